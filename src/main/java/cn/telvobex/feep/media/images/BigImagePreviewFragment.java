/*
 * Shows one full-screen image, either in a zoomable PhotoView or, for GIFs, in a plain ImageView,
 * loading it with Glide and hiding the progress bar once a request settles. newInstance stores the
 * path both in a field and in the arguments bundle. onCreateView then finds the views, calls
 * loadImage and binds the click handlers. loadImage takes the local-file route when the file
 * exists. Otherwise the path is treated as a remote address: it is first tried as a GIF with an
 * optional Cookie header, and on failure it is retried as a normal drawable. Taps and long presses
 * go to the PreviewClickListener when one was given.
 */
package cn.telvobex.feep.media.images;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.PreviewPagerAdapter.PreviewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

public class BigImagePreviewFragment extends Fragment {

    /**
     * Still images go here; the GIF branches hide this view and show gifView instead, so only one
     * of the two is visible at a time.
     */
    private PhotoView photoView;
    private ProgressBar progressBar;
    private ImageView gifView;

    /**
     * Set only by newInstance and not restored from the arguments, so a fragment rebuilt by the
     * system has no listener and clicks do nothing.
     */
    private PreviewClickListener listener;
    private String imagePath;
    /**
     * Only read by loadImage; when empty or null, the remote request goes out without a Cookie
     * header.
     */
    private String cookie;

    /**
     * Existence on disk decides the route. An existing local path goes to showImage, which picks
     * the view by extension. A remote address is not a file, so it goes to the cookie loader,
     * which always tries GIF first.
     */
    private void loadImage() {
        File file = new File(imagePath);
        if (file.exists()) {
            showImage(imagePath);
        } else {
            loadImageWithCookie(imagePath, this.cookie);
        }
    }

    /**
     * Must run after onCreateView has assigned photoView; only photoView gets handlers, so taps on
     * gifView are not forwarded.
     */
    private void bindListener() {
        photoView.setOnClickListener(view -> {
            if (this.listener != null) listener.onImagePreviewClick();
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) listener.onImageLongClick(imagePath);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }
    /**
     * Chooses by suffix alone and case-sensitively: "a.gif" decodes with asGif into gifView, while
     * "a.GIF" or "a.png" goes to photoView. Each listener hides the shared progress bar whether
     * the load succeeds or fails.
     */
    private void showImage(String path) {
        if (path.endsWith("gif")) {
            photoView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(path)
                    .apply(new RequestOptions().error(R.mipmap.ms_image_error))
                    .listener(new GifLoadListener(progressBar))
                    .into(gifView);
        } else {
            gifView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Glide.with(this).load(path)
                    .apply(new RequestOptions().error(R.mipmap.ms_image_error))
                    .listener(new DrawableLoadListener(progressBar))
                    .into(photoView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_big_image_preview, container, false);
        photoView = view.findViewById(R.id.msBigImagePhotoView);
        progressBar = view.findViewById(R.id.msBigImageProgressBar);
        gifView = view.findViewById(R.id.msBigImageGifView);
        // The field wins when newInstance set it; the bundle copy covers a fragment recreated by
        // the system, whose fields start null.
        if (imagePath == null && getArguments() != null) imagePath = getArguments().getString("imagePath");
        // loadImage and bindListener need the three views found above, so they come after the
        // lookups.
        loadImage();
        bindListener();
        return view;
    }

    public static BigImagePreviewFragment newInstance(String imagePath, PreviewClickListener listener) {
        BigImagePreviewFragment fragment = new BigImagePreviewFragment();
        fragment.imagePath = imagePath;
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the progress bar on either outcome and returns false, so Glide still puts the result
     * or the error drawable into the target. On failure it also shows a short toast through
     * getActivity().
     */
    private class DrawableLoadListener implements RequestListener<Drawable> {

        private ProgressBar progressBar;

        DrawableLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Same behaviour as DrawableLoadListener, typed for GifDrawable requests made with asGif.
     */
    private class GifLoadListener implements RequestListener<GifDrawable> {

        private ProgressBar progressBar;

        GifLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Shows gifView first because the first request targets it. A remote file that is not a GIF
     * fails to decode, and onLoadFailed passes the same GlideUrl to loadImageFallback, which swaps
     * to photoView. The progress bar stays up during that retry, since this failure branch doesn't
     * hide it.
     */
    @SuppressLint("CheckResult")
    private void loadImageWithCookie(String url, String cookie){
        gifView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions();
        // These calls change the options object in place and their return values are ignored,
        // hence the CheckResult suppression; DiskCacheStrategy.ALL keeps both source and decoded
        // data on disk.
        options.error(R.mipmap.ms_image_error);
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

        Headers headers;
        // A null or empty cookie uses Glide's default headers; otherwise a single Cookie header is
        // added, and the GlideUrl carries it to the network fetch.
        if (TextUtils.isEmpty(cookie)) {
            headers = Headers.DEFAULT;
        } else {
            LazyHeaders.Builder builder = new LazyHeaders.Builder();
            builder.addHeader("Cookie", cookie);
            headers = builder.build();
        }
        GlideUrl glideUrl = new GlideUrl(url, headers);

        Glide.with(this)
                .asGif()
                .load(glideUrl)
                .apply(options)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // 不是 GIF 时按普通图片重新加载
                        loadImageFallback(glideUrl);
                        // Returning false still lets Glide apply the error drawable to gifView,
                        // which the fallback has just hidden.
                        return false;
                    }
                })
                .into(gifView);
    }

    /**
     * Second and last attempt, using the same URL and headers but as a plain drawable into
     * photoView; failure here hides the progress bar and shows the toast.
     */
    @SuppressLint("CheckResult")
    private void loadImageFallback(GlideUrl glideUrl) {
        photoView.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ms_image_error);
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        Glide.with(this)
                .load(glideUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                })
                .into(photoView);
    }
}
