package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for PhotoPicker (iwf fork, jcenter only): starts the system image picker and turns its
 * answer into the list of picked photos (the library's path list when given, else the picked URIs).
 */
public final class PhotoPickUtils {

    public static final int REQUEST_CODE = 233;
    public static final int PREVIEW_REQUEST_CODE = 666;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    /** Told what the picker gave. */
    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos);

        void onPreviewBack(ArrayList<String> photos);

        void onPickFail(String error);

        void onPickCancle();
    }

    private PhotoPickUtils() {
    }

    /** Opens the image picker for up to maxCount photos. */
    public static void startPick(Activity activity, int maxCount) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1), REQUEST_CODE);
    }

    /** Hands a picker answer to the handler; other request codes are left alone. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler handler) {
        if (requestCode != REQUEST_CODE && requestCode != PREVIEW_REQUEST_CODE) return;
        if (resultCode != Activity.RESULT_OK) {
            handler.onPickCancle();
            return;
        }
        ArrayList<String> photos = photosOf(data);
        if (photos == null) {
            handler.onPickFail("no photos returned");
        } else if (requestCode == PREVIEW_REQUEST_CODE) {
            handler.onPreviewBack(photos);
        } else {
            handler.onPickSuccess(photos);
        }
    }

    /** The photos in a picker answer, or null when it has none. */
    public static ArrayList<String> photosOf(Intent data) {
        if (data == null) return null;
        ArrayList<String> paths = data.getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        if (paths != null) return paths;
        ArrayList<String> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(String.valueOf(clip.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            uris.add(data.getData().toString());
        }
        return uris.isEmpty() ? null : uris;
    }
}
