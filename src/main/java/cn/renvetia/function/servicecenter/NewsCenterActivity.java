/*
 * Shows a news screen whose toolbar has two segments, each swapping a different list fragment into
 * one container. onCreate loads the type "1" list first. Tapping segment 0 or 1 replaces the
 * container's content with the type "1" or type "2" list. Each list is created once and kept in
 * its field, so later taps reuse the same instance.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLinearBinding;

public class NewsCenterActivity extends BaseYqActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, NewsCenterActivity.class);
    }

    /**
     * Both fields are filled lazily and then reused. Replacing the container takes the other
     * fragment off screen, but its field still holds the object for the next switch.
     */
    private NewsListFragment noticeFragment;
    private NewsListFragment infoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before the content view is set, because window features cannot be
        // requested afterward.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        FrameLinearBinding frameBinding = DataBindingUtil.setContentView(this, R.layout.yq_service_news_center_activity);
        noticeFragment = NewsListFragment.newInstanceWithType("1");
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_list_wrap, noticeFragment)
                .commit();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_company_info));
        toolbar.showSegmentView("公告管理","资讯管理",0);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int index) {
                // Indexes other than 0 and 1 match no case and change nothing. The null checks
                // cover a tap that arrives while a field is still unset.
                switch (index) {
                    case 0:
                        if(noticeFragment == null) {
                            noticeFragment = NewsListFragment.newInstanceWithType("1");
                        }
                        NewsCenterActivity.this.getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_list_wrap, noticeFragment)
                                .commit();
                        break;

                    case 1:
                        if(infoFragment == null) {
                            infoFragment = NewsListFragment.newInstanceWithType("2");
                        }
                        NewsCenterActivity.this.getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_list_wrap, infoFragment)
                                .commit();
                        break;
                }
            }
        });
    }

}
