/*
 * Hosts two views of one followed item, passed as "vo": a tracking list and an overview panel. A
 * toolbar segment control swaps them into the same container. The tracking fragment is created and
 * shown in onCreate; the overview is created the first time its segment is chosen, and both are
 * reused afterwards. The "trackable" extra decides whether the toolbar shows an add button that
 * opens the route "/business/track/publish/1" with the same item.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class TrackCenterActivity extends BaseYqActivity {

    private TrackMethodListFragment trackFragment;
    private ProjectOverviewFragment panoramaFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.yq_bus_track_center_activity);
        trackFragment = TrackMethodListFragment.newInstance((BusinessMyFollowVO)getIntent().getParcelableExtra("vo"));
        getSupportFragmentManager().beginTransaction().replace(R.id.track_list_wrap, trackFragment).commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("");

        toolbar.showSegmentView("项目跟踪", "跟踪全景", 0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int selection) {
                // Segment 0 shows the tracking list and segment 1 the overview; any other value
                // changes nothing. A cached fragment is reused instead of being rebuilt.
                if (selection == 0) {
                    if (trackFragment == null) {
                        trackFragment = TrackMethodListFragment.newInstance((BusinessMyFollowVO)getIntent().getParcelableExtra("vo"));

                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.track_list_wrap, trackFragment).commit();
                } else if (selection == 1) {
                    if (panoramaFragment == null) {
                        panoramaFragment = ProjectOverviewFragment.newInstance((BusinessMyFollowVO) getIntent().getParcelableExtra("vo"));
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.track_list_wrap, panoramaFragment).commit();
                }
            }
        });

        String trackable = getIntent().getStringExtra("trackable");
        // Only the exact string "NO" hides the add icon; any other value, or a missing extra,
        // shows it.
        if (TextUtils.equals("NO",trackable)) {
            toolbar.setRightIconVisiable(View.GONE);
        }else{
            toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
            toolbar.setRightImageClickListener(view->{
                // The target activity class is looked up through FRouter by route, and it gets the
                // same item under "vo".
                Intent intent = new Intent(this, FRouter.getRouteClasss("/business/track/publish/1"));
                intent.putExtra("vo", (BusinessMyFollowVO)getIntent().getParcelableExtra("vo"));
                startActivity(intent);
            });
        }
    }

    /**
     * Writes both extras read by this activity: "vo" for the fragments and the add screen, and
     * "trackable" for the toolbar.
     */
    public static Intent newIntent(Context context, BusinessMyFollowVO vo, String trackable) {
        Intent intent = new Intent(context, TrackCenterActivity.class);
        intent.putExtra("vo", vo);
        intent.putExtra("trackable", trackable);
        return intent;
    }
}
