/*
 * Reads LabelView attributes, turns them into paints and a triangle size, and draws a corner
 * ribbon: a right-angled triangle, optionally cut flat at the tip, holding a centred title line
 * and content line. The constructor has to read the attributes, then create the paints, then
 * measure, because measureText needs both the paints and the bounds Rects. The two text setters
 * re-measure so that getTriangleHeight stays in step with the text. draw rotates the canvas so the
 * ribbon's right angle lands in the view's top-left or top-right corner.
 */
package cn.renvetia.support.view.labelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.renvetia.yq_parks.R;

public class LabelHelper {
    private float titleSize;
    private float contentSize;
    private float topDistance;
    private float direction;

    private String titleText;
    private String contentText;

    private float topPadding;
    private float centerPadding;
    private float bottomPadding;

    private int titleColor;
    private int contentColor;
    private int backgroundColor;

    private Paint titlePaint;
    private Paint contentPaint;
    private Paint backgroundPaint;

    private int titleStyle;
    private int contentStyle;

    private Rect titleBounds;
    private Rect contentBounds;

    private int triangleWidth;
    private int triangleHeight;

    public LabelHelper(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        // getDimension yields pixels; when the attribute is absent, the default comes from a dimen
        // resource already rounded to whole pixels.
        topPadding = ta.getDimension(R.styleable.LabelView_labelTopPadding,
                context.getResources().getDimensionPixelSize(R.dimen.default_label_top_padding));
        centerPadding = ta.getDimension(R.styleable.LabelView_labelCenterPadding, 0);
        bottomPadding = ta.getDimension(R.styleable.LabelView_labelBottomPadding,
                context.getResources().getDimensionPixelSize(R.dimen.default_label_bottom_padding));
        topDistance = ta.getDimension(R.styleable.LabelView_labelTopDistance, 0);

        backgroundColor = ta.getColor(R.styleable.LabelView_backgroundColor, Color.BLUE);
        titleColor = ta.getColor(R.styleable.LabelView_textTitleColor, Color.WHITE);
        contentColor = ta.getColor(R.styleable.LabelView_textContentColor, Color.WHITE);

        titleSize = ta.getDimension(R.styleable.LabelView_textTitleSize,
                context.getResources().getDimensionPixelSize(R.dimen.default_label_title_size));
        contentSize = ta.getDimension(R.styleable.LabelView_textContentSize,
                context.getResources().getDimensionPixelSize(R.dimen.default_label_content_size));

        titleText = ta.getString(R.styleable.LabelView_textTitle);
        contentText = ta.getString(R.styleable.LabelView_textContent);

        titleStyle = ta.getInt(R.styleable.LabelView_textTitleStyle, 0);
        contentStyle = ta.getInt(R.styleable.LabelView_textContentStyle, 0);

        // Read as an int but kept as a float; draw transforms only for -45 and 45, so any other
        // value draws the triangle unrotated at the origin.
        direction = ta.getInt(R.styleable.LabelView_direction, -45);

        // The TypedArray goes back to the system here, so every attribute has to be read before
        // this line.
        ta.recycle();

        initPaints();

        measureText();

    }

    /**
     * Height stacks all spacing plus both text heights. For example, topPadding 10, bottomPadding
     * 10, other spacing 0, a 20 px title and a 16 px content give 56, and width 112. Empty text
     * leaves its Rect as last measured, which is zero until that text is first measured.
     */
    private void measureText() {
        if (!TextUtils.isEmpty(titleText)) {
            titlePaint.getTextBounds(titleText, 0, titleText.length(), titleBounds);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentPaint.getTextBounds(contentText, 0, contentText.length(), contentBounds);
        }
        triangleHeight = (int) (topDistance + topPadding + centerPadding + bottomPadding + titleBounds.height() + contentBounds.height());
        // Width at twice the height makes both sides slope at 45°, so the apex angle is 90° and
        // each leg is triangleHeight·√2 long, the size LabelView measures to.
        triangleWidth = triangleHeight * 2;
    }

    public void draw(View view, Canvas canvas) {

        if (canvas == null || view == null) {
            throw new IllegalArgumentException("LabelViewHelper draw canvas or view cant't be null!");
        }

        // Saved so that the translate and rotate below do not carry into later drawing on this
        // canvas.
        canvas.save();

        //绘制平移旋转用于确定xy坐标开始绘制的位置
        if (direction == -45) {
            // Rotating -45° about the apex turns the left side straight down and the right side
            // straight right, and the translate then moves the apex to (0, 0), so the legs run
            // along the top and left edges.
            canvas.translate(-triangleWidth / 2, 0);
            canvas.rotate(direction, triangleWidth / 2, 0);
        } else if (direction == 45) {
            // The base's left end (0, triangleHeight) is the pivot. After a 45° turn the legs run
            // right and down, and the translate puts that point at (width - triangleHeight·√2, 0),
            // so the right angle meets the top-right corner.
            canvas.translate(view.getMeasuredWidth() - (int) (triangleHeight * Math.sqrt(2)), -triangleHeight);
            canvas.rotate(direction, 0, triangleHeight);
        }

        //绘制三角形
        Path path = new Path();
        path.moveTo(0, triangleHeight);
        // A negative topDistance is clamped here and stays 0 for later measurements. At 0 the path
        // is a full triangle; otherwise the tip is cut by a horizontal edge at y = topDistance,
        // where the 45° sides sit at triangleWidth/2 ± topDistance.
        if (topDistance < 0) {
            topDistance = 0;
        }
        path.lineTo(triangleWidth / 2 - topDistance, topDistance);
        path.lineTo(triangleWidth / 2 + topDistance, topDistance);
        path.lineTo(triangleWidth, triangleHeight);
        path.close();

        canvas.drawPath(path, backgroundPaint);

        // 绘制 title text
        if (!TextUtils.isEmpty(titleText)) {
            // drawText takes a baseline, so adding the title height puts the title's bottom
            // topPadding below the cut edge; the CENTER alignment set in initPaints centres it on
            // the triangle's axis.
            canvas.drawText(titleText, triangleWidth / 2, topDistance + topPadding + titleBounds.height(), titlePaint);
        }

        //绘制 content text
        if (!TextUtils.isEmpty(contentText)) {
            canvas.drawText(contentText, triangleWidth / 2, topDistance + topPadding + titleBounds.height() + centerPadding + contentBounds.height(), contentPaint);
        }

        canvas.restore();
    }

    /**
     *  设置title text
     * @param title
     */
    public void setTitleText(String title) {
        titleText = title;
        measureText();
    }

    private void initPaints() {
        titleBounds = new Rect();
        contentBounds = new Rect();

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(titleColor);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(titleSize);
        // Style 1 selects sans serif, 2 selects bold, and any other value keeps the paint's
        // default typeface.
        if (titleStyle == 1) {
            titlePaint.setTypeface(Typeface.SANS_SERIF);
        } else if (titleStyle == 2) {
            titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setColor(contentColor);
        contentPaint.setTextAlign(Paint.Align.CENTER);
        contentPaint.setTextSize(contentSize);
        if (contentStyle == 1) {
            contentPaint.setTypeface(Typeface.SANS_SERIF);
        } else if (contentStyle == 2) {
            contentPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
    }

    public int getTriangleHeight() {
        return triangleHeight;
    }

    /**
     *  设置 content的text
     * @param content
     */
    public void setContentText(String content) {
        contentText = content;
        measureText();
    }

    /**
     *  设置 背景色
     * @param color
     */
    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }
}
