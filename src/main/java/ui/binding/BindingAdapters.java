/*
 * Data binding adapters that let layouts set images through headUrl and imageUrl attributes,
 * handing loading to GlideImageLoader; headUrl draws a circle with a default head placeholder.
 */
package ui.binding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.renvetia.yq_parks.R;

import ui.image.GlideImageLoader;

public class BindingAdapters {

    @BindingAdapter("headUrl")
    public static void loadHeadImage(ImageView imageView, Object obj) {
        GlideImageLoader.loadCircleImage(imageView, obj, R.drawable.yq_default_circle_head);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, Object obj) {
        GlideImageLoader.loadImage(imageView, obj);
    }
}
