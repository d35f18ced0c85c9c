package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.telvobex.feep.core.base.component.BaseActivity;

import com.google.zxing.Result;
import com.zxing.view.ViewfinderView;

/**
 * Base of the code scanners: a decoded code goes back to the caller as the "result" extra with
 * RESULT_OK. The camera screens (PropertyScanActivity, PropertyNewScanActivity) supply the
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
}
