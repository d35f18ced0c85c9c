/*
 * Draws a circular percentage gauge: a full outer disc, a wedge split into a filled sweep for the
 * percent and a wedge for the rest, then a centre disc and centred text. The constructor reads
 * sizes, colours and strings from styled attributes and builds the paints once. onMeasure sets the
 * centre and the size that bounds the wedges, and onDraw reads those values on every frame.
 * setPercent starts a worker thread that steps percent from 0 up to the target and requests a
 * redraw after each step. The text setters store a string and request a redraw.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.util.ScreenUtils;

import com.renvetia.yq_parks.R;

public class CirclePercentView extends View {
    //画笔
    private Paint circlePaint; //大圆画笔
    private Paint smallPaint; //小弧形画笔
    private Paint centerPaint; //中心圆画笔
    private Paint textPaint; //字体画笔

    private int width, height; //控件宽高
    private float centerX, centerY; //圆中心点坐标
    private float radius; //圆半径
    private float stripeWidth; //色环宽度
    private float circlePadding; //分段处间距
    /**
     * Value drawn right now; the animation thread raises it step by step, and onDraw turns it into
     * degrees as 3.6 × percent, so 0–100 maps to 0–360.
     */
    private int percent; //百分比
    /**
     * Recomputed in every onDraw; the int cast truncates, so percent 33 gives 118.8, stored as 118
     * degrees.
     */
    private int sweepAngle; //小弧形的度数 0-360度
    private int smallColor; //小扇形中已占百分比颜色
    private int smallSecondColor; //小扇形中未占百分比颜色
    private int bigColor; //大扇形中颜色
    private int centerCircleColor; //中心圆颜色
    private float centerTextSize; //中心文字大小
    private String mainText; //中心主要文字
    private String secondText; //次要文字
    private String tipText; //缺省提示文字
    private float secondTextSize; //次要文字大小
    /**
     * Never read from attributes, so it stays 0 until setSecondTextColor is called, and onDraw
     * draws 0 as white.
     */
    private int secondTextColor; //次要文字颜色
    /**
     * Target of the current animation; the worker loop in setCurPercent counts up to it.
     */
    private int curPercent; //目标百分比

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray must be recycled once all values are read, which happens just before the
        // paints are built.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        stripeWidth = mTypedArray.getDimension(R.styleable.CirclePercentView_stripeWidth, ScreenUtils.dpToPx(30));//色环 默认为30
        percent = mTypedArray.getInteger(R.styleable.CirclePercentView_percent, 0);
        smallColor = mTypedArray.getColor(R.styleable.CirclePercentView_smallColor, 0xffafb4db); //小扇形中已占百分比颜色
        smallSecondColor = mTypedArray.getColor(R.styleable.CirclePercentView_smallSecondColor, 0xffafb4db);//小扇形 中未占百分比颜色
        bigColor = mTypedArray.getColor(R.styleable.CirclePercentView_bigColor, 0xff6950a1); //大扇形中颜色
        centerCircleColor = mTypedArray.getColor(R.styleable.CirclePercentView_centerCircleColor, 0xff6950a1);//中心圆颜色
        centerTextSize = mTypedArray.getDimensionPixelSize(R.styleable.CirclePercentView_centerTextSize, ScreenUtils.dpToPx(16));//中心文字大小 默认16
        // Only used as given when onMeasure does not get EXACTLY specs for both sides; otherwise
        // onMeasure replaces it with half the width.
        radius = mTypedArray.getDimensionPixelSize(R.styleable.CirclePercentView_radius, ScreenUtils.dpToPx(100));// 圆的半径  默认为100
        // Width of the band left at the edge between the outer disc and the wedges; when it is not
        // zero, it also sets the gap before the centre disc.
        circlePadding = mTypedArray.getDimension(R.styleable.CirclePercentView_circlePadding, ScreenUtils.dpToPx(0));//小弧形边缘padding 默认为0.单位px
        mainText = mTypedArray.getString(R.styleable.CirclePercentView_mainText);
        secondText = mTypedArray.getString(R.styleable.CirclePercentView_secondText);
        secondTextSize = mTypedArray.getDimensionPixelSize(R.styleable.CirclePercentView_secondextSize, ScreenUtils.dpToPx(10));
        mTypedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        //初始化画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(bigColor);

        smallPaint = new Paint();
        smallPaint.setAntiAlias(true);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(centerCircleColor);

        // Text size and colour are set in onDraw before each string is drawn, because one paint
        // serves all three texts.
        textPaint = new Paint();

    }

    /**
     * set current progress with animation effect
     *
     * @param percent target percent
     */
    private void setCurPercent(final int percent) {
        this.curPercent = percent;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step first sleeps, and the pause grows by 2 ms every 20 steps, so the sweep
                // slows as it goes. For a target of 100, steps 0–19 sleep 3 ms, 20–39 sleep 5 ms,
                // and so on to 13 ms at step 100, about 713 ms in all.
                int sleepTime = 1;
                for (int i = 0; i <= curPercent; i++) {
                    if (i % 20 == 0) {
                        sleepTime += 2;
                    }
                    try {
                        Thread.sleep(sleepTime);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only logged, and the loop goes on to the next
                        // step.
                        e.printStackTrace();
                    }
                    // Written from the worker thread; postInvalidate is the redraw call that may
                    // be made off the UI thread.
                    CirclePercentView.this.percent = i;
                    postInvalidate();
                }
            }
        }).start();
    }

    public String getMainText() {
        return mainText;
    }

    public String getSecondText() {
        return secondText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //先画大扇形
        sweepAngle = (int) (3.6 * percent);
        // Outer disc at full radius in bigColor, painted first so that the wedges and inner
        // circles cover it.
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        // 画小扇形（已占百分比）
        smallPaint.setColor(smallColor);
        // The oval fills the measured box, inset by circlePadding on each side; a 200×200 view
        // with 10 px padding gives (10, 10, 190, 190).
        RectF oval = new RectF(0 + circlePadding, 0
                + circlePadding, width - circlePadding, height - circlePadding);
        // Android measures 270° at 12 o'clock and sweeps clockwise, so the filled part starts at
        // the top; useCenter true draws a pie wedge, not an arc line.
        canvas.drawArc(oval, 270, sweepAngle, true, smallPaint);
        //画小扇形（未占百分比）
        smallPaint.setColor(smallSecondColor);
        // The remainder wedge starts where the filled one ends and covers 360 − sweepAngle, so
        // together the two wedges always close the circle.
        canvas.drawArc(oval, 270 + sweepAngle, 360 - sweepAngle, true, smallPaint);
        //一深一浅过渡
        if (circlePadding != 0) {
            // Repaints bigColor inside the stripe ring, so a band circlePadding wide in bigColor
            // separates the stripe from the centre disc. With radius 100, stripe 30 and padding 5,
            // this disc has radius 65 and the centre disc 60.
            canvas.drawCircle(centerX, centerY, radius - stripeWidth - circlePadding, circlePaint);
        }
        //画中心圆形背景
        canvas.drawCircle(centerX, centerY, radius - stripeWidth - circlePadding * 2,
                centerPaint);

        //画中心主要文字（百分比）
        if (mainText != null && !"".equals(mainText)) {
            textPaint.setTextSize(centerTextSize);
            float textWidth = textPaint.measureText(mainText);
            Rect bounds = new Rect();
            textPaint.getTextBounds(mainText, 0, mainText.length(), bounds);
            int width = bounds.width();
            int height = bounds.height();
            textPaint.setColor(Color.WHITE);
            // Shifting left by half the measured width centres the text horizontally; the y value
            // is the baseline, so the main text sits just above the centre.
            canvas.drawText(mainText, centerX - textWidth / 2, centerY,
                    textPaint);
        }
        //画次要文字
        if (secondText != null && !"".equals(secondText)) {
            textPaint.setTextSize(secondTextSize);
            float textWidth = textPaint.measureText(secondText);
            Rect bounds = new Rect();
            textPaint.getTextBounds(secondText, 0, secondText.length(), bounds);
            int height = bounds.height();
            // 0 counts as "no colour set" and falls back to white.
            if (secondTextColor == 0) {
                textPaint.setColor(Color.WHITE);//颜色属性，没传默认值为白色
            } else {
                textPaint.setColor(secondTextColor);
            }
            // Baseline is 1.5 text heights below centre, computed in ints: a bounds height of 13
            // gives 39 / 2 = 19 px.
            canvas.drawText(secondText, centerX - textWidth / 2, centerY + 3 * height / 2,
                    textPaint);
        }
        // 没有主要内容和次要内容 且有缺省提示语则显示
        if (TextUtils.isEmpty(mainText) && TextUtils.isEmpty(secondText) && !TextUtils.isEmpty(tipText)) {
            textPaint.setTextSize(centerTextSize);
            textPaint.setColor(Color.WHITE);
            float textWidth = textPaint.measureText(tipText);
            Rect bounds = new Rect();
            textPaint.getTextBounds(tipText, 0, tipText.length(), bounds);
            int height = bounds.height();
            // Lowering the baseline by half the text height puts the tip roughly centred on the
            // vertical centre.
            canvas.drawText(tipText, centerX - textWidth / 2, centerY + height / 2,
                    textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //防止自定义view宽高为wrap_content时，显示match_parent
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only when both sides are EXACTLY is the spec size used. The radius comes from the width
        // alone, in integer division, so 300×200 gives radius 150 and centre (150, 100).
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            radius = widthSpecSize / 2;
            centerX = radius;
            centerY = heightSpecSize / 2;

            width = widthSpecSize;
            height = heightSpecSize;
        } else {
            // wrap_content on both sides, and any other mode mix, gives a square of 2 × radius.
            width = (int) (radius * 2);
            height = (int) (radius * 2);
            centerX = centerY = radius;
        }
        setMeasuredDimension(width, height);
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
        postInvalidate();
    }

    public void setPercent(int percent) {
        // Values above 100 are rejected before any thread starts; all other values go on to the
        // animation.
        if (percent > 100) {
            throw new IllegalArgumentException("percent must less than 100!");
        } else
            setCurPercent(percent);
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
        postInvalidate();
    }

    public void setSecondTextColor(int color) {
        // Requests no redraw, so the colour appears at the next draw.
        this.secondTextColor = color;
    }

    public void setTipText(String text) {
        this.tipText = text;
        postInvalidate();
    }
}
