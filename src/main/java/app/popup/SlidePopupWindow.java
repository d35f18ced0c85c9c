/*
 * Pops its content up from the bottom of the screen with a 200 ms slide, and on dismiss slides it
 * back down before closing the window. The flags shown and animating gate dismiss, so a dismiss is
 * ignored before show, while the show slide runs, and while a close is already pending. An
 * optional PopupListener hears about each show call and each finished close.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * 自定义的popwindow, 底部弹出
 */
public class SlidePopupWindow extends PopupWindow {

    private final Handler handler;
    private final View anchorView;
    private PopupListener listener;
    private TranslateAnimation showAnimation;
    private TranslateAnimation dismissAnimation;
    /**
     * Set by show and cleared as soon as a dismiss starts, so a second dismiss during the 200 ms
     * exit slide does nothing.
     */
    private boolean shown;
    /**
     * True only while the show slide runs; dismiss returns early during that time.
     */
    private boolean animating;

    public SlidePopupWindow(Context context) {
        super(context);

        // 设置弹框背景
        setBackgroundDrawable(new BitmapDrawable());
        //设置点击弹框外部关闭弹框
        setOutsideTouchable(true);
        //设置弹框的获取焦点
        setFocusable(true);
        //设置弹框的可触模式
        setTouchable(true);

        handler = new Handler();
        anchorView = new View(context);

        initAnimations();
    }

    private void initAnimations() {
        // Starts the content one full height of itself below its place (Y from 1.0 to 0.0 of its
        // own size) and slides it up.
        showAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,

                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        showAnimation.setDuration(200);
        // Exit slide: the reverse of the show slide, from 0.0 to 1.0 of the content's height,
        // speeding up as it leaves.
        dismissAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        dismissAnimation.setInterpolator(new AccelerateInterpolator());

        dismissAnimation.setDuration(200);

        // Only the show slide is tracked; the exit slide has no listener, and the close is timed
        // by the delayed post in dismiss instead.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void dismiss() {
        if (!shown || animating) {
            return;
        }
        if (isShowing()) {
            getContentView().startAnimation(dismissAnimation);
            // 等退出动画结束后再关闭
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The real close runs 200 ms later, matching the exit slide's duration, so the
                    // content is not cut off mid-slide.
                    SlidePopupWindow.super.dismiss();
                    if (listener != null) {
                        listener.onDismissed(SlidePopupWindow.this, getContentView());
                    }
                }
            }, 200);
            // Cleared right away rather than in the delayed task, so repeated dismiss calls within
            // those 200 ms return early.
            shown = false;

        }
    }

    public int getPopupOffset() {
        throw null;
    }

    public void show() {
        if (!isShowing()) {
            getContentView().startAnimation(showAnimation);
            showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            shown = true;
        }
        // onShown fires on every call, including when the window was already showing and no slide
        // was started.
        if (listener != null) {
            listener.onShown(this, getContentView());
        }
    }

    public int[] measureView(View view) {
        int[] result = new int[2];
        // UNSPECIFIED with size 0 lets the view report its natural width and height with no limit
        // from a parent.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
        result[0] = view.getMeasuredWidth();
        result[1] = view.getMeasuredHeight();
        return result;
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    public interface PopupListener {
        void onShown(SlidePopupWindow popup, View contentView);

        void onDismissed(SlidePopupWindow popup, View contentView);
    }
}
