/*
 * Serves the fragments from the list it was given, held by reference, so page count and order
 * follow that list; FragmentPagerAdapter asks getItem only for pages its fragment manager does not
 * already hold.
 */
package cn.telvobex.feep.location.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fixed fragments, in the order given. */
public class StatisPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    public StatisPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
