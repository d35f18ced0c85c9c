package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;

import cn.telvobex.feep.core.base.component.BaseActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.view.ViewfinderView;

/**
 * Base of the code scanners: a decoded code goes back to the caller as the "result" extra with
 * RESULT_OK; a code can also be read from a picture (decodeImage). The camera screens (PropertyScanActivity, PropertyNewScanActivity) supply the
 * preview, the viewfinder and the decode handler.
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The decode thread's handler; none without a camera. */
    public Handler getHandler() {
        return null;
    }

    public void drawViewfinder() {
    }

    public ViewfinderView getViewfinderView() {
        return null;
    }

    /** Returns the decoded text to the caller. */
    public void handleDecode(Result result) {
        Intent data = new Intent();
        data.putExtra("result", result.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    /** Reads a code from a picture file; null when the file holds none. */
    protected Result decodeImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
