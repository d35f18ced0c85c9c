package cn.telvobex.feep.media.images.adapter;

/**
 * The image browser's listener type: told when a previewed image is tapped.
 */
public class ImageBrowserAdapter {

    /** Told that the previewed image was tapped. */
    public interface ImageClickListener {
        void onImagePreviewClick();
    }
}
