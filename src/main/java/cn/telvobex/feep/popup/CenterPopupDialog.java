package cn.telvobex.feep.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup with a given content view and size. While it shows, the activity behind it is dimmed
 * to the builder's background alpha.
 */
public class CenterPopupDialog extends PopupWindow {

    private final Activity mActivity;
    private final float mBackgroundAlpha;

    private CenterPopupDialog(PopupDialogBuilder builder) {
        super(builder.mContentView, builder.mWidth, builder.mHeight, builder.mFocusable);
        mActivity = builder.mContext instanceof Activity ? (Activity) builder.mContext : null;
        mBackgroundAlpha = builder.mBackgroundAlpha;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.mOutsideTouchable);
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(mBackgroundAlpha);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mBackgroundAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setWindowAlpha(float alpha) {
        if (mActivity != null && mBackgroundAlpha < 1f) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = alpha;
            mActivity.getWindow().setAttributes(params);
        }
    }

    /** Builds a {@link CenterPopupDialog}. */
    public static class PopupDialogBuilder {
        private final Context mContext;
        private View mContentView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mFocusable;
        private boolean mOutsideTouchable;
        private float mBackgroundAlpha = 1f;

        public PopupDialogBuilder(Context context) {
            mContext = context;
        }

        public PopupDialogBuilder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public PopupDialogBuilder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /** Whether a touch outside closes the popup. */
        public PopupDialogBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        /** Whether the popup takes focus (its fields can be typed in). */
        public PopupDialogBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        /** Whether the back key closes the popup; it needs focus for that. */
        public PopupDialogBuilder setCancelable(boolean cancelable) {
            mFocusable |= cancelable;
            return this;
        }

        /** Alpha of the activity behind the popup while it shows, 1 for none. */
        public PopupDialogBuilder setBackgroundAlpha(float alpha) {
            mBackgroundAlpha = alpha;
            return this;
        }

        public CenterPopupDialog build() {
            return new CenterPopupDialog(this);
        }
    }
}
