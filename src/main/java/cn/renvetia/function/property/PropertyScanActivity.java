/*
 * Lets the user scan a code with the camera or decode one from a picked image, then returns the
 * text to the caller and closes. The camera opens only once a preview surface exists: onResume
 * opens it at once if hasSurface is already true, and otherwise waits for surfaceCreated. Either
 * way initCamera opens the driver and creates the CaptureActivityHandler, which reports decodes
 * back through handleDecode. onPause quits that handler and closes the driver, so each resume
 * starts over. A picked image comes back under request 564 and is decoded on an io thread.
 */
package cn.renvetia.function.property;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import scanner.camera.core.CameraManager;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.media.images.ImageSelectionActivity;

import com.example.feep_plugin.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.decoding.CaptureActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

import rx.Observable;

@Route("/capture/activity")
public class PropertyScanActivity extends CaptureActivity implements SurfaceHolder.Callback {

    /**
     * Created by initCamera only after the driver opens, and quit and cleared in onPause;
     * getHandler returns it, so it is null whenever no camera is running.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;

    /**
     * True from surfaceCreated until surfaceDestroyed; onResume reads it to choose between opening
     * the camera now and waiting for the callback.
     */
    private boolean hasSurface;

    /**
     * Only ever assigned null, in onResume, so every CaptureActivityHandler built here gets null
     * formats and a null character set.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private FEToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        FEStatusBar.setupStatusBar(getWindow(), Color.parseColor("#484848"));

        // Must run before the CameraManager.get() calls in initCamera and onPause.
        CameraManager.init(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        setupToolbar();
        hasSurface = false;
        // Notified on each decode in handleDecode and shut down in onDestroy.
        inactivityTimer = new InactivityTimer(this);
    }

    private void setupToolbar() {
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        toolbar.setTitle(getResources().getString(R.string.zxing_title_text));
        toolbar.setRightText(getResources().getString(R.string.zxing_right_select));
        toolbar.setLineVisibility(View.GONE);
        toolbar.applyLightStyle();
        toolbar.setTitleTextColor(getResources().getColor(R.color.all_background_color));
        toolbar.setRightTextColor(getResources().getColor(R.color.line_defult_color));
        // The right-hand text opens a single-choice image picker that excludes the image cache
        // path; its result comes back to onActivityResult under request code 564.
        toolbar.setRightTextClickListener(v -> {
            Intent intent = new Intent(PropertyScanActivity.this, ImageSelectionActivity.class);
            intent.putExtra("extra_single_choice", true);
            intent.putExtra("extra_except_path", new String[]{CoreZygote.getPathService().getImageCachePath()});
            startActivityForResult(intent, 564);
        });
        toolbar.setNavigationOnClickListener(v->finish());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The surface may still exist after a pause, for example when another activity covered
        // this one, so no creation callback would follow and the camera must open here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // This type was required for camera preview surfaces on old Android versions and is
            // ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quitting the handler before closing the driver stops decoding first; nulling it makes
        // the next initCamera build a fresh handler.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver cannot open, the method returns without a handler, so nothing is decoded
        // but the screen stays open.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is kept rather than replaced.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated callback from opening the driver twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is reset here; the camera itself is closed in onPause.
        hasSurface = false;

    }

    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void handleDecode(Result result) {
        inactivityTimer.onActivity();
        String text = result.getText();
        // An empty decode shows a failure dialog and sets no result, so the caller receives the
        // default cancelled result. Both branches then finish the activity.
        if ("".equals(text)) {
            MessageDialog.Builder builder = new MessageDialog.Builder(
                    PropertyScanActivity.this);
            builder.setTitle("温馨提示");
            builder.setMessage(getResources().getString(R.string.lbl_text_scan_failed));
            builder.build().show();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the decoded text under the key "result" with RESULT_OK.
            bundle.putString("result", text);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests without data, such as a cancelled pick, are ignored.
        if (564 == requestCode && data != null) {
            String file = data.getStringExtra("SelectionData");
            // decode the code from the picked image off the main thread
            if (!TextUtils.isEmpty(file))
                Observable.just(file).map(this::decodeImage).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> {
                    // A null result means the picked image gave no code; the dialog is shown and
                    // the activity stays open so the user can try again.
                    if (result == null) {
                        MessageDialog.Builder builder = new MessageDialog.Builder(
                                PropertyScanActivity.this);
                        builder.setTitle("温馨提示");
                        builder.setMessage(getResources().getString(R.string.lbl_text_scan_failed));
                        builder.build().show();
                    } else {
                        String resultString = result.getText();
                        Intent intent=new Intent();
                        intent.putExtra("result",resultString);
                        // Code 10009 instead of RESULT_OK lets the caller tell an image decode
                        // apart from a camera scan.
                        setResult(10009,intent);
                        finish();
                    }
                });
        }
    }
}
