/*
 * Hosts one of four hatch fragments in a single container, chosen by the "type" extra, and sets a
 * matching toolbar title. newIntent supplies "type" and "id". The "contact" and "check" fragments
 * receive the id, while "phase" and "case" take none and may use an "app_title" extra as their
 * title. onCreate uses the toolbar stored by toolBar, so that callback has to have run during
 * super.onCreate before the switch. onResume requests the call-phone permission on every resume,
 * and the results are forwarded to PermissionHelper.
 */
package cn.renvetia.function.hatch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import app.util.StringUtils;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

/**
 * 基本信息下面的共用一个布局
 * yq_base_list_fragment_activity.xml
 */

public class HatchBaseWrapActivity extends BaseYqActivity {

    /**
     * Set only in toolBar, and must be non-null when onCreate sets the title.
     */
    YQToolbar yqToolbar;
    /**
     * Stays empty if the type matches none of the four cases; no fragment is added in that case.
     */
    private String title = "";

    public static Intent newIntent(Context context, String type, String id) {
        Intent intent = new Intent(context, HatchBaseWrapActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        String id = getIntent().getStringExtra("id");

        // Unmatched types fall through the switch, so no fragment is added and the title is not
        // set.
        switch (getIntent().getStringExtra("type")) {
            case "contact":
                HatchContactListFragment contactListFragment = HatchContactListFragment.newInstance(id);
                // replace clears whatever fragment was in the container before adding this one.
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, contactListFragment).commit();
                title = getString(R.string.hatch_detail_contact);
                yqToolbar.setTitle(title);
                break;

            case "phase":
                HatchPhaseFragment hatchPhaseFragment = HatchPhaseFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, hatchPhaseFragment).commit();
                // A non-empty "app_title" extra overrides the default stage title; the "case"
                // branch below uses the same rule.
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_stage) : getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;

            case "case":
                HatchCaseFragment fragment = HatchCaseFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_hatch) : getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;

            case "check":
                HatchDetailFragment detailFragment = HatchDetailFragment.newInstance(id);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, detailFragment).commit();
                title = getString(R.string.hatch_detail_examine);
                yqToolbar.setTitle(title);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionHelper can act on the outcome of the request made in onResume.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the permission is asked for again each time
        // the screen returns.
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{Manifest.permission.CALL_PHONE});
        builder.failedMessage(getResources().getString(R.string.permission_msg_request_failed_phone));
        builder.request();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.yqToolbar = toolbar;
    }
}
