/*
 * Feeds a fixed list of fragments and optional tab titles to a pager. When CommonUtil.isEmptyList
 * reports the fragment list empty, the pager gets zero pages and getItem returns null. Titles fall
 * back to the superclass default until setTitles supplies a non-empty list.
 */
package cn.telvobex.feep.more.share;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = null;
    private List<String> titles = null;

    public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    /**
     * getPageTitle indexes this list by page position, so a list shorter than the fragment list
     * throws for later pages.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return CommonUtil.isEmptyList(fragments) ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return CommonUtil.isEmptyList(fragments) ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (CommonUtil.isEmptyList(titles))
            return super.getPageTitle(position);
        return titles.get(position);
    }
}
