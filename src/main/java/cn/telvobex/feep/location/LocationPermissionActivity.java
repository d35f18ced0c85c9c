/*
 * Asks for fine location permission as soon as the screen is created, then starts the location
 * service with the value 103 and closes once the permission is granted. The request code 114 pairs
 * the request with the annotated grant handler. Every permission result is also handed to
 * PermissionHelper with a callback that stops the service and closes the screen.
 */
package cn.telvobex.feep.location;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.service.LocationService;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class LocationPermissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permission);

        PermissionHelper.PermissionRequestBuilder requestBuilder = PermissionHelper.with(this);
        requestBuilder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        requestBuilder.rationale(getResources().getString(R.string.permission_rationale_location));
        // Must stay equal to the value in @PermissionGranted below, or the grant handler is not
        // paired with this request.
        requestBuilder.requestCode(114);
        requestBuilder.request();
    }

    @PermissionGranted(114)
    public void onLocationermissionGrated() { // 用户允许该权限
        LocationService.start(this, 103);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The callback ignores isGranted, so it stops the service whatever the outcome. The
        // isFinishing check avoids a second finish when the grant handler has already closed the
        // screen.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, (requestCode1, permissions1, grantResults1, isGranted) ->
                {
                    LocationService.stop(this);
                    if (!isFinishing()) finish();
                }
        );
    }
}
