/*
 * Builds one search page per approval tab in a swipeable pager and runs a typed keyword in all of
 * them at once. bindData creates the pages and keeps them in mPages. bindListener sends the
 * field's text to each page when the keyboard's search action fires.
 */
package cn.telvobex.feep.collaboration.search;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.commonality.adapter.TabFragmentAdapter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.TabInfo;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Searches the approval tabs (module 42's tabs, one result page each): the typed keyword is
 * searched in every tab when the keyboard's search key is pressed.
 */
public class ApprovalSearchActivity extends BaseActivity {

    /**
     * In the same order as tabs(). Every page gets each search, not only the visible one.
     */
    protected final List<ApprovalSearchFragment> mPages = new ArrayList<>();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_search);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.approval_title_string);
    }

    /** The tabs searched; one page each. */
    protected List<TabInfo> tabs() {
        // Subclasses may override this to search a different set of tabs.
        return DeviceFeature.getTabs(42);
    }

    @Override
    public void bindData() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (TabInfo tab : tabs()) {
            ApprovalSearchFragment page = ApprovalSearchFragment.FragmentFactory.create(tab, null);
            mPages.add(page);
            fragments.add(page);
            titles.add(tab.title);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // A limit as large as the page count keeps every page alive on both sides of the current
        // one. With no tabs it still passes at least 1.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // With a single tab the tab bar is hidden and the one page fills the screen.
        tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListener() {
        EditText search = (EditText) findViewById(R.id.etApprovalSearch);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so their default handling still applies.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            for (ApprovalSearchFragment page : mPages) {
                page.search(v.getText().toString());
            }
            return true;
        });
    }
}
