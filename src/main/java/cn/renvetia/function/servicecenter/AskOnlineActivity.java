/*
 * Hosts the online-consultation list. onCreate inflates a simple frame layout and places an
 * AskOnlineListFragment into list_wrap, and the toolbar gets the consultation title from
 * resources.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutSimpleBinding;

/**
 * 在线咨询首页
 */

public class AskOnlineActivity extends BaseYqActivity {
    AskOnlineListFragment fragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, AskOnlineActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutSimpleBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_service_askonline_activity);

        // The field is null on every new instance, so each onCreate builds a new fragment; replace
        // then swaps out anything already in list_wrap, including a fragment restored after the
        // activity is recreated.
        if (fragment == null) {
            fragment = AskOnlineListFragment.newInstance();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
    }

    @Override
    protected void toolBar(YQToolbar mToolbar) {
        super.toolBar(mToolbar);
        mToolbar.setTitle(getResources().getString(R.string.service_main_ask_online));
    }
}
