/*
 * Builds a tabbed pager from one request. onCreateView sends the subclass's request, and a
 * successful response is parsed into a list whose items each become one tab page with a title.
 * onResponse hides the loading mask, fills a new adapter, then links the tab layout to the pager.
 * Any error shows the mask's error state, and its reload action resends the same request object.
 */
package cn.renvetia.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.support.view.LoadingMaskView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.LoadingTabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一处理菜单标签，通过parseList解析列表获取tab数量
 */

public abstract class BaseTabFragment extends BaseRequestFragment {

    private LoadingTabPagerBinding binding;
    // 默认保留页数为2
    private int offscreenPageLimit = 2;

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // Each successful response builds a new adapter, so a reload replaces the existing tabs
        // instead of adding to them.
        binding.loadingMask.hide();
        List list = parseList(response);
        // Read when the response arrives, so setOffscreenPageLimit only has effect if it is called
        // before then.
        binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        setupPages(binding.viewPager, list);
        // Runs after the adapter is set, so the tabs can take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 创建tab对应的页面
     */
    public abstract Fragment createFragment(Object item, int position);

    /**
     * 通过数据获取tab标题
     */
    public abstract String createTitle(Object item, int position);

    /**
     * 定义请求
     */
    public abstract RequestContent createRequest();

    public abstract Class<? extends ResponseContent> getResponseType();

    /**
     * 解析tab数据列表
     */
    public abstract List parseList(ResponseContent response);

    public void setOffscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_base_tab_fragment, container, false);
        // Built once; the reload listener captures this same instance, so a retry resends it
        // unchanged.
        final RequestContent request = createRequest();
        sendRequest(request, getResponseType());
        binding.loadingMask.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                sendRequest(request, getResponseType());
            }
        });

        return binding.getRoot();
    }

    @Override
    protected void onError(RequestContent request, String errorCode, String errorMessage) {
        // The code and message are not used; every failure shows the same error state.
        binding.loadingMask.showError();
    }

    private void setupPages(ViewPager viewPager, List list) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // With a null list, no adapter is attached to the pager.
        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            // Each item's index goes to both createFragment and createTitle, so page i and title i
            // stay aligned.
            adapter.addPage(createFragment(list.get(i), i), createTitle(list.get(i), i));
        }

        viewPager.setAdapter(adapter);
    }

    static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Kept in step with titles; addPage is the only writer, so both lists always have the same
         * length.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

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
