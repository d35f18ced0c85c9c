/*
 * Switches one container between a registration info fragment and a lease info fragment through a
 * two-segment control. The registration fragment is created in onCreate, and the lease fragment is
 * created only the first time segment 1 is chosen; selectedTab records which one is shown so
 * tapping the current segment does nothing. After recreation, the fragment the manager restored is
 * adopted instead of adding a new one, and the segment and selectedTab are set to match it.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SegmentBinding;

public class BusinessPlanActivity extends BaseYqActivity{

    SegmentBinding binding;
    RegisterInfoFragment registrationFragment;
    ZulinInfoFragment leaseFragment;
    /**
     * 0 for the registration segment and 1 for the lease segment; it starts at 0 to match
     * setSegmentDefault(0).
     */
    private int selectedTab = 0;
    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessPlanActivity.class);
    }
    protected void setupSegment() {

        binding.segmentView.setVisibility(View.VISIBLE);

        binding.segmentView.addSegment("注册类", 0);
        binding.segmentView.addSegment("租赁类", 1);
        binding.segmentView.setSegmentDefault(0);

        // 切换注册类、租赁类
        binding.segmentView.setOnSegmentViewClickListener(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View v, int position) {
                // Tapping the segment already shown returns early, so no transaction is committed
                // for the visible fragment.
                if (position == selectedTab) {
                    return;
                }
                if (position == 0) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.show_detail, registrationFragment)
                            .commit();
                } else {
                    // Created on first use and kept, so later switches reuse the same instance.
                    if (leaseFragment == null) {
                        leaseFragment = ZulinInfoFragment.newInstance();
                    }
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.show_detail, leaseFragment)
                            .commit();
                }
                selectedTab = position;
            }
        });
    }

    /**
     * The layout's toolbar holds the segment view in its title's place, as on the other segment
     * screens; the back arrow is shown in the toolbar's colours.
     */
    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.showNavigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_plan_activity);
        setupSegment();
        // Created before the restore check so position 0 still has a fragment when the restored
        // one is the lease fragment.
        registrationFragment = RegisterInfoFragment.newInstance();
        if (savedInstanceState != null) {
            // The fragment manager has already restored the fragment that was shown.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.show_detail);
            if (shown instanceof RegisterInfoFragment) {
                registrationFragment = (RegisterInfoFragment) shown;
                return;
            }
            if (shown instanceof ZulinInfoFragment) {
                leaseFragment = (ZulinInfoFragment) shown;
                selectedTab = 1;
                binding.segmentView.setSegmentDefault(1);
                return;
            }
        }
        // Reached on a first start, or after recreation when the container held neither fragment
        // type.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.show_detail, registrationFragment)
                .commit();
    }

}
