package scanner.core.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): the camera; there is no camera, so opening it fails with an IOException. */
public final class CameraManager {

    private static CameraManager sCameraManager;
    private final Context mContext;

    private CameraManager(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (sCameraManager == null) sCameraManager = new CameraManager(context.getApplicationContext());
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera on this device");
    }

    public void closeCamera() {
    }

    /** The screen size in pixels. */
    public Point getScreenSize() {
        DisplayMetrics m = mContext.getResources().getDisplayMetrics();
        return new Point(m.widthPixels, m.heightPixels);
    }
}
