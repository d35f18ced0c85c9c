/*
 * onCreate only sets the layout, and bindView looks up the pager and tabs in that layout, so it
 * has to run after setContentView.
 */
package cn.telvobex.feep.location;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.adapter.StatisPagerAdapter;
import cn.telvobex.feep.location.fragment.SignInFragment;
import cn.telvobex.feep.location.fragment.SignInLeaderMonthFragment;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Arrays;
import java.util.List;

/** Attendance (platform module 21): the map over two tabs, signing and the month's statistics. */
public class SignInMainTabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_sign_in_main_tab_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.location_sign_in_addendance);
    }

    @Override
    public void bindView() {
        ViewPager pager = findViewById(R.id.mViewPager);
        TabLayout tabs = findViewById(R.id.mTabLayout);
        // Page order decides tab order: index 0 is the sign page and index 1 the month statistics.
        List<Fragment> pages = Arrays.asList(new SignInFragment(), new SignInLeaderMonthFragment());
        pager.setAdapter(new StatisPagerAdapter(getSupportFragmentManager(), pages));
        tabs.setupWithViewPager(pager);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, which gives no titles; getTabAt(0) and getTabAt(1) assume exactly these two
        // pages.
        tabs.getTabAt(0).setText(R.string.location_check_sign_in);
        tabs.getTabAt(1).setText(R.string.location_leader_statis);
    }
}
