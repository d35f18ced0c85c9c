/*
 * Hosts one of three asset list fragments in a single-container layout, picked by the "type" extra
 * that createIntent writes. onCreate swaps the chosen fragment into list_wrap and writes the title
 * through yqToolbar, which the base class hands over in toolBar. The title comes from the
 * "app_title" extra when it is non-empty, or else from a string resource.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

import app.util.StringUtils;

public class AssetBaseWrapActivity extends BaseYqActivity {

    /**
     * Holds the last title written to the toolbar; it stays empty when the type matches no case.
     */
    private String title = "";

    /**
     * The value parameter is stored under the "id" key, beside the "type" key that onCreate
     * switches on.
     */
    public static Intent createIntent(Context context, String type, String value) {
        Intent intent = new Intent(context, AssetBaseWrapActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", value);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);
        getIntent().getStringExtra("id");
        // yqToolbar must already be set by toolBar() at this point, because every branch writes the
        // title through it.
        switch (getIntent().getStringExtra("type")) {
            case "warning":
                AssetWarningFragment fragment = AssetWarningFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
                // createIntent doesn't add "app_title", so its intents get the resource title
                // unless the caller adds that extra; an empty string counts as absent.
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_warning) : getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;
            case "check":
                AssetCheckFragment checkFragment = AssetCheckFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, checkFragment).commit();
                title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_check) : getIntent().getStringExtra("app_title");
                yqToolbar.setTitle(title);
                break;
            case "repair":
                AssetRepairListFragment repairFragment = AssetRepairListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, repairFragment).commit();
                // Unlike the other two cases, the repair title ignores "app_title" and always uses
                // its resource string.
                title = getString(R.string.equipment_main_repair);
                yqToolbar.setTitle(title);
                break;
            // Any other type leaves list_wrap empty and the toolbar title as the base class set
            // it.
            default:
                break;
        }
    }

    /**
     * Assigned in toolBar and read by each branch of onCreate's switch.
     */
    YQToolbar yqToolbar;

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        yqToolbar = toolbar;
    }

}
