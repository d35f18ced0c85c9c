/*
 * Handles clicks on app module tiles shown in a four-column grid. onModuleClick picks an intent
 * from the module's type or, when no type is set, from its hard code. It starts that intent
 * directly, except for the two scanner modules, which first ask for the camera permission.
 * pendingIntent is shared state: the permission callback later starts it for a result, and
 * onActivityResult turns a returned scan result into an asset detail screen.
 */
package cn.renvetia.base;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.yq.home.YqAppFragment;
import app.module.adapter.AppModuleAdapter;
import app.module.ModuleIntents;

import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.entity.vo.AppModule;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class BaseYqAppActivity extends BaseYqActivity implements AppModuleAdapter.OnModuleClickListener {

    private Intent pendingIntent = null;
    @Override
    public void onModuleClick(AppModule module) {
        // Cleared on every click, so a module that resolves to nothing cannot reuse the previous
        // module's intent.
        pendingIntent = null;
        if (StringUtils.isNotEmpty(module.getReType())) {
            switch (module.getReType()) {
                // Type "1" and any other unknown type leave pendingIntent null, which ends in the
                // not-developed toast unless the module is a scanner.
                case "1":
                    break;
                case "2":
                    pendingIntent = ModuleIntents.webIntent(this, module);
                    break;
                default:
                    break;
            }
        } else {
            Log.d("dd", module.getHardCode());
            pendingIntent = ModuleIntents.resolveModuleIntent(this, module);
        }
        // Scanner modules are matched by hard code alone, so they always take the permission path,
        // whatever intent was resolved.
        boolean isCaptureModule = StringUtils.isSameNonEmpty("9_2", module.getHardCode())
                || StringUtils.isSameNonEmpty("009_003", module.getHardCode());
        //扫码类模块需先申请相机权限
        if (isCaptureModule) {
            PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
            builder.rationale(getResources().getString(R.string.permission_rationale_camera));
            builder.permissions(new String[]{Manifest.permission.CAMERA});
            // 113 ties this request to the @PermissionGranted(113) handler below.
            builder.requestCode(113);
            builder.request();
        } else {
            if (pendingIntent == null) {
                ToastUtils.showToast("该模块暂未开发");
            } else {
                startActivity(pendingIntent);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; codes 100 and 101 both read the "result" extra,
        // with 100 opening the plain detail screen and 101 the check variant.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                case 101:
                    String result = data.getExtras().getString("result");
                    if (requestCode == 100) {
                        startActivity(AssetDetailActivity.newIntent(this, result));
                    } else {
                        startActivity(AssetDetailActivity.newCheckIntent(this, result, true));
                    }
            }
        }
    }

    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // The request code comes from the intent's extra, defaulting to 1, and must be 100 or 101
        // for onActivityResult to act on the result.
        startActivityForResult(pendingIntent, pendingIntent.getIntExtra(YqAppFragment.requestExtKey, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected void setupRecyclerView(RecyclerView recyclerView, View emptyView) {
        ArrayList<AppModule> modules = getIntent().getParcelableArrayListExtra("extra_data");
        // Without module data the grid is not set up and the empty view keeps its current
        // visibility.
        if (modules == null) {
            return;
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        AppModuleAdapter adapter = new AppModuleAdapter(this, getIntent().getParcelableArrayListExtra("extra_data"));
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        emptyView.setVisibility(View.GONE);
    }
}
