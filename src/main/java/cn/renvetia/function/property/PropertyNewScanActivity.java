/*
 * Drives a camera scan screen built on CaptureActivity: onCreate keeps the screen on and loops a
 * scan-line animation, and onResume initialises the camera manager and opens the camera once the
 * preview surface exists, either at once or from surfaceCreated. hasSurface links the surface
 * callbacks to the resume and pause steps so the camera is opened only once per surface and closed
 * on every pause. Opening the camera also maps the on-screen crop view into camera coordinates,
 * and any failure shows a dialog that ends the activity. goHandInput switches to manual entry
 * through the /property/hand/activity route.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import scanner.core.camera.CameraManager;
import scanner.core.decode.BeepManager;
import scanner.core.decode.InactivityTimer;

import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.squirtlez.frouter.FRouter;

import com.example.feep_plugin.R;
import com.zxing.decoding.CaptureActivityHandler;

import java.io.IOException;
import java.lang.reflect.Field;

public class PropertyNewScanActivity extends CaptureActivity implements SurfaceHolder.Callback {

    private static final String TAG = PropertyNewScanActivity.class.getSimpleName();

    /**
     * Fetched from CameraManager.get after init on every resume and closed on every pause.
     */
    private CameraManager cameraManager;
    /**
     * Reset to null on resume and quit on pause; getHandler returns whatever it holds.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private ImageView scanLine;

    private SurfaceView preview = null;
    private RelativeLayout captureContainer;
    private RelativeLayout cropView;
    /**
     * True while the preview surface exists; decides whether onResume opens the camera at once or
     * waits for surfaceCreated.
     */
    private boolean hasSurface = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.yq_property_new_scan_activity);

        preview = (SurfaceView) findViewById(R.id.capture_preview);
        captureContainer = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);

        // The back image just closes the scanner.
        findViewById(R.id.back_img).setOnClickListener(v -> finish());

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Slides the scan line from the top of its parent down to 90% of the parent's height, with
        // no horizontal movement.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        // -1 repeats without end, and RESTART jumps back to the top at the start of each 4.5
        // second sweep.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);


    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer before the base class tears the activity down.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initialised again on each resume, since onPause closes the camera.
        CameraManager.init(getApplication());
        cameraManager = CameraManager.get();

        handler = null;

        // A surface that survived the pause is used directly; otherwise this activity waits as the
        // holder's callback for surfaceCreated.
        if (hasSurface) {
            initCamera(preview.getHolder());
        } else {
            preview.getHolder().addCallback(this);
        }

        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // Quits the handler first, then stops the timer, beeper and camera.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeCamera();

        // Without a surface the callback added in onResume is still pending, so it is removed to
        // keep surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            preview.getHolder().removeCallback(this);
        }
        super.onPause();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag keeps the camera from being opened twice when onResume has already done it.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then waits for a new surfaceCreated before opening the camera.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // A holder is required because the camera preview is drawn onto it.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        try {
            // Any IOException or RuntimeException from opening the camera or computing the crop
            // shows the error dialog instead of crashing.
            cameraManager.openCamera(surfaceHolder);
            initCropRect();
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            showCameraError();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    private void showCameraError() {
        // Both OK and cancelling close the activity, since scanning cannot go on without a camera.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and turns it into
     * pixels; any failure, such as a missing class or field, returns 0.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void initCropRect() {
        // 获取屏幕的长宽
        int cameraWidth = cameraManager.getScreenSize().y;
        int cameraHeight = cameraManager.getScreenSize().x;

        int[] location = new int[2];
        cropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow counts from the window top, so the status bar height is removed to
        // measure from below it.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int captureWidth = captureContainer.getWidth();
        int captureHeight = captureContainer.getHeight();

        // 判断预览界面的坐标中扫描框的位置以及大小
        int left = cropLeft * cameraWidth / captureWidth;
        int top = cropTop * cameraHeight / captureHeight;
        int width = cropWidth * cameraWidth / captureWidth;
        int height = cropHeight * cameraHeight / captureHeight;

        // Crop rectangle in camera coordinates, spanning from left and top to left plus width and
        // top plus height.
        Rect rect = new Rect(left, top, left + width, top + height);
    }


    public void goHandInput(View v) {
        // Resolves the class registered for /property/hand/activity, the route
        // PropertyHandActivity declares, and opens it for typing readings by hand.
        startActivity(new Intent(this, FRouter.getRouteClasss("/property/hand/activity")));
    }

}
