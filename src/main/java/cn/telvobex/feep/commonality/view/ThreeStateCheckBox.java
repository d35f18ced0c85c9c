package cn.telvobex.feep.commonality.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.View;

/**
 * Check box with three states: 0 unchecked, 1 checked, 2 partly checked (some of a group). A tap
 * checks an unchecked box and clears any other; the listener hears the new state.
 */
public class ThreeStateCheckBox extends AppCompatCheckBox {

    public interface OnCheckStateListener {
        void onCheckStateChanged(View view, int state);
    }

    private int mState;
    private OnCheckStateListener mListener;

    public ThreeStateCheckBox(Context context) {
        this(context, null);
    }

    public ThreeStateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckStateType(int state) {
        mState = state;
        super.setChecked(state == 1);
        refreshDrawableState();
    }

    public int getCheckStateType() {
        return mState;
    }

    public void setOnCheckStateListener(OnCheckStateListener listener) {
        mListener = listener;
    }

    @Override
    public void toggle() {
        setCheckStateType(mState == 0 ? 1 : 0);
        if (mListener != null) mListener.onCheckStateChanged(this, mState);
    }
}
