/*
 * Shows a popup bubble with an arrow pointing at an anchor view. The constructor wraps the
 * caller's view between a top and a bottom arrow image, measures it and sizes the popup from the
 * screen metrics. showAtAnchor reads the anchor's screen rect. updateAnchor then picks the side
 * with more room and sets the height and offsets, updateArrowPosition shows one arrow under the
 * anchor's center, and createAnimations builds scale animations pivoted there. dismiss plays the
 * hide animation and finishes the real dismissal on a handler 100 ms later, while the animating
 * and dismissing flags block overlapping show and dismiss calls.
 */
package cn.telvobex.android.library.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.PixelUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ArrowPopup extends PopupWindow {

    @SuppressWarnings("CanBeFinal")
    private final Handler handler;

    /**
     * True while the show animation runs, and dismiss is ignored for that time.
     */
    private boolean animating;
    /**
     * True from an animated dismiss until dismissRunnable finishes; showAtLocation does nothing
     * while it is set, so no show can start during the 100 ms hide.
     */
    private boolean dismissing;

    @SuppressWarnings("CanBeFinal")
    private final int[] location = new int[2];
    @SuppressWarnings("CanBeFinal")
    private final Rect anchorRect = new Rect();

    /**
     * True when the popup sits above the anchor, so the anchor lies below it; the bottom arrow is
     * then shown and the animations pivot on the bottom edge.
     */
    private boolean anchorBelow;
    /**
     * Screen position that showAtAnchor passes to showAtLocation.
     */
    private int xOffset;
    private int yOffset;
    @SuppressWarnings("CanBeFinal")
    private final int screenWidth;
    @SuppressWarnings("CanBeFinal")
    private final int maxHeight;
    /**
     * Set when a show call goes through and cleared by an animated dismiss; dismiss acts only
     * while it is true.
     */
    private boolean shown;
    private ScaleAnimation showAnimation;
    private ScaleAnimation hideAnimation;
    /**
     * When true, updateArrowPosition uses the popup's set width instead of the measured content
     * width.
     */
    private boolean fixedWidth;
    /**
     * When true, the next showAtAnchor re-measures and re-places the popup, then clears it.
     */
    private boolean needsLayout;
    /**
     * When true, dismiss closes at once without the animation or the delay.
     */
    private boolean forceDismiss;

    /**
     * Natural width of the whole wrapper, arrows included, taken from measureContent.
     */
    private int contentWidth;

    private int contentHeight;

    public ArrowPopup(View contentView) {
        this(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Calls the superclass because the overridden dismiss returns early once shown is false, then
     * clears the dismissing flag so showAtLocation works again.
     */
    private final Runnable dismissRunnable = new Runnable() {
        public void run() {
            ArrowPopup.super.dismiss();
            handler.removeCallbacks(this);
            dismissing = false;
        }
    };

    /**
     * getContentView returns the wrapper built in the constructor, so the cached size includes
     * both arrow images.
     */
    private void measureContent() {
        int[] dimen = measureView(getContentView());
         contentWidth = dimen[0];
         contentHeight = dimen[1];
    }

    /**
     * Shows the arrow on the anchor's side and sets its left margin, relative to the popup's left
     * edge at xOffset, so the arrow sits under the anchor's center. Example: anchor centerX 300
     * and arrow width 20 give 290. With xOffset 100, width 400 and screenWidth 480, gap is -20, so
     * leftMargin is 290 - 100 + 20 = 210, adding back the 20 px by which xOffset + width exceeds
     * the screen.
     */
    private void updateArrowPosition() {
        final View contentView = getContentView();
        final View arrowView = contentView.findViewById(anchorBelow ? R.id.bottom_arrow_view_id
                : R.id.top_arrow_view_id);

        final View bottomArrow = contentView.findViewById(R.id.bottom_arrow_view_id);
        final View topArrow = contentView.findViewById(R.id.top_arrow_view_id);

        if (anchorBelow) {
            bottomArrow.setVisibility(View.VISIBLE);
            // The unused arrow is INVISIBLE rather than GONE, so it still takes up its space in
            // the vertical layout.
            topArrow.setVisibility(View.INVISIBLE);
        } else {
            bottomArrow.setVisibility(View.INVISIBLE);
            topArrow.setVisibility(View.VISIBLE);
        }

        // The cast holds because the arrow's parent is a LinearLayout, whose layout params carry
        // margins.
        final ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) arrowView
                .getLayoutParams();

        // The x coordinate of the arrow image's center
        int arrowCenterX = anchorRect.centerX();

        // The x coordinate of the arrow image's leftmost
        arrowCenterX -= arrowView.getMeasuredWidth() / 2;

        final int width = fixedWidth ? getWidth() : contentWidth;

        // With a zero or negative xOffset, the margin is simply the arrow's left x on screen.
        if (xOffset > 0) {
            int gap = screenWidth - (xOffset + width);
            if (gap < 0) {
                param.leftMargin = arrowCenterX - xOffset - (gap);
            } else {
                param.leftMargin = arrowCenterX - xOffset;
            }
        } else {
            param.leftMargin = arrowCenterX;
        }
    }

    @Override
    public void dismiss() {
        // Unless forceDismiss is set, the popup must be shown, past its show animation and still
        // on screen, or the call is ignored.
        if (forceDismiss) {
            super.dismiss();
        } else if (shown && !animating && isShowing()) {
            dismissing = true;
            getContentView().startAnimation(hideAnimation);
            // The delay equals the 100 ms hide animation, so the window closes as the scale
            // reaches zero.
            handler.postDelayed(dismissRunnable, 100);
            shown = false;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Reads measured sizes, so the anchor must already have been measured.
        final int anchorWidth = anchor.getMeasuredWidth();
        final int anchorHeight = anchor.getMeasuredHeight();

        anchor.getLocationOnScreen(location);

        anchorRect.set(location[0], location[1], location[0] + anchorWidth, location[1]
                + anchorHeight);

        // The drop-down is placed below the anchor, starting at the anchor's left edge.
        anchorBelow = false;
        xOffset = anchorRect.left;

        // This path sets anchorBelow and xOffset but does not recompute yOffset or the height the
        // way updateAnchor does.
        updateArrowPosition();
        // Since anchorBelow is false here, the animations pivot on the popup's top edge at the
        // anchor's center.
        createAnimations();

        shown = true;
        // Cleared without running updateAnchor, so a later showAtAnchor reuses these offsets until
        // setNeedsLayout(true) is called.
        needsLayout = false;

        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!dismissing) {
            // showAnimation exists only once createAnimations has run, so a first show without it
            // appears with no animation.
            if (showAnimation != null) {
                getContentView().startAnimation(showAnimation);
            }
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    private void createAnimations() {
        // The pivots are fractions of the parent: an anchor centerX of 240 on a 480 px screen
        // gives 0.5. A pivotY of 1 scales from the bottom edge when the popup is above the anchor,
        // and 0 scales from the top otherwise.
        final float pivotX = ((float) anchorRect.centerX()) / screenWidth;
        final float pivotY = (anchorBelow) ? 1 : 0;

        showAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_PARENT, pivotX,
                Animation.RELATIVE_TO_PARENT, pivotY);
        showAnimation.setDuration(200);

        hideAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_PARENT, pivotX,
                Animation.RELATIVE_TO_PARENT, pivotY);
        hideAnimation.setDuration(100);

        // Only the show animation gets a listener, so animating tracks the show phase alone.
        showAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                animating = false;
            }
        });
    }

    public ArrowPopup(View contentView, int width, int height) {
        this(contentView, width, height, false);
    }

    public ArrowPopup(View contentView, int width, int height, boolean isMaxHeight) {
        super(contentView.getContext());
        setContentView(createContentView(contentView, width, height));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusableAndTouchable(true);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The content view's context must be an Activity, because its window manager supplies the
        // screen size.
        WindowManager wm = ((Activity) contentView.getContext()).getWindowManager();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        int screenHeight = outMetrics.heightPixels;
        // Example: a 1920 px tall screen gives 1280 when isMaxHeight is set.
        maxHeight = isMaxHeight ? (int) (screenHeight / 1.5f) : screenHeight;
        // Content is measured before the width is set, so contentWidth holds the natural size.
        measureContent();



        setupKeyListener(true);

        // This value survives only for WRAP_CONTENT; every other branch below sets fixedWidth to
        // true.
        fixedWidth = width > 0;

        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            setWidth(screenWidth);
            fixedWidth = true;
        } else if (width == -2) {
            setWidth(width);
        } else {
            // Explicit widths get 10 px extra, capped at the screen width: 300 becomes 310, while
            // 475 on a 480 px screen becomes 480.
            if ((width + 10) > screenWidth) {
                setWidth(screenWidth);
            } else {
                setWidth(width + 10);
            }
            fixedWidth = true;
        }

        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            setHeight(maxHeight);
        } else {
            setHeight(height);
        }

        // Makes the first showAtAnchor compute the placement.
        needsLayout = true;
        handler = new Handler();
    }

    /**
     * The key listener is installed whatever enable is; enable only decides whether the content
     * can take focus in touch mode to receive keys. MENU dismisses an open popup, and returning
     * false lets the key go on to other handlers.
     */
    public void setupKeyListener(boolean enable) {
        getContentView().setFocusableInTouchMode(enable);
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_MENU) {

                    if (isShowing()) {
                        dismiss();
                    }
                }
                return false;
            }

        });
    }

    public void setFocusableAndTouchable(boolean enable) {
        setFocusable(enable);
        setTouchable(enable);
    }

    public void setNeedsLayout(boolean needsLayout) {
        this.needsLayout = needsLayout;
    }

    /**
     * Puts the caller's view between an upward and a downward arrow in a vertical layout, with a 5
     * dp padding and a bubble background. The ids set here let updateArrowPosition find the
     * arrows.
     */
    private View createContentView(View contentView, int width, int height) {
        Context context = contentView.getContext();
        ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final int padding = PixelUtil.dipToPx(5.0F);
        contentView.setFadingEdgeLength(0);
        contentView.setBackgroundResource(R.drawable.popwindow_detail_bg);
        contentView.setPadding(padding, padding, padding, padding);
        LinearLayout root = new LinearLayout(context);

        root.setOrientation(LinearLayout.VERTICAL);
        ImageView topArrow = new ImageView(context);
        topArrow.setId(R.id.top_arrow_view_id);
        topArrow.setBackgroundResource(R.drawable.bubble_arrow_upward_fe);
        ImageView bottomArrow = new ImageView(context);
        bottomArrow.setId(R.id.bottom_arrow_view_id);
        bottomArrow.setBackgroundResource(R.drawable.bubble_arrow_downward_fe);
        root.addView(topArrow, defaultParams);
        root.addView(contentView, new ViewGroup.LayoutParams(width, height));
        root.addView(bottomArrow, defaultParams);
        return root;
    }

    public void showAtAnchor(View anchor) {
        // Does nothing while the popup is already showing.
        if (!isShowing()) {
            if (needsLayout) {
                update();
                getContentView().invalidate();
                measureContent();

                anchor.getLocationOnScreen(location);

                final int anchorWidth = anchor.getMeasuredWidth();
                final int anchorHeight = anchor.getMeasuredHeight();

                anchorRect.set(location[0], location[1], location[0] + anchorWidth, location[1]
                        + anchorHeight);
                // The order matters: measureContent must come before updateAnchor, which reads
                // contentWidth and contentHeight. updateAnchor must come before
                // updateArrowPosition and createAnimations, which read anchorBelow and xOffset.
                updateAnchor(anchorRect);
                updateArrowPosition();
                createAnimations();

                needsLayout = false;
            }
            // If the anchor's center is off the screen horizontally, nothing is shown and shown
            // keeps its value.
            if (anchorRect.centerX() > screenWidth || anchorRect.centerX() < 0) {
                return;
            }
            showAtLocation(anchor, 0, xOffset, yOffset);
            shown = true;
        }
    }

    public void setForceDismiss(boolean forceDismiss) {
        this.forceDismiss = forceDismiss;
    }

    /**
     * Example with anchorBelow false, maxHeight 1280, anchor bottom 1000 and content 400: the 280
     * px of room below is less than 400, so the height becomes 280. With anchorBelow true, an
     * anchor top of 300 above 400 px of content gives a height of 300 minus 100 dp.
     */
    private void adjustHeight() {
        FELog.i("ContentHeight = " + contentHeight);
        if (anchorBelow) {

            if (anchorRect.top < contentHeight) {
                setHeight(anchorRect.top - PixelUtil.dipToPx(100.0F));
            } else {
                setHeight(contentHeight);
            }

        } else {
            // popup shown below the anchor
            if ((maxHeight - anchorRect.bottom) < contentHeight) {
                setHeight(maxHeight - Math.abs(anchorRect.bottom));
            }
        }
    }

    /**
     * The parameter shadows the field, and callers pass the field itself. Example: maxHeight 1280,
     * anchor top 900 and bottom 960 leave 320 below against 900 above, so anchorBelow is true and
     * yOffset is 900 minus the popup height. adjustHeight must run first because yOffset reads
     * getHeight.
     */
    private void updateAnchor(Rect anchorRect) {
        final int topY = anchorRect.top;

        anchorBelow = (topY > maxHeight - anchorRect.bottom);

        adjustHeight();
        yOffset = anchorBelow ? topY - getHeight() : anchorRect.bottom;
        // Centers the content on the anchor: a center of 300 and a width of 200 give 200.
        xOffset = anchorRect.centerX() - (contentWidth / 2);

    }


    /**
     * UNSPECIFIED specs on both axes yield the view's preferred size with no screen limit,
     * returned as width then height.
     */
    public int[] measureView(View v) {
        int[] dimen = new int[2];
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(unspecified, unspecified);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        dimen[0] = width;
        dimen[1] = height;
        return dimen;
    }

    /**
     * Closes immediately through PopupWindow.dismiss, bypassing forceDismiss, the hide animation
     * and the shown flag.
     */
    public void dismissNow() {
        super.dismiss();
    }

}
