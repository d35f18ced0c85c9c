/*
 * Draws one bar over a background rectangle and grows the bar in steps. onDraw computes the target
 * height as value / timestamp, scaled to the view height, then posts this view as a Runnable. run
 * raises animatedHeight by animStep and invalidates, which triggers onDraw and another post, until
 * animatedHeight passes the target and is reset to 0. A later setHistogramVO call or any other
 * redraw starts the growth over from 0.
 */
package cn.renvetia.support.view.histogram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.telvobex.feep.core.common.FELog;

import com.renvetia.yq_parks.R;

/**
 * <p>
 * 柱状图视图
 */
public class HistogramView extends View implements Runnable{

    private HistogramData histogramData;

    private Paint backgroundPaint;
    private Paint barPaint;

    private int viewHeight;     //  View的高度
    private int viewWidth;      //  View的宽度

    private int animatedHeight;     //  持续变化的值
    private int barHeight;          // 计算出来的高度
    private int animStep = 10;      //  动画增加的像素

    /**
     * Created when the view is constructed, so it posts to the looper of the thread that built the
     * view.
     */
    private Handler handler = new Handler();
    private int animDelay = 1;
    private Context context;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    public void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(R.color.yq_chart_main_back));
        barPaint = new Paint();
        barPaint.setColor(Color.parseColor("#A0522D"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Without data nothing is drawn and no animation step is posted, so the growth loop never
        // starts.
        if (histogramData == null)
            return;

        //  根据数据计算出高度
        double value = histogramData.getValue();
        double timestamp = histogramData.getTimestamp();
        // A zero timestamp gives a zero height instead of dividing by zero; for example value 30,
        // timestamp 60 and view height 400 give 200 px.
        barHeight = timestamp == 0 ? 0 : (int) (value/timestamp * viewHeight);

        FELog.d("TAG", "柱状图高度： " + barHeight);

        //  执行动画
        handler.postDelayed(this, animDelay);

        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), backgroundPaint);

        //  填充颜色
        barPaint.setColor(histogramData.getColor());
        //  绘制，每次绘制的都是 y = paddingTop + height - animatedHeight
        if (histogramData.getValue() != 0)
            canvas.drawRect(getPaddingLeft(), getPaddingTop() + viewHeight - animatedHeight, viewWidth - getPaddingRight(), viewHeight - getPaddingBottom(), barPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w ;
        viewHeight = h;
    }

    @Override
    public void run() {
        // With barHeight 95 and step 10, heights go 10, 20, ..., 100. The check at 90 still
        // passes, so the last frame overshoots by 5 px, and the next run resets to 0 without
        // invalidating, which ends the loop.
        if (animatedHeight <= barHeight) {
            animatedHeight += animStep;
            invalidate();
        } else {
            handler.removeCallbacks(this);
            animatedHeight = 0;
        }
    }

    public void setHistogramVO(HistogramData histogramData) {
        this.histogramData = histogramData;
        invalidate();
    }

}
