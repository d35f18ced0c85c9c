package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.1 (JitPack only, not on Maven Central): a chart view. It draws its
 * data in onDraw (subclasses draw the entries), or the no-data text when it has none. Animations
 * end at once (there is no frame clock to drive them here).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    /** In the app's language, with its own wording (yq_no_data). */
    protected String mNoDataText = "暂无数据";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Takes in changed data and redraws. */
    public void notifyDataSetChanged() {
        // Only asks for a redraw, while the library's version also recomputes the data's minimum
        // and maximum, the axes and the offsets; here that work happens inside each draw instead.
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeft = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTop = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRight = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottom = Utils.convertDpToPixel(offset);
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Marks values as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        // The stored highlights are never drawn by this stub; the library marks the highlighted
        // values on the chart.
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        // Only stored: this stub handles no touches, whereas the library selects the value under a
        // tap when this is on.
        mHighlightPerTapEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.getContentRect().set(mExtraLeft + getPaddingLeft(), mExtraTop + getPaddingTop(),
                getWidth() - mExtraRight - getPaddingRight(), getHeight() - mExtraBottom - getPaddingBottom());
        // No legend is drawn here even though one is held, whereas the library lays out and draws
        // the legend around the content.
        drawChart(canvas);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - mExtraRight - mDescription.getXOffset(),
                    getHeight() - mExtraBottom - mDescription.getYOffset(), mDescPaint);
        }
    }

    /** Draws the data into the content area. */
    protected abstract void drawChart(Canvas canvas);

    /** Draws one value text centred at (x, y) in the data set's colour and size. */
    protected void drawValue(Canvas c, IDataSet<?> set, String text, float x, float y) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        c.drawText(text, x, y, mValuePaint);
    }
}
