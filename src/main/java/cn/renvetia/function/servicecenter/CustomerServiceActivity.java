/*
 * Shows customer service events in five tabs, one per status, each holding a
 * CustomerServiceListFragment. onCreate builds one CustomerServiceTypeVO for each index of the two
 * parallel arrays, then the nested FragmentTabAdapter gets one fragment and one title per entry,
 * in the same order. The tab strip is then linked to the ViewPager. The adapter's fragment list is
 * shared with onResume, which refreshes every tab on each resume after the first.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.servicecenter.CustomerServiceTypeVO;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchTabsBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseYqActivity {
    public SearchTabsBinding binding;

    private ArrayList<CustomerServiceTypeVO> types = new ArrayList<>();

    /**
     * Status codes handed to each tab's list fragment, paired by index with typesInChinese, so
     * both arrays must keep the same length and order; the empty code sits with the last title and
     * serves the all-status tab.
     */
    private String[] typeCodes = {"0", "1", "2", "3", ""};
    private String[] typesInChinese = {"待受理", "已受理", "处理中", "待评价", "全部"};

    public static Intent newIntent(Context context) {
        return new Intent(context, CustomerServiceActivity.class);
    }

    /**
     * Starts false so the resume that directly follows onCreate does not refresh tabs that have
     * only just been created.
     */
    private boolean initialLoadDone = false;

    FragmentTabAdapter adapter;

    /**
     * Adds one entry per index; it runs once from onCreate, and a second call would add five more
     * tabs with the same codes.
     */
    private void initServiceTypes() {
        for (int i = 0; i < typeCodes.length; i++) {
            CustomerServiceTypeVO entity = new CustomerServiceTypeVO();
            entity.setType(typeCodes[i]);
            entity.setTitle(typesInChinese[i]);
            types.add(entity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.yq_base_tab_activity);
        initServiceTypes();
        // A limit equal to the tab count (5) keeps every other page attached, so the pager does
        // not destroy tab fragments that refreshAll later walks over.
        binding.viewPager.setOffscreenPageLimit(types.size());
        // The adapter must be on the pager before setupWithViewPager, which builds the tabs from
        // the adapter's count and getPageTitle.
        setupPager(binding.viewPager);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the first resume follows onCreate, so only later resumes refresh the tabs
        if (initialLoadDone) {
            adapter.refreshAll();
        } else {
            initialLoadDone = true;
        }
    }

    private void setupPager(final ViewPager pager) {
        adapter = new FragmentTabAdapter(getSupportFragmentManager());
        if (types == null) return;

        for (int i = 0; i < types.size(); i++) {
            Fragment fragment = createTabFragment(types.get(i), i);
            String title = createTabTitle(types.get(i), i);
            adapter.addFragment(fragment, title);
        }
        pager.setAdapter(adapter);
    }

    private Fragment createTabFragment(Object tabData, int position) {
        return CustomerServiceListFragment
                .newInstance(((CustomerServiceTypeVO) tabData).getType());
    }

    private String createTabTitle(Object tabData, int position) {
        return ((CustomerServiceTypeVO) tabData).getTitle();
    }

    /**
     * Holds fragments and titles in two lists that addFragment keeps index-aligned, so position i
     * gives both the page and its tab title.
     */
    static class FragmentTabAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The FragmentManager can return an existing fragment, for example one restored after
            // recreation, instead of the one getItem gave; storing it here keeps the list pointing
            // at the instance actually on screen, which refreshAll depends on.
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }

        public void refreshAll() {
            // The raw cast relies on every added fragment being a CustomerServiceListFragment,
            // which createTabFragment produces for every tab.
            List<CustomerServiceListFragment> list = (List) fragments;
            for (CustomerServiceListFragment fragment : list) {
                fragment.refresh();
            }
            // Called after each fragment has been told to refresh, so the pager also re-checks its
            // pages and titles.
            notifyDataSetChanged();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.service_event_list));
    }
}
