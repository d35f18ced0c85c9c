/*
 * Hosts the four main pages in one container and switches between them with a TabLayout. A page is
 * created by createTab the first time it is shown and added under the tag "tab" plus its position;
 * after that it is only hidden and shown, so it keeps its state. On recreation, onCreate picks the
 * added pages back up by those tags. selectTab and the tab listener both lead into showTab, whose
 * mCurrent guard stops a selection from being applied twice. The start tab comes from a stored
 * value, and then the project config and address book type loaders are called.
 */
package cn.telvobex.feep;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import app.yq.home.YqAppFragment;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.main.NewMainIndexFragment;
import cn.telvobex.feep.main.PersonalFragment;
import cn.telvobex.feep.main.ShopMallFragment;
import cn.telvobex.feep.startup.AppConfigLoader;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The main screen after login: home, park apps, mall and mine tabs. It opens on the tab of SP
 * "yq_project_home_index" (the project's home portal) and loads the project's settings for the
 * next start and its address book type (AppConfigLoader).
 */
public class FEMainActivity extends AppCompatActivity {

    /** Tab positions. */
    public static final int TAB_HOME = 0;
    public static final int TAB_APPS = 1;
    public static final int TAB_MALL = 2;
    public static final int TAB_MINE = 3;

    /**
     * The order of the titles fixes the tab positions, so it must match TAB_HOME to TAB_MINE and
     * createTab; its length also sizes mFragments.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_apps, R.string.tab_mall, R.string.tab_mine};

    private TabLayout mTabLayout;
    private final Fragment[] mFragments = new Fragment[TAB_TITLES.length];
    /**
     * -1 means no page has been shown yet, so the first showTab call never returns early.
     */
    private int mCurrent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fe_main);
        mTabLayout = findViewById(R.id.tabLayout);
        for (int title : TAB_TITLES) {
            // Added without being selected, so no tab is selected until selectTab calls select(),
            // which then fires onTabSelected.
            mTabLayout.addTab(mTabLayout.newTab().setText(title), false);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < mFragments.length; i++) {
            // After recreation the FragmentManager has already added the pages back; finding them
            // by tag reuses them instead of adding duplicates. Pages that are missing stay null
            // and are created when first shown.
            mFragments[i] = manager.findFragmentByTag("tab" + i);
        }
        int first = SpUtil.get("yq_project_home_index", 0);
        // A stored value outside 0..3, such as 5 or -1, falls back to the home tab; with nothing
        // stored, the default 0 also gives home.
        selectTab(first >= 0 && first < TAB_TITLES.length ? first : TAB_HOME);
        AppConfigLoader.loadProjectConfig();
        AppConfigLoader.loadAddressBookType();
    }

    /** Shows the park apps (all modules). */
    public void showMoreModules() {
        selectTab(TAB_APPS);
    }

    /** Selects a tab and shows its page. */
    public void selectTab(int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) tab.select();
        // Needed because select() on a tab that is already selected only reaches onTabReselected,
        // which does nothing; when select() did fire onTabSelected, this call stops at the
        // mCurrent guard.
        showTab(position);
    }

    /** The page of a tab, once it has been shown. */
    public Fragment getTabFragment(int position) {
        // Null until the tab has been shown or found again after recreation.
        return mFragments[position];
    }

    private void showTab(int position) {
        if (position == mCurrent) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Every other existing page is hidden, not removed, so it keeps its views and state.
            if (i != position && mFragments[i] != null) transaction.hide(mFragments[i]);
        }
        if (mFragments[position] == null) {
            mFragments[position] = createTab(position);
            transaction.add(R.id.layoutFragmentContainer, mFragments[position], "tab" + position);
        } else {
            transaction.show(mFragments[position]);
        }
        mCurrent = position;
        // Runs the transaction at once, so the container matches mFragments and mCurrent before
        // the method returns; it is allowed even after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /** The tab's page. */
    private Fragment createTab(int position) {
        switch (position) {
            case TAB_APPS:
                return new YqAppFragment();
            case TAB_MALL:
                return new ShopMallFragment();
            case TAB_MINE:
                return new PersonalFragment();
            default:
                return new NewMainIndexFragment();
        }
    }
}
