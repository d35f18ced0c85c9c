/*
 * Widens the checkbox's tappable area beyond its drawn bounds by installing a TouchDelegate on its
 * parent. Margins are read once from styled attributes at construction. Each layout that changes
 * the bounds then rebuilds the delegate rectangle from those bounds plus the margins.
 */
package cn.telvobex.feep.core.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;

import cn.telvobex.feep.core.R;

public class LargeTouchCheckBox extends AppCompatCheckBox {

    /**
     * Per-side touch margins in pixels; with the one-argument constructor they stay 0, so the
     * delegate matches the view's own bounds.
     */
    private int extraBottom = 0;
    private int extraLeft = 0;
    private int extraRight = 0;
    private int extraTop = 0;

    /**
     * Starting at -1 makes the first onLayout always install a delegate.
     */
    private int lastLeft = -1;
    private int lastRight = -1;
    private int lastBottom = -1;
    private int lastTop = -1;

    public LargeTouchCheckBox(Context context) {
        super(context);
    }

    public LargeTouchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LargeTouchCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LargeTouchableAreaView);
        // The shared addition is the default for every side, and each per-side attribute overrides
        // it: addition 8px with additionTop 20px gives 20 on top and 8 on the other three sides.
        // The int cast drops any fractional pixel.
        int add = (int) array.getDimension(R.styleable.LargeTouchableAreaView_addition, 0);

        extraBottom = add;
        extraLeft = add;
        extraRight = add;
        extraTop = add;

        extraBottom = (int) array.getDimension(R.styleable.LargeTouchableAreaView_additionBottom, extraBottom);
        extraLeft = (int) array.getDimension(R.styleable.LargeTouchableAreaView_additionLeft, extraLeft);
        extraRight = (int) array.getDimension(R.styleable.LargeTouchableAreaView_additionRight, extraRight);
        extraTop = (int) array.getDimension(R.styleable.LargeTouchableAreaView_additionTop, extraTop);

        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only rebuild the parent's touch delegate when the bounds actually moved
        if (left != lastLeft || top != lastTop || right != lastRight || bottom != lastBottom) {
            lastLeft = left;
            lastTop = top;
            lastRight = right;
            lastBottom = bottom;

            // The layout bounds are in the parent's coordinates, the same space the TouchDelegate
            // rectangle uses; a parent holds a single delegate, so this replaces any it had.
            View parent = (View) getParent();
            parent.setTouchDelegate(new TouchDelegate(new Rect(left - extraLeft, top
                    - extraTop, right + extraRight, bottom + extraBottom), this));
        }
    }
}
