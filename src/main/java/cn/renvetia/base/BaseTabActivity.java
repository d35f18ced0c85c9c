/*
 * Builds a screen whose tabs come from one request. onCreate sends createRequest's request at
 * once, and on success parseList turns the reply into a list. Each item yields one fragment and
 * one title, collected in TabPagerAdapter and bound to the ViewPager and the tab bar. A failure
 * shows the error state, and its reload button resends the same request object. The search box
 * forwards the text to search on each edit, on the keyboard search action and when cleared.
 */
package cn.renvetia.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SearchTabsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于Tabs形式的界面
 */

public abstract class BaseTabActivity extends BaseYqActivity {

    private RequestContent request;

    public SearchTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, so the
        // pager is not squeezed by the search field's keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_base_tab_activity);
        request = createRequest();
        sendRequest(request, getResponseClass());
        // Set after the layout is bound, so it overrides any reload listener attached to this view
        // during setContentView; reload always resends the tab request.
        binding.loadingMaskView.setReloadListener(() -> sendRequest(request, getResponseClass()));

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        //根据文本框是否有内容来决定图标的显示
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete icon appears only while there is text. Each keystroke calls search,
                // so implementations run once per edit.
                binding.ivDeleteIcon.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                if (charSequence.length() == 0) {
                    search("");
                } else {
                    search(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //搜索框 删除图标
        binding.ivDeleteIcon.setOnClickListener(v -> {
            // Clearing the text also fires onTextChanged with an empty sequence.
            binding.etSearch.setText("");
            binding.ivDeleteIcon.setVisibility(View.GONE);
            search("");
        });
    }


    @Override
    protected void onRequestSuccess(RequestContent req, ResponseContent resp) {
        super.onRequestSuccess(req, resp);
        binding.loadingMaskView.hide();
        List list = parseList(resp);
        // Each success builds a fresh adapter. When nonEmptyList rejects the list, no adapter is
        // set and the pager keeps its previous one, if any.
        setupPager(binding.viewPager, list);
        // Keeps two pages on each side of the current one alive, so switching among nearby tabs
        // doesn't recreate their fragment views.
        binding.viewPager.setOffscreenPageLimit(2);
        // Must follow setAdapter so the tabs pick up the titles from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onRequestFailed(RequestContent req, String errorCode, String errorMessage) {
        super.onRequestFailed(req, errorCode, errorMessage);
        // super already shows the error when the base class found its mask view; this call targets
        // the bound loadingMaskView.
        binding.loadingMaskView.showError();
    }


    /**
     * Item i becomes page i: e.g. three items give three fragments created with positions 0, 1 and
     * 2, with titles in the same order.
     */
    private void setupPager(ViewPager viewPager, List list) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        if (CommonUtil.nonEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                adapter.addPage(createFragment(list.get(i), i), getPageTitle(list.get(i), i));
            }
            viewPager.setAdapter(adapter);
        }
    }


    /**
     * 搜索，由子类实现
     *
     */
    public void search(String searchKey) {
    }

    /**
     * 将列表转化为 Fragment的列表
     *
     */
    public abstract Fragment createFragment(Object object, int position);

    public abstract String getPageTitle(Object object, int i);

    /**
     * 创建请求
     *
     */
    public abstract RequestContent createRequest();

    /**
     * 创建响应类对象
     *
     */
    public abstract Class<? extends ResponseContent> getResponseClass();

    /**
     * 解析成fragment列表数据
     *
     */
    public abstract List parseList(ResponseContent responseContent);

    /**
     * Holds fragments and titles in two parallel lists filled by addPage, so index i of each
     * belongs to the same tab. Pages must be added before the adapter is set on the pager, because
     * getCount reads the list size.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<Fragment>();
        private final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addPage(Fragment fragment, String title) {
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
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
