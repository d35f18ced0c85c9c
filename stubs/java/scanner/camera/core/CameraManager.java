package scanner.camera.core;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/** Stand-in for the ZXing scanner module (an unpublished camera module; there is no camera here): the camera driver; there is no camera, so opening it fails with an IOException. */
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

    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera on this device");
    }

    public void closeDriver() {
    }
}
