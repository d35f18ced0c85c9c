/*
 * Counts a number up from zero over mDuration milliseconds. Each setter stores its value and
 * restarts the count, and nothing runs until a number has been given.
 */
package cn.renvetia.support.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * A text view that counts up from 0 to the number it is given, followed by the postfix (e.g.
 * "%"). A text that is not a number is shown as it is.
 */
public class NumberAnimTextView extends AppCompatTextView {

    private String mPostfix = "";
    private long mDuration = 1000;
    private String mNumber;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        mNumber = number;
        start();
    }

    public void setPostfixString(String postfix) {
        mPostfix = postfix == null ? "" : postfix;
        start();
    }

    public void setDuration(int duration) {
        mDuration = duration;
        start();
    }

    private void start() {
        // A postfix or duration set before any number only waits; setNumberString starts the
        // count.
        if (mNumber == null) {
            return;
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(mNumber.trim());
        } catch (NumberFormatException e) {
            setText(mNumber + mPostfix);
            return;
        }
        // Frames keep the target's decimal places; a negative scale, as with "1E+3", becomes 0.
        final int scale = Math.max(0, target.scale());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mDuration);
        // Each frame shows the target times the animated fraction, rounded half up. Example:
        // "12.5" with "%" at fraction 0.5 gives 6.25, shown as "6.3%"; the last frame shows
        // "12.5%".
        animator.addUpdateListener(a -> setText(target.multiply(BigDecimal.valueOf((float) a.getAnimatedValue()))
                .setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + mPostfix));
        animator.start();
    }
}
