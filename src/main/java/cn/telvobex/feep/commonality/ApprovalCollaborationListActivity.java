/*
 * Shows a tabbed approval list. bindData builds one ApprovalListFragment per TabInfo returned by
 * DeviceFeature.getTabs(42), puts them in a ViewPager linked to the TabLayout, and opens on the
 * tab whose requestType matches the launching intent's "request_type" extra. The requestType field
 * holds the current tab's request type: it is seeded from the first tab, updated whenever a page
 * is selected, and read by the toolbar's search handler.
 */
package cn.telvobex.feep.commonality;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.telvobex.feep.collaboration.search.ApprovalSearchActivity;
import cn.telvobex.feep.commonality.adapter.TabFragmentAdapter;
import cn.telvobex.feep.commonality.fragment.ApprovalListFragment;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.TabInfo;

import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

@Route("/collaboration/list")
public class ApprovalCollaborationListActivity extends BaseActivity {

    /**
     * Defaults to 0 when getTabs returns no tabs; otherwise it follows the selected page so search
     * is scoped to the visible tab.
     */
    private int requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_collaboration_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setLineVisibility(View.GONE);
        toolbar.setRightIcon(R.drawable.add_btn);
        toolbar.setTitle(R.string.approval_title_string);
        toolbar.showSearchButton();
        toolbar.setRightImageSearchClickListener(v -> {
            // Only when both flags are enabled does the dedicated approval search open; otherwise
            // the generic message search gets the current tab's request type and the approval
            // title.
            if (isFeatureEnabled(30) && isFeatureEnabled(25)) {
                Intent intent = new Intent(this, ApprovalSearchActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MessageSearchActivity.class);
                intent.putExtra("request_type", requestType);
                intent.putExtra("request_NAME", getResources().getString(R.string.approval_title_string));
                startActivity(intent);
            }
        });
        toolbar.setRightImageClickListener(v -> {
            Intent intent = new Intent(ApprovalCollaborationListActivity.this, MainMenuRecyclerViewActivity.class);
            intent.putExtra("menu_dialog_type", "appoval_dialog_menu");
            startActivity(intent);
        });
    }

    private boolean isFeatureEnabled(int feature) {
        return DeviceFeature.isEnabled(feature);
    }

    @Override
    public void bindData() {
        List<String> titles = new ArrayList<>();
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        TabLayout.Tab tab;
        List<Fragment> fragments = new ArrayList<>();
        List<TabInfo> tabInfoList = DeviceFeature.getTabs(42);
        int fragmentSize = 0;
        // On a null or empty list fragmentSize stays 0, so the loop adds nothing and the adapter
        // is empty.
        if (CommonUtil.nonEmptyList(tabInfoList)) {
            requestType = tabInfoList.get(0).requestType;
            fragmentSize = tabInfoList.size();
        }
        // A missing extra gives -1. If no tab matches, indexItem stays 0 and the first tab shows;
        // if several match, the last wins. Example: request types 5, 7, 9 with extra 7 give
        // indexItem 1.
        int intentType = getIntent().getIntExtra("request_type", -1);
        int indexItem = 0;
        for (int i = 0; i < fragmentSize; i++) {
            TabInfo tabInfo = tabInfoList.get(i);
            titles.add(tabInfo.title);
            tab = tabLayout.newTab().setText(tabInfo.title);
            fragments.add(ApprovalListFragment.create(tabInfo));
            if (tabInfo.requestType == intentType) {
                indexItem = i;
            }
        }

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        final TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        if (!CommonUtil.isEmptyList(tabInfoList)) {
            // A limit equal to the tab count keeps every page alive, so 3 tabs give a limit of 3
            // and no fragment is rebuilt on swipes.
            viewPager.setOffscreenPageLimit(tabInfoList.size());
        }
        tabLayout.setupWithViewPager(viewPager);
        // Registered before setCurrentItem, so moving to a non-zero index fires onPageSelected and
        // updates requestType. At index 0 the page does not change, and the value from the first
        // tab is kept. The cast holds because every item is an ApprovalListFragment.
        viewPager.addOnPageChangeListener(new NoOpPageChangeListener() {
            @Override public void onPageSelected(int position) {
                ApprovalListFragment fragment = (ApprovalListFragment) adapter.getItem(position);
                requestType = fragment.getRequestType();
                // Re-selecting a page reloads its list only when flag 31 is enabled.
                if (DeviceFeature.isEnabled(31)) {
                    fragment.refresh();
                }
            }
        });
        viewPager.setCurrentItem(indexItem);
    }

    /**
     * Empty callbacks let the anonymous subclass override onPageSelected alone.
     */
    private class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override public void onPageSelected(int position) {

        }

        @Override public void onPageScrollStateChanged(int state) {
        }
    }

}
