/*
 * Shows one ImageItem's path as a bitmap in a PhotoView through Glide and forwards taps to an
 * ImageClickListener. newInstance keeps the path in both a field and the arguments bundle, but
 * keeps the listener in a field only. After the system recreates the fragment, onCreateView reads
 * the path from the arguments and looks for the listener on the parent fragment, then on the
 * activity.
 */
package cn.telvobex.feep.media.images;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.images.adapter.ImageBrowserAdapter;
import cn.telvobex.feep.media.images.bean.ImageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewFragment extends Fragment {

    private PhotoView photoView;
    private ImageBrowserAdapter.ImageClickListener listener;
    private String imageUrl;

    private static final String ARG_IMAGE_URL = "image_url";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_fragment_image_browser, container, false);
        photoView = view.findViewById(R.id.msImagePreview);
        if (imageUrl == null && getArguments() != null) {
            imageUrl = getArguments().getString(ARG_IMAGE_URL);
        }
        // The parent fragment is checked before the activity, so a hosting fragment wins when both
        // implement the interface.
        if (listener == null) {
            if (getParentFragment() instanceof ImageBrowserAdapter.ImageClickListener) {
                listener = (ImageBrowserAdapter.ImageClickListener) getParentFragment();
            } else if (getActivity() instanceof ImageBrowserAdapter.ImageClickListener) {
                listener = (ImageBrowserAdapter.ImageClickListener) getActivity();
            }
        }
        // The load is skipped when no activity is attached; placeholder and error share one
        // drawable, so a failed load looks the same as a pending one.
        if (getActivity() != null) {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ms_image_preview).error(R.mipmap.ms_image_preview))
                    .into(photoView);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImagePreviewClick();
                }
            }
        });
        return view;
    }

    public static ImagePreviewFragment newInstance(ImageItem mediaFile, ImageBrowserAdapter.ImageClickListener listener) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        // mediaFile must be non-null; its path is read twice.
        fragment.imageUrl = mediaFile.path;
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, mediaFile.path);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }
}
