/*
 * Shows two tabs built on the shared tab layout, with its search box hidden: the tutors and the
 * questions put to them. A fragment pager adapter serves the two fragments from a fixed array, and
 * the tab strip takes its labels from the matching titles.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchTabsBinding;

/**
 * Startup tutors: one tab lists the tutors (a row opens the tutor), the other the questions put to
 * them (a row opens the question).
 */
public class TutorCenterActivity extends BaseYqActivity {

    /**
     * Both pages are created together with the activity. The fragment pager adapter asks getItem
     * only for a position it holds no fragment for yet.
     */
    private final Fragment[] pages = {TutorListFragment.newInstance(), TutorAskListFragment.newInstance()};
    /**
     * Matched to pages by index, so the two arrays must keep the same order and length.
     */
    private final String[] titles = {"创业导师", "导师问答"};

    public static Intent newIntent(Context context) {
        return new Intent(context, TutorCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_tab_activity);
        // The shared layout comes with a search box that this page does not use.
        binding.tabSearch.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab strip reads its labels from getPageTitle and follows the pager as it swipes.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_main_tutor));
    }
}
