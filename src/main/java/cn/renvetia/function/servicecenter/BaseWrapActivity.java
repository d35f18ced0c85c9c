/*
 * Chooses one of three list screens from the intent's type extra, places it in list_wrap, and
 * connects the toolbar's search to it. The toolbar reference is captured in toolBar and used in
 * onCreate, so the base class must call toolBar before that point. The search button toggles
 * search mode; onSearch passes the typed key to the fragment's search, and onCancel passes an
 * empty key. For the askonline and activity screens, a non-empty app_title extra replaces the
 * default title.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.util.StringUtils;

import cn.renvetia.base.BaseYqActivity;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameBinding;

/**
 * 最新咨询列表
 */

public class BaseWrapActivity extends BaseYqActivity {
    /**
     * 最新咨询 last_askonline
     * 在线咨询 askonline
     * 活动管理 activity
     */

    private YQToolbar toolbar;

    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, BaseWrapActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_base_list_fragment_activity);

        // This dereferences the toolbar field, which only toolBar sets.
        toolbar.setRightText("搜索");
        toolbar.setRightTextClickListener(v -> {
            toolbar.toggleSearch();
        });

        //引入页面
        switch (getIntent().getStringExtra("type")) {
            case "last_askonline":
                final LatestAskListFragment fragment = LatestAskListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, fragment).commit();
                toolbar.setTitle(getString(R.string.service_consulting_latest));
                toolbar.setSearchLisener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String key) {
                        fragment.search(key);
                    }

                    @Override
                    public void onCancel() {
                        fragment.search("");
                    }
                });
                break;
            case "askonline":
                final AskOnlineListFragment askOnlineFragment = AskOnlineListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, askOnlineFragment).commit();
                // A non-empty app_title extra replaces the default consultation title.
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                        getString(R.string.service_main_ask_online) : getIntent().getStringExtra("app_title"));
                toolbar.setSearchLisener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String key) {
                        askOnlineFragment.search(key);
                        // Only this screen closes the soft keyboard after a search or cancel.
                        DevicesUtil.tryCloseKeyboard(BaseWrapActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        askOnlineFragment.search("");
                        DevicesUtil.tryCloseKeyboard(BaseWrapActivity.this);
                    }
                });
                break;
            case "activity":
                final ActivityListFragment activityListFragment = ActivityListFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.list_wrap, activityListFragment).commit();
                toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                        getString(R.string.service_main_activity_manager) : getIntent().getStringExtra("app_title"));
                toolbar.setSearchLisener(new YQToolbar.SearchListener() {
                    @Override
                    public void onSearch(String key) {
                        activityListFragment.search(key);
                    }

                    @Override
                    public void onCancel() {
                        activityListFragment.search("");
                    }
                });
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar mToolbar) {
        super.toolBar(mToolbar);
        // Kept so that onCreate can set the title, the search button and the search listener.
        this.toolbar = mToolbar;
    }
}
