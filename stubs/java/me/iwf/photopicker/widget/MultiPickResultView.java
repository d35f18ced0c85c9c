package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPickUtils;

/**
 * Stand-in for PhotoPicker (iwf fork, jcenter only): a row of the picked photos and an add tile that
 * opens the picker (in ACTION_SELECT mode); the picker's answer replaces the photos.
 */
public class MultiPickResultView extends LinearLayout {

    public static final int ACTION_SELECT = 1;
    public static final int ACTION_ONLY_SHOW = 2;

    private final ArrayList<String> mPhotos = new ArrayList<>();
    private Activity mActivity;
    private int mAction;

    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void init(Activity activity, int action, ArrayList<String> photos) {
        mActivity = activity;
        mAction = action;
        mPhotos.clear();
        if (photos != null) mPhotos.addAll(photos);
        show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new PhotoPickUtils.PickHandler() {
            @Override
            public void onPickSuccess(ArrayList<String> photos) {
                mPhotos.clear();
                mPhotos.addAll(photos);
                show();
            }

            @Override
            public void onPreviewBack(ArrayList<String> photos) {
                onPickSuccess(photos);
            }

            @Override
            public void onPickFail(String error) {
            }

            @Override
            public void onPickCancle() {
            }
        });
    }

    public ArrayList<String> getPhotos() {
        return mPhotos;
    }

    private void show() {
        removeAllViews();
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (String photo : mPhotos) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageURI(photo.contains(":") ? Uri.parse(photo) : Uri.fromFile(new java.io.File(photo)));
            addView(view, new LayoutParams(size, size));
        }
        if (mAction == ACTION_SELECT) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setOnClickListener(v -> PhotoPickUtils.startPick(mActivity, 9));
            addView(add, new LayoutParams(size, size));
        }
    }
}
