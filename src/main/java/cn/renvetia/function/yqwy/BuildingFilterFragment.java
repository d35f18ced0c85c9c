/*
 * Shows one level of a building filter tree as a single page and reports the chosen node to the
 * host Activity. The Activity must implement BuildingFilterAdapter.OnItemClickListener. Each
 * response is changed before display: a "全部" entry goes at the top, and at level 3 a back entry
 * goes above that. Level 2 results are cached, so selectParent can go back up without a network
 * call. One reused request carries the current level and type id; filterByType, selectItem and
 * selectParent change it, and every method except selectParent then reloads.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 楼宇筛选列表
 */
public class BuildingFilterFragment extends BaseListFragment {
    /**
     * Created on the first getRequest call and reused for every refresh. Each filter method
     * changes this object in place instead of building a new one.
     */
    private YqwyBuildingFilterTypeListRequest request;
    private YqwyBuildingFilterTypeListResponse response;
    private BuildingFilterAdapter adapter;
    private BuildingFilterAdapter.OnItemClickListener listener;

    /**
     * Set by selectItem before its refresh. parseList reads it to build the back entry, so it must
     * be non-null whenever a level "3" response is parsed.
     */
    private YqwyBuildingFilterTypeListResponse.ListBean selectedItem;
    /**
     * The last level "2" list as returned by parseList, with "全部" at index 0. selectParent shows
     * it again as it is.
     */
    private List<YqwyBuildingFilterTypeListResponse.ListBean> topLevelItems;
    /**
     * Cleared after the first non-empty parse; setFirstLoad can turn it back on so the next load
     * selects an item again.
     */
    private boolean firstLoad = true;

    public static BuildingFilterFragment newInstance(String parentId) {
        BuildingFilterFragment fragment = new BuildingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parent_id", parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Load-more is turned off because the request asks for the whole level in one page.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        // The listener is already set here, because onAttach runs before the view and its adapter
        // are created.
        adapter = new BuildingFilterAdapter(getActivity());
        adapter.setOnItemClickListener(listener);
        return adapter;
    }

    /**
     * 楼宇列表请求
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new YqwyBuildingFilterTypeListRequest("2", getArguments().getString("parent_id"));
            // A large page size, so that one request returns the whole level.
            request.setPerPageNums("9999");
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyBuildingFilterTypeListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (YqwyBuildingFilterTypeListResponse) response;
        //在列表头部加入"全部"
        YqwyBuildingFilterTypeListResponse.ListBean listBean = new YqwyBuildingFilterTypeListResponse.ListBean();
        // Both keys are the current type id, so picking "全部" filters by the whole current parent,
        // not by one child.
        listBean.setMasterKey(request.getTypeid());
        listBean.setParentId(request.getTypeid()); //跟当前层级次目录一个 parent
        listBean.setName("全部");
        this.response.getList().add(0, listBean);

        //如果已经进入三级列表，仍然要显示返回
        if (StringUtils.isSameNonEmpty("3", request.getChoosetype())) {
            //加返回 item
            YqwyBuildingFilterTypeListResponse.ListBean backListBean = new YqwyBuildingFilterTypeListResponse.ListBean();
            // At level 3 the list becomes [back, 全部, children…]. The back entry points at the
            // parent of the item chosen through selectItem.
            backListBean.setMasterKey(selectedItem.getParentId()); //父目录，
            backListBean.setParentId(selectedItem.getParentId()); //也是父目录
            backListBean.setName("🔙返回");
            this.response.getList().add(0, backListBean);

            // Index 1 is the "全部" entry, because the back entry takes index 0. The adapter
            // highlights it to match.
            if (listener != null) {
                //进入下一级
                listener.onItemClick(this.response.getList().get(1), request.getChoosetype(), 1);
                if (adapter != null) {
                    adapter.setSelectedPosition(1);
                }
            }
        }

        //首次加载时默认选中第一个 item
        if (listener != null && firstLoad && CommonUtil.nonEmptyList(this.response.getList())) {
            // Reports the top entry once, so the host has a selection before any tap. At level 3
            // this is the back entry.
            listener.onItemClick(this.response.getList().get(0), request.getChoosetype(), 0);
            firstLoad = false;
        }

        //缓存层级 2 的列表，返回上一级时使用
        if (StringUtils.isSameNonEmpty("2", request.getChoosetype())) {
            // Saved so selectParent can show level 2 again without a request.
            this.topLevelItems = this.response.getList();
        }

        return this.response.getList();
    }

    /**
     * 外部 Activity 调用的 type id
     */
    public void filterByType(String typeId) {
        // request exists only after getRequest has run, that is, after the first load. This resets
        // to level "2" under the given type and reloads.
        request.setChoosetype("2");
        request.setTypeid(typeId);
        adapter.setFilterType("2");
        refresh();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not an OnItemClickListener fails here, when it attaches.
            listener = (BuildingFilterAdapter.OnItemClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MeterBoxDateAdapter.OnItemClickListener");
        }
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /**
     * 重新选择一个进行过滤
     * @param chooseType 层级
     */
    public void selectItem(String chooseType, YqwyBuildingFilterTypeListResponse.ListBean listBean) {
        // selectedItem is stored before refresh, so parseList can build the back entry from it if
        // the new level is "3".
        request.setChoosetype(chooseType);
        request.setTypeid(listBean.getMasterKey());
        this.selectedItem = listBean;
        refresh();
        adapter.setFilterType(chooseType);
    }

    /**
     * 进入上一级
     */
    public void selectParent(YqwyBuildingFilterTypeListResponse.ListBean listBean) {
        // Points the request back at level "2", so a later refresh reloads that level.
        request.setChoosetype("2");
        request.setTypeid(listBean.getParentId());
        adapter.setFilterType("2");
        // Shows the cached level "2" list directly. It is null if no level "2" response has been
        // parsed yet.
        adapter.replaceItems(topLevelItems);

        if (listener != null) {
            // Index 0 of the cached list is its "全部" entry, so the host gets the whole parent as
            // the current filter.
            this.listener.onItemClick(this.topLevelItems.get(0), "2", 0);
        }
    }

}
