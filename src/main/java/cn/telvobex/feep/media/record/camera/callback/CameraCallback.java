/*
 * Callback contract a camera screen implements to hear about photo capture, saving, flash changes,
 * focus touches and zoom.
 */
package cn.telvobex.feep.media.record.camera.callback;

import android.graphics.Bitmap;

public interface CameraCallback {
    void onPhotoTaken(Bitmap photo, boolean isFromTake);

    void onPhotoSaved(Bitmap photo, String filePath);

    void onFlashChanged(int oldFlashId);

    boolean onFocusTouch(float focusX, float focusY);

    void onZoomChanged(int currentZoom);
}
