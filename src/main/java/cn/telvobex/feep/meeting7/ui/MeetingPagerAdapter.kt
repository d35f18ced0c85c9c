/*
 * Feeds a ViewPager from a fixed fragment list, with an optional title list matched to it by
 * index.
 */
package cn.telvobex.feep.meeting7.ui

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import cn.telvobex.feep.core.common.utils.CommonUtil

class MeetingPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = if (CommonUtil.isEmptyList(fragments)) 0 else fragments.size

    /**
     * When CommonUtil.isEmptyList reports fragments empty, getCount returns 0 and getItem returns
     * null.
     */
    override fun getItem(i: Int): Fragment? = if (CommonUtil.isEmptyList(fragments)) null else fragments[i]

    /**
     * With no titles, the base adapter's title is used; otherwise titles needs an entry for every
     * index i.
     */
    override fun getPageTitle(i: Int): CharSequence? = if (CommonUtil.isEmptyList(titles)) super.getPageTitle(i) else titles[i]
}
