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

import com.bumptech.glide.e;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.j.h;
import com.bumptech.glide.load.j.j;
import com.bumptech.glide.load.k.f.c_2;
import com.bumptech.glide.request.f;
import com.bumptech.glide.request.g;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

/**
 * Shows one image at full size. A local file is shown directly; any other path is fetched as a URL
 * with an optional Cookie header. Still images go to photoView and animated ones to gifView, and
 * each load hides the other view.
 */
public class BigImagePreviewFragment extends Fragment {

    private PhotoView photoView;
    private ProgressBar progressBar;
    private ImageView gifView;

    private PreviewClickListener listener;
    private String imagePath;
    private String cookie;

    /**
     * A path that exists on disk counts as local. Anything else, including an http URL, goes
     * through the cookie loader.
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
     * The long-click handler returns false, so the event stays unconsumed and the view's default
     * long-press handling still runs.
     */
    private void bindListener() {
        photoView.setOnClickListener(view -> {
            if (this.listener != null) listener.onImagePreviewClick();
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) listener.onImageLongClick(imagePath);
                return false;
            }
        });
    }
    /**
     * Only paths ending in "gif" go to the animated view. The check is case-sensitive and needs no
     * dot, so ".GIF" falls through to photoView.
     */
    private void showImage(String path) {
        if (path.endsWith("gif")) {
            photoView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            e.a(this).d().a(path)
                    .a(new g().a(R.mipmap.ms_image_error))
                    .b(new GifLoadListener(progressBar))
                    .a(gifView);
        } else {
            gifView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            e.a(this).a(path)
                    .a(new g().a(R.mipmap.ms_image_error))
                    .b(new DrawableLoadListener(progressBar))
                    .a(photoView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be looked up before loadImage, which sets their visibility and loads into
        // them.
        View view = inflater.inflate(R.layout.ms_fragment_big_image_preview, container, false);
        photoView = view.findViewById(R.id.msBigImagePhotoView);
        progressBar = view.findViewById(R.id.msBigImageProgressBar);
        gifView = view.findViewById(R.id.msBigImageGifView);
        loadImage();
        bindListener();
        return view;
    }

    /**
     * imagePath must be non-null, because onCreateView builds a File from it. The listener may be
     * null, and clicks are then ignored.
     */
    public static BigImagePreviewFragment newInstance(String imagePath, PreviewClickListener listener) {
        BigImagePreviewFragment fragment = new BigImagePreviewFragment();
        fragment.imagePath = imagePath;
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Used for still images. It hides the spinner on either outcome and shows a toast only on
     * failure.
     */
    private class DrawableLoadListener implements f<Drawable> {

        private ProgressBar progressBar;

        DrawableLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.j.h<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.j.h<Drawable> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Same as DrawableLoadListener, but for the animated view.
     */
    private class GifLoadListener implements f<c_2> {

        private ProgressBar progressBar;

        GifLoadListener(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public boolean onResourceReady(c_2 resource, Object model, com.bumptech.glide.request.j.h<c_2> target, DataSource dataSource, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.j.h<c_2> target, boolean isFirstResource) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @SuppressLint("CheckResult")
    private void loadImageWithCookie(String url, String cookie){
        gifView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);

        g options = new g();
        options.a(R.mipmap.ms_image_error);
        options.a(com.bumptech.glide.load.engine.h.a);

        h headers;
        // A null or empty cookie adds no header. Otherwise exactly one Cookie header is sent.
        if (TextUtils.isEmpty(cookie)) {
            headers = h.a;
        } else {
            j.a_2 builder = new j.a_2();
            builder.a("Cookie", cookie);
            headers = builder.a();
        }
        com.bumptech.glide.load.j.g glideUrl = new com.bumptech.glide.load.j.g(url, headers);

        e.a(this)
                .d()
                .a(glideUrl)
                .a(options)
                .b(new f<c_2>() {
                    @Override
                    public boolean onResourceReady(c_2 resource, Object model, com.bumptech.glide.request.j.h<c_2> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.j.h<c_2> target, boolean isFirstResource) {
                        // 不是 GIF 时按普通图片重新加载
                        loadImageFallback(glideUrl);
                        return false;
                    }
                })
                .a(gifView);
    }

    @SuppressLint("CheckResult")
    private void loadImageFallback(com.bumptech.glide.load.j.g glideUrl) {
        photoView.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        g options = new g();
        options.a(R.mipmap.ms_image_error);
        options.a(com.bumptech.glide.load.engine.h.a);
        e.a(this)
                .a(glideUrl)
                .a(options)
                .b(new f<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.j.h<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.j.h<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "图片加载失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                })
                .a(photoView);
    }
}
