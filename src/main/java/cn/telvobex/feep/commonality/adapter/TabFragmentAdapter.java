/*
 * Serves a fixed list of tab fragments to a pager, with optional titles set separately. The
 * fragment list is held as passed, not copied, so later changes to it show through getItem and
 * getCount.
 */
package cn.telvobex.feep.commonality.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen: one fragment per tab, titled by setTitles.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private List<String> mTitles;

    public TabFragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        mFragments = fragments;
    }

    public void setTitles(List<String> titles) {
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles, or fewer titles than fragments, the extra positions get a null title.
        // For example, 3 fragments and 2 titles leave the third tab untitled.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
