/*
 * Keeps one shared instance that lays a faint, repeating stamp over views through their
 * ViewOverlay, which draws above the view's own content. register and unregister work on an
 * activity's decor view, so the whole window is covered. mOverlays ties each view to its stamp so
 * that detach can find what to remove.
 */
package cn.telvobex.feep.core.setting;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import cn.telvobex.feep.core.watermark.WMStamp;

/**
 * The user's display settings: the watermark text, and putting the watermark over a screen
 * (register/unregister) or a layout (attach/detach).
 */
public class UserSettings {

    private static final UserSettings sInstance = new UserSettings();
    /**
     * Holds each stamped view until that view is detached.
     */
    private final Map<View, Drawable> mOverlays = new HashMap<>();

    public static UserSettings getInstance() {
        return sInstance;
    }

    /** The watermark text: the logged-in user's name and id. */
    public String getUserId() {
        return WMStamp.getInstance().getStamp();
    }

    public void register(Activity activity) {
        attach(activity.getWindow().getDecorView());
    }

    public void unregister(Activity activity) {
        detach(activity.getWindow().getDecorView());
    }

    /** Watermarks the layout; the list is the layout's content that the stamp lies over. */
    public void attach(View layout, View list) {
        attach(layout);
    }

    private void attach(View view) {
        // Null views and views already stamped are skipped, so registering the same activity twice
        // adds only one stamp.
        if (view == null || mOverlays.containsKey(view)) {
            return;
        }
        Drawable stamp = new StampDrawable(getUserId());
        // Before the first layout the width and height are 0, so the stamp starts empty. The
        // listener below resizes it: for example, l=0 and r=1080 give a width of 1080.
        stamp.setBounds(0, 0, view.getWidth(), view.getHeight());
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> stamp.setBounds(0, 0, r - l, b - t));
        view.getOverlay().add(stamp);
        mOverlays.put(view, stamp);
    }

    public void detach(View view) {
        Drawable stamp = mOverlays.remove(view);
        if (stamp != null) {
            view.getOverlay().remove(stamp);
        }
    }

    /** The stamp text repeated in faint rows. */
    private static class StampDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String mText;

        StampDrawable(String text) {
            mText = text;
            // Alpha 0x14 is 20 of 255, about 8% black, which keeps the text faint; a later
            // setAlpha call replaces it.
            mPaint.setColor(0x14000000);
            mPaint.setTextSize(36);
        }

        @Override
        public void draw(Canvas canvas) {
            for (int y = 120; y < getBounds().height(); y += 240) {
                // Every other row starts 180 px in, half the 360 step. y=120 gives 120/240=0, so x
                // starts at 0; y=360 gives 1, so x starts at 180; y=600 gives 2%2=0 again. The
                // rows are therefore staggered.
                for (int x = (y / 240 % 2) * 180; x < getBounds().width(); x += 360) {
                    canvas.drawText(mText, x, y, mPaint);
                }
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
