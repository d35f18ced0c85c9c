package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.images.ImageSelectionActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.telvobex.lizhu.WisdomParkPDA.R;
import com.zxing.view.ViewfinderView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The code scanner: the viewfinder, and "pick a picture" in the toolbar, whose code is read with
 * ZXing (decodeImage). A read code goes back to the caller as the "result" extra with RESULT_OK.
 * The camera screens (PropertyScanActivity, PropertyNewScanActivity) build on it with their own
 * preview and decode handler; this one opens no camera.
 */
public class CaptureActivity extends BaseActivity {

    /** Request code of the picture pick; the camera screens pick with their own. */
    private static final int REQUEST_PICTURE = 565;

    private ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mViewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        FEToolbar toolbar = (FEToolbar) findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.zxing_title_text));
        toolbar.setRightText(getString(R.string.zxing_right_select));
        toolbar.setRightTextClickListener(v -> startActivityForResult(new Intent(this, ImageSelectionActivity.class)
                .putExtra("extra_single_choice", true), REQUEST_PICTURE));
    }

    /** The decode thread's handler; none without a camera. */
    public Handler getHandler() {
        return null;
    }

    public void drawViewfinder() {
        mViewfinderView.drawViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return mViewfinderView;
    }

    /** Returns the decoded text to the caller. */
    public void handleDecode(Result result) {
        Intent data = new Intent();
        data.putExtra("result", result.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String file = data == null ? null : data.getStringExtra("SelectionData");
        if (requestCode != REQUEST_PICTURE || TextUtils.isEmpty(file)) return;
        Observable.just(file).map(this::decodeImage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null) {
                        FEToast.showMessage(getString(R.string.lbl_text_scan_failed));
                    } else {
                        handleDecode(result);
                    }
                });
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
