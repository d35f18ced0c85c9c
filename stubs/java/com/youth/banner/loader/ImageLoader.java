package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for Banner 1.4 (youth, not served): loads one banner image into its view. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
