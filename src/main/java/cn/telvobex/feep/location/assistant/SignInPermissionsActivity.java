/*
 * Base screen for sign-in that first makes sure location can be used. On creation it starts a
 * GpsChecker and requests fine location permission with code 114. Once the permission is granted,
 * the checks run in order: GPS first, then the system location service. The screen finishes only
 * when both are on, and otherwise a GPS dialog or the subclass hook takes over. Separately,
 * pingNetwork probes the network on a worker thread and reports failure through a main-thread
 * handler to onNetworkUnreachable.
 */
package cn.telvobex.feep.location.assistant;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.helper.GpsChecker;
import cn.telvobex.feep.location.helper.LocationChecker;

import com.telvobex.lizhu.WisdomParkPDA.R;

public abstract class SignInPermissionsActivity extends BaseActivity implements GpsChecker.GpsCheckCallback {

    private GpsChecker gpsChecker;

    /**
     * The only message code the handler acts on; a failed ping sends it.
     */
    private int pingFailedMessage = 1012;

    /**
     * Bound to the main looper so onNetworkUnreachable runs on the UI thread even though the ping
     * runs on a worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == pingFailedMessage) onNetworkUnreachable();
        }
    };

    /**
     * 检测网络是否可用
     */
    public void pingNetwork() {
        // The ping is a network call, so it runs off the main thread. Only a failure posts a
        // message; success does nothing.
        new Thread(() -> {
            if (!NetworkUtil.ping()) handler.sendEmptyMessage(pingFailedMessage);
        }).start();
    }

    public abstract void onNetworkUnreachable();

    public abstract void onLocationServiceDisabled();

    @Override
    public void onGpsStatusChanged(boolean isCheck) {
        if (isCheck) {
            FEToast.showMessage(getString(R.string.location_check_sign_in));
        }
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gpsChecker = new GpsChecker(this);
        gpsChecker.start();
        PermissionHelper.PermissionRequestBuilder requestBuilder = PermissionHelper.with(this);
        requestBuilder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        requestBuilder.rationale(getResources().getString(R.string.permission_rationale_location));
        requestBuilder.requestCode(114);
        requestBuilder.request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a failure message that is still queued, so onNetworkUnreachable is not called on a
        // destroyed screen.
        handler.removeMessages(pingFailedMessage);
    }

    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        // Order matters: GPS off shows the dialog, and its callbacks finish the screen. The
        // subclass hook runs only when GPS is on but the location service is off. The screen
        // finishes directly only when both are on.
        if (!gpsChecker.isGpsEnabled()) {
            gpsChecker.showOpenGpsDialog(getString(R.string.lbl_text_open_setting_gps));
        } else if (!LocationChecker.isLocationServiceEnabled(this)) {
            onLocationServiceDisabled();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finishes regardless of isGranted, unless the screen is already finishing.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, (requestCode1, permissions1, grantResults1, isGranted) -> {
                    if (!isFinishing()) finish();
                }
        );
    }
}
