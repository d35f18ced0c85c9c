package ui.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.renvetia.yq_parks.R;

public class ImageLoader2 {

    public static void loadImage(ImageView imageView, Object obj) {
        loadImageWithPlaceholder(imageView, obj, R.drawable.yq_img_loading);
    }


    public static void loadImageWithContext(Context context, ImageView imageView, Object obj, int placeholderResId) {
        loadImageSafely(context, imageView, obj, placeholderResId);
    }

    public static void loadCircleImage(ImageView imageView, Object obj, int placeholderResId) {
        loadCircleWithGlide(imageView, obj, placeholderResId);
    }

    public static void loadImageSafely(Context context, ImageView imageView, Object obj) {
        loadImageSafely(context, imageView, obj, R.drawable.yq_img_loading);
    }

    private static void loadCircleWithGlide(ImageView imageView, Object obj, int placeholderResId) {
        Glide.with(imageView.getContext())
                .asBitmap().load(obj).apply(new RequestOptions().centerCrop().placeholder(placeholderResId))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(view.getContext()
                                        .getResources(), resource);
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

    private static void loadImageSafely(Context context, ImageView imageView, Object obj, int placeholderResId) {
        if (context == null) return;

        //Activity可能已经死去
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (isActivityDead(activity)) return;
        }

        if (obj == null) return;

        Glide.with(context)
                .load(obj)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(placeholderResId))
                .into(imageView);
    }
}
