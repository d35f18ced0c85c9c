package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the card camera module (idcardcamera, JitPack only; a camera device): opening it
 * takes no picture here (there is no camera), so it closes at once with RESULT_CANCELED.
 */
public class OcrCameraActivity extends Activity {

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_KEY = "ocr_key";
    public static final String EXTRA_SECRET = "ocr_secret";

    /** Opens the camera for a card of the given type, with the OCR service's key and secret. */
    public static void openCamera(Activity activity, int type, String key, String secret) {
        activity.startActivityForResult(new Intent(activity, OcrCameraActivity.class)
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_KEY, key).putExtra(EXTRA_SECRET, secret), type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
