/*
 * Covers content with one of four states, drawn by one progress bar and one message centred in the
 * frame. Every show method goes through show(), which makes the mask visible, shows the bar only
 * while loading and records whether a tap should reload. The error and retry states are
 * reloadable, while loading and empty are not; hide() only takes the mask out of the layout.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A mask over a screen's content that shows loading, an error (tap to reload), an empty state,
 * or hides to reveal the content.
 */
public class LoadingMaskView extends FrameLayout {

    /** Called when the error state is tapped. */
    public interface ReloadListener {
        void onReload();
    }

    private final ProgressBar mProgress;
    private final TextView mMessage;
    private ReloadListener mReloadListener;
    /**
     * True only in the error and retry states; read by the click listener.
     */
    private boolean mReloadable;

    public LoadingMaskView(Context context) {
        this(context, null);
    }

    public LoadingMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets the mask take taps itself, so they do not reach the views beneath
        // it.
        setClickable(true);
        setBackgroundColor(Color.WHITE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        box.addView(mProgress);
        box.addView(mMessage);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A tap reloads only when the state is reloadable and a listener is set. showLoading runs
        // first and clears mReloadable, so further taps during the reload do nothing.
        setOnClickListener(v -> {
            if (mReloadable && mReloadListener != null) {
                showLoading();
                mReloadListener.onReload();
            }
        });
        // Starts loading, unless the layout gives it hidden (android:visibility).
        int given = getVisibility();
        showLoading();
        // show() forces VISIBLE, so the visibility read from the layout is put back here.
        setVisibility(given);
    }

    public void setReloadListener(ReloadListener listener) {
        mReloadListener = listener;
    }

    public void showLoading() {
        show(true, "加载中...", false);
    }

    public void showError() {
        showErrorMessage("加载失败，点击重试");
    }

    public void showErrorMessage(String message) {
        show(false, message, true);
    }

    /**
     * Empty list: a hint that tapping loads again.
     */
    public void showRetry() {
        show(false, "暂无数据，点击重试", true);
    }

    public void showEmpty() {
        show(false, "暂无数据", false);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(boolean loading, String message, boolean reloadable) {
        setVisibility(VISIBLE);
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mMessage.setText(message);
        // hide() leaves this flag as it is, but a hidden mask receives no taps.
        mReloadable = reloadable;
    }

}
