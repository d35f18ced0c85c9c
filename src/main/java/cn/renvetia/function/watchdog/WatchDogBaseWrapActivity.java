/*
 * Hosts one of two list screens, chosen by the "type" intent extra, and sets the toolbar title to
 * match. "record" builds WatchDogOpenRecordFragment from the "id" extra, and "door" builds
 * WatchDogDoorListFragment; both go into R.id.list_wrap. The toolbar reference arrives through the
 * toolBar() override and must already be set when onCreate reaches the switch.
 */
package cn.renvetia.function.watchdog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

/**
 * 1. 开门记录与开门信息的壳
 */

public class WatchDogBaseWrapActivity extends BaseYqActivity {
    YQToolbar yqToolbar;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");


        // Any other type value adds no fragment and leaves the title as the empty default.
        switch (type) {
            //开门记录
            case "record":
                WatchDogOpenRecordFragment recordFragment = WatchDogOpenRecordFragment.newInstance(id);
                // replace swaps out any fragment already in list_wrap instead of stacking a second
                // one on top.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.list_wrap, recordFragment)
                        .commit();
                title = "开门记录";
                yqToolbar.setTitle(title);

                break;
            case "door":
                WatchDogDoorListFragment doorListFragment= WatchDogDoorListFragment.newInstance();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.list_wrap,doorListFragment)
                        .commit();
                title = "开门";
                yqToolbar.setTitle(title);
                break;
        }
    }


    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        yqToolbar = toolbar;


    }
}
