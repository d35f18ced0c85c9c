/*
 * A WebView that hosts a title-bar view as a child at the top of its content and draws the page
 * shifted down by however much of that bar is still on screen. As the page scrolls, the bar
 * scrolls away with it. The bar stays pinned horizontally to the scroll position. Scroll changes
 * are forwarded to an optional listener.
 */
package cn.telvobex.feep.email.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

/**
 * WebView that hosts an embedded title bar above its content.
 */
public class NiuBiaWebView extends WebView {

    public NiuBiaWebView(Context context) {
        super(context);
    }

    public NiuBiaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiuBiaWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View embeddedTitleBar;

    private AbsoluteLayout.LayoutParams layoutParams;

    private Matrix matrix = new Matrix();

    private Rect paintRect = new Rect();

    /**
     * Receives the same four values onScrollChanged gets, in the same order.
     */
    public interface ScrollInterface {
        void onScroll(int t, int oldt, int t2, int oldt2);
    }

    private ScrollInterface scrollInterface;

    @Override
    protected void onScrollChanged(int t, int oldt, int t2, int oldt2) {
        super.onScrollChanged(t, oldt, t2, oldt2);
        if (scrollInterface != null) {
            scrollInterface.onScroll(t, oldt, t2, oldt2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shift the content down by the still visible part of the title bar
        if (embeddedTitleBar != null) {
            int scrollY = getScrollY();
            // Example: with a 120px bar and scrollY 50, dy is 70; at scrollY 200 it is -80 and is
            // clamped to 0, so the content is no longer shifted once the bar has scrolled off.
            int dy = embeddedTitleBar.getHeight() - scrollY;
            canvas.translate(0, dy < 0 ? 0 : dy);
        }
        super.onDraw(canvas);
        // Restoring undoes the translation so that later drawing, including the children, is not
        // shifted.
        canvas.restore();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child == embeddedTitleBar) {
            // Keep the embedded title bar pinned to the visible left edge.
            embeddedTitleBar.offsetLeftAndRight(getScrollX() - embeddedTitleBar.getLeft());
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    public void setEmbeddedTitleBar(View l) {
        // Passing the current bar again does nothing, so it is not removed and re-added.
        if (embeddedTitleBar == l) {
            return;
        }
        if (embeddedTitleBar != null) {
            removeView(embeddedTitleBar);
        }
        if (l != null) {
            // The bar sits at content position (0,0) with full width and its own height.
            layoutParams = new AbsoluteLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
            addView(l, layoutParams);
        }
        // Passing null clears the bar, which also stops the content offset in onDraw.
        embeddedTitleBar = l;
    }

    public void setScrollInterface(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    public ScrollInterface getScrollInterface() {
        return scrollInterface;
    }
}
