/*
 * Static helpers that start Glide loads into ImageViews. Methods taking a Context first drop the
 * request when the context is null or an activity that isActivityDead reports as finishing or
 * destroyed. Methods taking only a view use the view's own context and skip that check. Avatar
 * loads fall back to NameAvatar, a drawable painted on the fly, while the other loads use a
 * resource placeholder, yq_img_loading by default.
 */
package ui.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.renvetia.yq_parks.R;

public class GlideImageLoader {

    /** Colours of the name avatars, picked by the user id. */
    private static final int[] AVATAR_COLORS = {0xFF10AA9A, 0xFF4A90E2, 0xFFF5A623, 0xFFD0021B, 0xFF7ED321, 0xFF9013FE};

    /**
     * Loads a drawable resource into the view (nothing if the activity is gone).
     */
    public static void loadResource(Context context, ImageView imageView, int resId) {
        // The same id serves as the image and as its placeholder, so the resource shows while
        // Glide loads it.
        loadImageSafely(context, imageView, resId, resId);
    }

    /**
     * A user's avatar: the picture at the url; while it loads, and when it is missing or fails, a
     * coloured disc with the last two characters of the name.
     */
    public static void loadUrlWithFallback(Context context, ImageView imageView, String url, String userId, String name) {
        // && binds tighter than ||, so this reads: no context, or an activity that is dead.
        if (context == null || context instanceof Activity && isActivityDead((Activity) context)) return;
        // One drawable instance serves as both the placeholder and the error image.
        Drawable fallback = new NameAvatar(userId, name);
        // circleCrop clips only the loaded picture; the fallback already draws itself as a circle.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().circleCrop().placeholder(fallback).error(fallback))
                .into(imageView);
    }

    /**
     * Loads the url with a placeholder and tells the listener how the load ended.
     */
    public static void loadUrlWithListener(Context context, ImageView imageView, String url, int placeholderResId,
                                           RequestListener<Drawable> listener) {
        if (context == null || context instanceof Activity && isActivityDead((Activity) context)) return;
        // What the listener returns from its callbacks decides whether Glide still sets the result
        // on the view.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId))
                .listener(listener)
                .into(imageView);
    }

    /** The fallback avatar: a disc in the user's colour with the name's last two characters. */
    private static class NameAvatar extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mColor;
        private final String mText;

        NameAvatar(String userId, String name) {
            // Example: a hashCode of 8 picks index 8 % 6 = 2, the third colour; a null id always
            // picks the first.
            mColor = AVATAR_COLORS[Math.abs(userId == null ? 0 : userId.hashCode()) % AVATAR_COLORS.length];
            String text = name == null ? "" : name.trim();
            // Example: "Alice Wong" gives "ng"; a trimmed name of two characters or fewer is kept
            // whole, and null gives "".
            mText = text.length() > 2 ? text.substring(text.length() - 2) : text;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            mPaint.setColor(mColor);
            // The radius is half the shorter side, so the disc fits bounds that are not square.
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The text height is a third of the shorter side.
            mPaint.setTextSize(Math.min(b.width(), b.height()) / 3f);
            // ascent is negative, so shifting the baseline by half of descent plus ascent centres
            // the glyphs on the centre line instead of sitting them on it.
            canvas.drawText(mText, b.exactCenterX(), b.exactCenterY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter reach both the disc and the text, since one Paint draws
            // both.
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners outside the disc are left unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * Uses the view's context, so unlike the Context overloads it skips the dead-activity check.
     */
    public static void loadImage(ImageView imageView, Object obj) {
        loadImageWithPlaceholder(imageView, obj, R.drawable.yq_img_loading);
    }


    public static void loadImageWithContext(Context context, ImageView imageView, Object obj, int placeholderResId) {
        loadImageSafely(context, imageView, obj, placeholderResId);
    }

    /**
     * No context check here either; the view's own context starts the load.
     */
    public static void loadCircleImage(ImageView imageView, Object obj, int placeholderResId) {
        loadCircleWithGlide(imageView, obj, placeholderResId);
    }

    public static void loadImageSafely(Context context, ImageView imageView, Object obj) {
        loadImageSafely(context, imageView, obj, R.drawable.yq_img_loading);
    }

    private static void loadCircleWithGlide(ImageView imageView, Object obj, int placeholderResId) {
        // asBitmap yields a Bitmap, so setResource can wrap it in a RoundedBitmapDrawable.
        Glide.with(imageView.getContext())
                .asBitmap().load(obj).apply(new RequestOptions().centerCrop().placeholder(placeholderResId))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(view.getContext()
                                        .getResources(), resource);
                        // setCircular clips the centre-cropped bitmap to a circle whose radius is
                        // half its shorter side.
                        circularBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    private static void loadImageWithPlaceholder(ImageView imageView, Object obj, int placeholderResId) {
        Glide.with(imageView.getContext())
                .load(obj)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholderResId))
                .into(imageView);
    }

    public static boolean isActivityDead(Activity activity) {
        return activity == null
                || activity.isFinishing()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    /**
     * Shared path behind loadResource, loadImageWithContext and the three-argument
     * loadImageSafely.
     */
    private static void loadImageSafely(Context context, ImageView imageView, Object obj, int placeholderResId) {
        if (context == null) return;

        //Activity可能已经死去
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (isActivityDead(activity)) return;
        }

        // A null source returns before Glide starts, so the view keeps its current image and gets
        // no placeholder.
        if (obj == null) return;

        Glide.with(context)
                .load(obj)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholderResId))
                .into(imageView);
    }
}
