package cn.telvobex.android.library.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A delete mark that asks to be tapped twice: the first tap arms it (it turns red), the second
 * confirms. Setting a listener (each bind) disarms it.
 */
public class DeleteButton extends AppCompatImageView {

    /** Told when a delete is confirmed. */
    public interface OnConfirmClickListener {
        void onConfirmClick(View deleteButton);
    }

    private boolean mArmed;
    private OnConfirmClickListener mListener;

    public DeleteButton(Context context) {
        this(context, null);
    }

    public DeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (!mArmed) {
                mArmed = true;
                setColorFilter(0xFFE53935);
            } else if (mListener != null) {
                mListener.onConfirmClick(this);
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
        mArmed = false;
        clearColorFilter();
    }
}
