/*
 * Drives a two-level location filter for a rent listing. Tapping the toolbar title opens a popup
 * with two lists: first-level entries in `buildingAdapter` (select key "0") and their children in
 * `roomAdapter` (select key "1"). A single request object is reused and changed for each call:
 * choose type "0" loads the first level, and "1" with a type id loads that entry's children. The
 * first first-level response automatically requests the children of its first entry. The first
 * non-empty child response installs `BuildingFilterFragment` in `rooms_list` and sets the toolbar
 * title. Picking a child, or a click reported through `onItemClick`, shows or refilters
 * `RentListFragment` in `data_list`.
 */
package cn.renvetia.function.yqwy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.popup.CenterPopupDialog;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter;
import cn.renvetia.function.yqwy.adapter.RecordCenterAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyRentBinding;

public class RentActivity extends BaseYqActivity implements RecordCenterAdapter.OnSelectListener,
        BuildingFilterAdapter.OnItemClickListener {
    /**
     * Holds the latest filter response, from either level.
     */
    private YqwyBuildingFilterTypeListResponse response;
    /**
     * Shared and changed in place by `onSelect` and `onRequestSuccess`. Once its choose type is
     * set to "1", it stays "1" for every later call.
     */
    private YqwyBuildingFilterTypeListRequest request;
    private RentListFragment dataListFragment;
    private BuildingFilterFragment roomListFragment;
    private RecordCenterAdapter buildingAdapter, roomAdapter;
    private View headerView;
    private CenterPopupDialog mPopupWindow;
    private YQToolbar mToolbar;

    /**
     * The popup content is inflated once and kept in `headerView`, so both lists and their
     * selection state persist between popup openings. The select keys "0" and "1" come back as
     * `key` in `onSelect` and tell the two lists apart.
     */
    private void initRecyclerViews() {
        headerView = LayoutInflater.from(this).inflate(R.layout.yq_wy_area_center_layout, null);
        RecyclerView listView = (RecyclerView) headerView.findViewById(R.id.yq_xiaoqu_ly);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        buildingAdapter = new RecordCenterAdapter(this, true);
        buildingAdapter.setFootState(2);
        buildingAdapter.setSelectKey("0");
        buildingAdapter.setOnSelectListener(this);
        listView.setAdapter(buildingAdapter);

        listView = (RecyclerView) headerView.findViewById(R.id.yq_loudong_ly);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        roomAdapter = new RecordCenterAdapter(this, false);
        roomAdapter.setFootState(2);
        roomAdapter.setSelectKey("1");
        roomAdapter.setOnSelectListener(this);
        listView.setAdapter(roomAdapter);
    }

    /**
     * A new popup dialog is built on each title tap but reuses the same `headerView`. It is stored
     * in `mPopupWindow` so that `onSelect` can close it, and it appears 20 pixels below the tapped
     * view.
     */
    private void showPopup(View v) {
        CenterPopupDialog.PopupDialogBuilder builder =
                new CenterPopupDialog.PopupDialogBuilder(this);
        builder.setContentView(headerView);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部是否消失
        builder.setOutsideTouchable(true);
        // 背景透明度
        builder.setBackgroundAlpha(0.7f);
        // 显示
        CenterPopupDialog popupWindow = builder.build();
        // 相对 view 偏移显示
        popupWindow.showAsDropDown(v, 0, 20);
        mPopupWindow = popupWindow;
    }

    /**
     * The first call creates the list fragment with the given filter and installs it. Every later
     * call refilters the same instance instead of replacing it.
     */
    private void showDataFragment(String type, String id) {
        if (dataListFragment == null) {
            dataListFragment = RentListFragment.newInstance(type, id);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.data_list, dataListFragment);
            transaction.commit();
        } else {
            dataListFragment.filter(type, id);
        }
    }

    @Override
    public void onSelect(YqwyBuildingFilterTypeListResponse.ListBean model, String key, int position) {
        // Key "0" (a first-level pick) sends the reused request to load that entry's children,
        // which then fill `roomAdapter`. Key "1" (a child pick) applies the choice. `roomAdapter`
        // only gets items in the non-empty "1" response branch, which also creates
        // `roomListFragment`, so that fragment exists whenever a child can be picked.
        switch (key) {
            case "0":
                request.setChoosetype("1");
                request.setTypeid(model.getMasterKey());
                sendRequest(request, YqwyBuildingFilterTypeListResponse.class);
                break;
            case "1":
                roomListFragment.filterByType(model.getMasterKey());
                mPopupWindow.dismiss();
                mToolbar.setTitle(model.getName());
                showDataFragment("1", model.getMasterKey());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YqwyRentBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_wy_rent_activity);
        // The request is kept in a field because every later filter call reuses and changes this
        // same object.
        request = new YqwyBuildingFilterTypeListRequest("0");
        sendRequest(request, YqwyBuildingFilterTypeListResponse.class);
        initRecyclerViews();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // The toolbar is kept so that the response handler and `onSelect` can replace the title
        // with the selected entry's name.
        mToolbar = toolBar;
        toolBar.setTitle(getIntent().getStringExtra("app_title"));
        toolBar.setTitleDrawables(
                new int[]
                        {
                                R.drawable.yq_checkdown_icon,
                                R.drawable.yq_location_while_icon
                        },
                new int[]
                        {
                                2,
                                0
                        });
        // The title acts as the filter trigger, and the tapped title view is the anchor the popup
        // drops below.
        toolBar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof YqwyBuildingFilterTypeListRequest) {
            this.response = (YqwyBuildingFilterTypeListResponse) response;
            // The branch follows the choose type on the request object at the time the response is
            // handled. Because `this.request` is changed to "1" before the chained call, only the
            // first response takes the "0" branch and triggers one automatic child load.
            switch (((YqwyBuildingFilterTypeListRequest) request).getChoosetype()) {
                case "0":
                    buildingAdapter.setDataList(this.response.getList());
                    if (CommonUtil.nonEmptyList(this.response.getList())) {
                        this.request.setChoosetype("1");
                        this.request.setTypeid(this.response.getList().get(0).getMasterKey());
                        sendRequest(this.request, YqwyBuildingFilterTypeListResponse.class);
                    }
                    break;
                case "1":
                    roomAdapter.setDataList(this.response.getList());
                    if (CommonUtil.nonEmptyList(this.response.getList())) {
                        // The rooms fragment is created only on the first non-empty child
                        // response. Later child loads only update the list and the title, while
                        // the fragment is refiltered from `onSelect`.
                        if (roomListFragment == null) {
                            roomListFragment = BuildingFilterFragment.newInstance(this.response.getList().get(0).getMasterKey());
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.rooms_list, roomListFragment);
                            transaction.commit();
                        }
                        mToolbar.setTitle(this.response.getList().get(0).getName());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(YqwyBuildingFilterTypeListResponse.ListBean model, String type, int position) {
        // Type "2" at position 0 filters the rent list by the item's parent id using filter type
        // "1", the same type a child pick uses in `onSelect`. Any other position filters by the
        // item's own key with type "2". Type "3" and any other type do nothing.
        switch (type) {
            case "2":
                if (position == 0) {
                    showDataFragment("1", model.getParentId());
                } else {
                    showDataFragment("2", model.getMasterKey());
                }
                break;
            case "3":
                break;
            default:
                break;
        }
    }
}
