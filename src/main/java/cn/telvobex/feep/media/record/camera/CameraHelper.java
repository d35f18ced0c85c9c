package cn.telvobex.feep.media.record.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import cn.telvobex.feep.core.CoreZygote;

import java.io.File;

/**
 * Takes a photo with the system camera into a new file of the app's image folder; after the
 * result comes back, tells whether a photo was saved and where.
 */
public class CameraHelper {

    private final Activity activity;
    private File photoFile;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    /** Opens the camera; the result comes to the activity's onActivityResult under requestCode. */
    public void takePhoto(int requestCode) {
        File dir = new File(CoreZygote.getPathServices().getBasePath(), "camera");
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Whether the camera saved a photo into the file. */
    public boolean isCaptured() {
        return photoFile != null && photoFile.exists() && photoFile.length() > 0;
    }

    public String getCapturedPath() {
        return photoFile == null ? null : photoFile.getPath();
    }
}
