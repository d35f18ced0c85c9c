/*
 * Draws the letters in equal rows down the view and maps a touch's height to a row, reporting it
 * only when the finger enters a new row.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter bar beside a contact list: shows the given letters top to bottom and reports the
 * letter under the finger while it is touched.
 */
public class FELetterListView extends View {

    /** Told the letter under the finger. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mLetters = new ArrayList<>();
    private OnTouchingLetterChangedListener mListener;
    /**
     * The row last reported, or -1 when no touch is active.
     */
    private int mTouched = -1;

    public FELetterListView(Context context) {
        this(context, null);
    }

    public FELetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.GRAY);
    }

    public void setShowLetters(List<String> letters) {
        // Copies the list, so later changes to the caller's list don't show until the next call.
        mLetters = letters == null ? new ArrayList<String>() : new ArrayList<>(letters);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        // Example: a height of 520 with 26 letters gives 20 px rows. The text size is 16 px unless
        // the width is under 20 px, and the first baseline sits at 16.
        float cell = getHeight() / (float) mLetters.size();
        mPaint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < mLetters.size(); i++) {
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cell * (i + 0.8f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        // Example: y 250 in a view 520 high with 26 letters gives 12.5, which is cut to row 12.
        // The clamp keeps drags above or below the view on the first or last row.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mTouched = -1;
        } else if (index != mTouched) {
            mTouched = index;
            if (mListener != null) {
                mListener.onTouchingLetterChanged(mLetters.get(index));
            }
        }
        // Consuming the down event keeps the rest of the gesture coming here.
        return true;
    }
}
