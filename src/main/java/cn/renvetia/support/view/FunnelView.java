/*
 * Draws a five-layer funnel chart: a rectangle on top, three trapezoids that each narrow the
 * shape, and a rectangle at the bottom, with grey connector lines and labels to the right.
 * setValues stores the values and the scale, and computeHeights turns each value into a clamped
 * layer height. onDraw runs the layer, line and label methods in a fixed order, passing currentX,
 * currentY and currentWidth from each layer to the next. startAnimation drives phaseX and
 * textAlpha through their setters, and onAnimationUpdate recomputes the heights each frame, so the
 * layers grow from zero.
 */
package cn.renvetia.support.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FunnelView extends View implements ValueAnimator.AnimatorUpdateListener {
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint thirdPaint;
    private Paint fourthPaint;
    private Paint fifthPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Path firstPath;
    private Path secondPath;
    private Path thirdPath;
    private Path fourthPath;
    private Path fifthPath;
    private float firstHeight;
    private float secondHeight;
    private float thirdHeight;
    private float fourthHeight;
    private float fifthHeight;
    /**
     * Horizontal shrink on each side of the second to fourth layers, always that layer's height /
     * 1.6.
     */
    private float secondInset;
    private float thirdInset;
    private float fourthInset;
    /**
     * Start points for the connector lines, set as the third to fifth layers are drawn and read by
     * the matching draw*Line method.
     */
    private float thirdLineX;
    private float thirdLineY;
    private float fourthLineX;
    private float fourthLineY;
    private float fifthLineX;
    private float fifthLineY;
    /**
     * Drawing cursor shared by the layer methods: the left x, the bottom y of the last layer drawn
     * and the width of its lower edge.
     */
    private float currentX;
    private float currentY;
    private float currentWidth;
    private float baseWidth;            // 计算各层高度的基准值
    private float rightX;               // 右边界的X轴坐标
    private float maxHeight;            // 最大柱的高度
    private float minHeight;            // 最小柱的高度
    private float leftPadding;          // 左边界X坐标
    private float topPadding;           // 上边界Y坐标
    private float phaseX;               // 动画过程值
    private int textAlpha;             // 文字透明度
    private float lineGap;              // 连接线起点与漏斗边缘的间距
    private float textOffset;           // 文字与连接线之间的间距
    private List<Integer> values;        // 漏斗图的5个值  index从0到4依次代表第一个值到第五个值
    private int maxValue;                // 各值的比例基准，由参数传入
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;

    public FunnelView(Context context) {
        this(context, null);
    }

    public FunnelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunnelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.values = new ArrayList<>();
        // phaseX 1 and full alpha mean that without startAnimation the funnel is drawn at full
        // size with opaque labels.
        this.phaseX = 1f;
        this.textAlpha = 0xff;
        // Labels start empty so that drawText always gets a string, even before setText.
        this.label1 = "";
        this.label2 = "";
        this.label3 = "";
        this.label4 = "";
        this.label5 = "";
        this.baseWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        // Fixed dp positions; layout does not depend on the measured view size, so the right edge
        // is always 230 dp from the left.
        this.rightX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, getResources().getDisplayMetrics());
        this.maxHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics());
        this.minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        this.leftPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        this.topPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        this.lineGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        this.textOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());
        initPaints();
    }

    private void computeHeights() {
        for (int i = 0; i < this.values.size(); i++) {
            // Float division, so a maxValue of 0 throws nothing; a positive value then gives
            // infinity and is clamped to maxHeight.
            float ratio = (float) this.values.get(i) / (float) this.maxValue;
            switch (i) {
                case 0:
                    // Height is the value's share of baseWidth, kept between minHeight and
                    // maxHeight, all scaled by phaseX. With base 180 dp and max 100: value 20
                    // gives 36 dp and is kept, 50 gives 90 and is cut to 42, 5 gives 9 and is
                    // raised to 20.
                    this.firstHeight = this.baseWidth * ratio * this.phaseX;
                    if (this.firstHeight < this.minHeight * this.phaseX) {
                        this.firstHeight = this.minHeight * this.phaseX;
                    } else if (this.firstHeight > this.maxHeight * this.phaseX) {
                        this.firstHeight = this.maxHeight * this.phaseX;
                    }
                    break;
                // Only indexes 0–4 have a case, so extra values are ignored, and with fewer values
                // the missing layers keep their old height (0 at first).
                case 1:
                    this.secondHeight = this.baseWidth * ratio * this.phaseX;
                    if (this.secondHeight < this.minHeight * this.phaseX) {
                        this.secondHeight = this.minHeight * this.phaseX;
                    } else if (this.secondHeight > this.maxHeight * this.phaseX) {
                        this.secondHeight = this.maxHeight * this.phaseX;
                    }
                    // A 40 px layer gets a 25 px inset on each side.
                    this.secondInset = this.secondHeight / 1.6f;
                    break;
                case 2:
                    this.thirdHeight = this.baseWidth * ratio * this.phaseX;
                    if (this.thirdHeight < this.minHeight * this.phaseX) {
                        this.thirdHeight = this.minHeight * this.phaseX;
                    } else if (this.thirdHeight > this.maxHeight * this.phaseX) {
                        this.thirdHeight = this.maxHeight * this.phaseX;
                    }
                    this.thirdInset = this.thirdHeight / 1.6f;
                    break;
                case 3:
                    this.fourthHeight = this.baseWidth * ratio * this.phaseX;
                    if (this.fourthHeight < this.minHeight * this.phaseX) {
                        this.fourthHeight = this.minHeight * this.phaseX;
                    } else if (this.fourthHeight > this.maxHeight * this.phaseX) {
                        this.fourthHeight = this.maxHeight * this.phaseX;
                    }
                    this.fourthInset = this.fourthHeight / 1.6f;
                    break;
                case 4:
                    this.fifthHeight = this.baseWidth * ratio * this.phaseX;
                    if (this.fifthHeight < this.minHeight * this.phaseX) {
                        this.fifthHeight = this.minHeight * this.phaseX;
                    } else if (this.fifthHeight > this.maxHeight * this.phaseX) {
                        this.fifthHeight = this.maxHeight * this.phaseX;
                    }
                    break;
            }
        }
    }

    private void initPaints() {
        this.firstPaint = new Paint();
        this.secondPaint = new Paint();
        this.thirdPaint = new Paint();
        this.fourthPaint = new Paint();
        this.fifthPaint = new Paint();
        this.linePaint = new Paint();
        this.textPaint = new Paint();
        this.firstPaint.setColor(Color.parseColor("#ffb980"));
        this.firstPaint.setStyle(Paint.Style.FILL);
        this.firstPaint.setDither(true);
        this.firstPaint.setAntiAlias(true);
        this.secondPaint.setColor(Color.parseColor("#2ec7c9"));
        this.secondPaint.setStyle(Paint.Style.FILL);
        this.secondPaint.setDither(true);
        this.secondPaint.setAntiAlias(true);
        this.thirdPaint.setColor(Color.parseColor("#d87a80"));
        this.thirdPaint.setStyle(Paint.Style.FILL);
        this.thirdPaint.setDither(true);
        this.thirdPaint.setAntiAlias(true);
        this.fourthPaint.setColor(Color.parseColor("#b6a2de"));
        this.fourthPaint.setStyle(Paint.Style.FILL);
        this.fourthPaint.setDither(true);
        this.fourthPaint.setAntiAlias(true);
        this.fifthPaint.setColor(Color.parseColor("#5ab1ef"));
        this.fifthPaint.setStyle(Paint.Style.FILL);
        this.fifthPaint.setDither(true);
        this.fifthPaint.setAntiAlias(true);
        this.linePaint.setColor(Color.parseColor("#A8ADB2"));
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setStrokeWidth(2);
        this.textPaint.setColor(Color.parseColor("#A8ADB2"));
        this.textPaint.setTextSize(TypedValue.applyDimension(2, 14, getResources().getDisplayMetrics()));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawFirstLayer(Canvas canvas) {
        // Resets the cursor to the top-left on every frame, so each draw starts from the top.
        this.currentX = this.leftPadding;
        this.currentY = this.topPadding + this.firstHeight;
        this.firstPath = new Path();
        this.firstPath.moveTo(this.leftPadding, this.topPadding);
        this.firstPath.lineTo(this.rightX, this.topPadding);
        this.firstPath.lineTo(this.rightX, this.currentY);
        this.firstPath.lineTo(this.leftPadding, this.currentY);
        this.firstPath.close();
        canvas.drawPath(this.firstPath, this.firstPaint);
    }

    private void drawSecondLayer(Canvas canvas) {
        this.secondPath = new Path();
        this.secondPath.moveTo(this.currentX, this.currentY);
        this.secondPath.lineTo(this.rightX, this.currentY);
        this.secondPath.lineTo(this.rightX - this.secondInset, this.currentY + this.secondHeight);
        this.secondPath.lineTo(this.leftPadding + this.secondInset, this.currentY + this.secondHeight);
        this.secondPath.close();
        canvas.drawPath(this.secondPath, this.secondPaint);
        // The second layer spans leftPadding to rightX, so its lower edge loses one inset on each
        // side. With leftPadding 15, rightX 230 and inset 25, the width becomes 165 and x becomes
        // 40.
        this.currentWidth = ((this.rightX - this.secondInset) - this.leftPadding) - this.secondInset;
        this.currentX = this.leftPadding + this.secondInset;
        this.currentY += this.secondHeight;
    }

    private void drawThirdLayer(Canvas canvas) {
        this.thirdPath = new Path();
        this.thirdPath.moveTo(this.currentX, this.currentY);
        this.thirdPath.lineTo(this.currentX + this.currentWidth, this.currentY);
        this.thirdPath.lineTo((this.currentX + this.currentWidth) - this.thirdInset, this.currentY + this.thirdHeight);
        this.thirdPath.lineTo(this.currentX + this.thirdInset, this.currentY + this.thirdHeight);
        this.thirdPath.close();
        canvas.drawPath(this.thirdPath, this.thirdPaint);
        // Each trapezoid shrinks the width by two insets and moves x right by one, so the next
        // layer starts under its lower edge.
        this.currentWidth = this.currentWidth - this.thirdInset - this.thirdInset;
        this.currentX += this.thirdInset;
        this.currentY += this.thirdHeight;
        // Halfway along the slanted right edge: the bottom-right corner plus half an inset, at the
        // middle of the layer's height.
        this.thirdLineX = this.currentX + this.currentWidth + (this.thirdInset / 2.0f);
        this.thirdLineY = this.currentY - (this.thirdHeight / 2.0f);
    }

    private void drawFourthLayer(Canvas canvas) {
        this.fourthPath = new Path();
        this.fourthPath.moveTo(this.currentX, this.currentY);
        this.fourthPath.lineTo(this.currentX + this.currentWidth, this.currentY);
        this.fourthPath.lineTo((this.currentX + this.currentWidth) - this.fourthInset, this.currentY + this.fourthHeight);
        this.fourthPath.lineTo(this.currentX + this.fourthInset, this.currentY + this.fourthHeight);
        this.fourthPath.close();
        canvas.drawPath(this.fourthPath, this.fourthPaint);
        this.currentWidth -= this.fourthInset * 2.0f;
        this.currentX += this.fourthInset;
        this.currentY += this.fourthHeight;
        this.fourthLineX = this.currentX + this.currentWidth + (this.fourthInset / 2.0f);
        this.fourthLineY = this.currentY - (this.fourthHeight / 2.0f);
    }

    private void drawFifthLayer(Canvas canvas) {
        this.fifthPath = new Path();
        // The last layer keeps the width left by the fourth, so it ends in a rectangle, not a
        // point.
        this.fifthPath.moveTo(this.currentX, this.currentY);
        this.fifthPath.lineTo(this.currentX + this.currentWidth, this.currentY);
        this.fifthPath.lineTo(this.currentX + this.currentWidth, this.currentY + this.fifthHeight);
        this.fifthPath.lineTo(this.currentX, this.currentY + this.fifthHeight);
        this.fifthPath.close();
        canvas.drawPath(this.fifthPath, this.fifthPaint);
        this.currentY += this.fifthHeight;
        // The fifth edge is vertical, so the line starts at its right edge with no inset.
        this.fifthLineX = this.currentX + this.currentWidth;
        this.fifthLineY = this.currentY - (this.fifthHeight / 2.0f);
    }

    private void drawThirdLine(Canvas canvas) {
        // Runs from lineGap past the layer edge to rightX, where the top layer ends and the labels
        // begin.
        canvas.drawLine(this.thirdLineX + this.lineGap, this.thirdLineY, this.rightX, this.thirdLineY, this.linePaint);
    }

    private void drawFourthLine(Canvas canvas) {
        canvas.drawLine(this.fourthLineX + this.lineGap, this.fourthLineY, this.rightX, this.fourthLineY, this.linePaint);
    }

    private void drawFifthLine(Canvas canvas) {
        canvas.drawLine(this.fifthLineX + this.lineGap, this.fifthLineY, this.rightX, this.fifthLineY, this.linePaint);
    }

    private void drawLabel1(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Half the font's full height minus its bottom is the offset that centres text vertically
        // on a given y.
        float dY = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        // Alpha is set only here; labels 2–5 are drawn later with the same paint and so share it.
        this.textPaint.setAlpha(this.textAlpha);
        // currentY still holds the bottom of the first layer, so subtracting half its height gives
        // its middle. Each label must be drawn right after its own layer.
        canvas.drawText(this.label1, this.rightX + this.textOffset, (this.currentY - (this.firstHeight / 2.0f)) + dY, this.textPaint);
    }

    private void drawLabel2(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float dY = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        canvas.drawText(this.label2, this.rightX + this.textOffset, (this.currentY - (this.secondHeight / 2.0f)) + dY, this.textPaint);
    }

    private void drawLabel3(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float dY = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        canvas.drawText(this.label3, this.rightX + this.textOffset, (this.currentY - (this.thirdHeight / 2.0f)) + dY, this.textPaint);
    }

    private void drawLabel4(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float dY = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        canvas.drawText(this.label4, this.rightX + this.textOffset, (this.currentY - (this.fourthHeight / 2.0f)) + dY, this.textPaint);
    }

    private void drawLabel5(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        float dY = ((fontMetrics.bottom - fontMetrics.top) / 2.0f) - fontMetrics.bottom;
        canvas.drawText(this.label5, this.rightX + this.textOffset, (this.currentY - (this.fifthHeight / 2.0f)) + dY, this.textPaint);
    }

    public void startAnimation() {
        // ObjectAnimator finds setPhaseX and setTextAlpha by these names, so renaming the setters
        // breaks the animation.
        ObjectAnimator heightAnimator = ObjectAnimator.ofFloat(this, "phaseX", 0.0f, 1.0f);
        heightAnimator.setDuration(2000L);
        // Only the height animator has the listener, so the alpha change shows up in the redraws
        // that the height frames trigger; both last 2000 ms and end together.
        heightAnimator.addUpdateListener(this);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heightAnimator.start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofInt(this, "textAlpha", 0, 255);
        alphaAnimator.setDuration(2000L);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.start();
    }

    public void setValues(List<Integer> values, int maxValue) {
        // Keeps the caller's list itself, so later changes to it show at the next computeHeights.
        this.values = values;
        this.maxValue = maxValue;
        // Heights use the current phaseX, so a call made during an animation matches the frame
        // being shown.
        computeHeights();
        invalidate();
    }

    public float getPhaseX() {
        return this.phaseX;
    }

    public void setPhaseX(float phaseX) {
        // Requests no redraw itself; onAnimationUpdate does that after recomputing the heights.
        this.phaseX = phaseX;
    }

    public int getTextAlpha() {
        return this.textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setText(ArrayList<String> texts) {
        // Only the first five strings are used, and no redraw is requested, so new labels show at
        // the next draw.
        for (int j = 0; j < texts.size(); j++) {
            switch (j) {
                case 0:
                    setText1(texts.get(j));
                    break;
                case 1:
                    setText2(texts.get(j));
                    break;
                case 2:
                    setText3(texts.get(j));
                    break;
                case 3:
                    setText4(texts.get(j));
                    break;
                case 4:
                    setText5(texts.get(j));
                    break;
            }
        }
    }

    public void setText1(String text) {
        this.label1 = text;
    }

    public void setText2(String text) {
        this.label2 = text;
    }

    public void setText3(String text) {
        this.label3 = text;
    }

    public void setText4(String text) {
        this.label4 = text;
    }

    public void setText5(String text) {
        this.label5 = text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default measuring; the drawing uses fixed dp positions whatever size is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: each layer reads the cursor left by the one before, and each label
        // reads currentY right after its layer.
        drawFirstLayer(canvas);
        drawLabel1(canvas);
        drawSecondLayer(canvas);
        drawLabel2(canvas);
        drawThirdLayer(canvas);
        drawThirdLine(canvas);
        drawLabel3(canvas);
        drawFourthLayer(canvas);
        drawFourthLine(canvas);
        drawLabel4(canvas);
        drawFifthLayer(canvas);
        drawFifthLine(canvas);
        drawLabel5(canvas);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Heights depend on phaseX, which the animator has just set, so they are recomputed before
        // the redraw is posted.
        computeHeights();
        postInvalidate();
    }
}
