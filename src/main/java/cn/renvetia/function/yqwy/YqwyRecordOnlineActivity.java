/*
 * Drives online meter reading: it loads area and building filters, hosts a building filter list
 * and a meter box list, scans meter QR codes and saves readings, keeping them locally when
 * offline. On start it requests areas; the reply fills the area list and chains a buildings
 * request for the first area, whose reply fills the building list, creates the building filter
 * fragment once and sets the title. Popup picks arrive in onSelect, filter taps in onItemClick,
 * which creates or refilters the meter box list. Scans return in onActivityResult, and saves go
 * out as YqwyRecordAddRequest and report back in onRequestSuccess.
 */
package cn.renvetia.function.yqwy;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.util.ObjectStore;
import app.util.ToastUtils;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.popup.CenterPopupDialog;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.BuildingFilterAdapter;
import cn.renvetia.function.yqwy.adapter.MeterListAdapter;
import cn.renvetia.function.yqwy.adapter.RecordCenterAdapter;
import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordAddRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecordAddResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.DoubleFrameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for the filter and meter lists; initRecyclerViews registers it on
 * both popup adapters.
 */
public class YqwyRecordOnlineActivity extends BaseYqActivity implements BuildingFilterAdapter.OnItemClickListener,
        MeterListAdapter.OnMeterClickListener, RecordCenterAdapter.OnSelectListener {

    private YQToolbar toolbar;
    /**
     * Created by the first buildings reply and afterwards only refiltered; null until that reply
     * arrives.
     */
    private BuildingFilterFragment roomFragment;

    /**
     * Last shown filter dialog, kept so onSelect can close it once a building is picked.
     */
    private CenterPopupDialog filterPopup;
    /**
     * The first popup list holds areas from choosetype "0" replies, the second holds buildings
     * from choosetype "1" replies.
     */
    private RecordCenterAdapter buildingAdapter, roomAdapter;
    /**
     * Inflated once and handed to every new popup dialog, so both lists keep their content between
     * openings.
     */
    private View popupView;
    private YqwyBuildingFilterTypeListResponse buildingResponse;
    /**
     * One request object serves both levels; its choosetype at the moment a reply arrives decides
     * which list onRequestSuccess fills.
     */
    private YqwyBuildingFilterTypeListRequest buildingRequest;
    /**
     * Created on the first showDataFragment call and then refiltered in place.
     */
    private MeterBoxListFragment dataFragment;
    /**
     * Readings saved while offline, written back under "off_line_data" in onStop.
     */
    private List<OffLineMeterBoxRecord> offLineRecords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoubleFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_wy_record_online_activity);

        // Unchecked cast of whatever is stored under this key; cacheOfflineRecord and onStop both
        // allow for null.
        offLineRecords = (List<OffLineMeterBoxRecord>) ObjectStore.loadObject("off_line_data");

        // choosetype "0" asks for the top level; its reply starts the chain in onRequestSuccess.
        buildingRequest = new YqwyBuildingFilterTypeListRequest("0");
        sendRequest(buildingRequest, YqwyBuildingFilterTypeListResponse.class);
        initRecyclerViews();
    }

    private void initRecyclerViews() {
        // Inflated with no parent because it becomes the content of a popup, not part of this
        // activity's layout.
        popupView = LayoutInflater.from(YqwyRecordOnlineActivity.this)
                .inflate(R.layout.yq_wy_area_center_layout, null);
        RecyclerView buildingView = (RecyclerView) popupView.findViewById(R.id.yq_xiaoqu_ly);
        LinearLayoutManager buildingManager = new LinearLayoutManager(this);
        buildingManager.setOrientation(LinearLayoutManager.VERTICAL);
        buildingView.setLayoutManager(buildingManager);
        // The select keys "0" and "1" given to the two lists are the level values onSelect
        // switches on.
        buildingAdapter = new RecordCenterAdapter(this, true);
        buildingAdapter.setFootState(2);
        buildingAdapter.setSelectKey("0");
        buildingAdapter.setOnSelectListener(this);
        buildingView.setAdapter(buildingAdapter);


        RecyclerView roomView = (RecyclerView) popupView.findViewById(R.id.yq_loudong_ly);
        LinearLayoutManager roomManager = new LinearLayoutManager(this);
        roomManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomView.setLayoutManager(roomManager);
        // The second list gets key "1", which onSelect handles as a building pick.
        roomAdapter = new RecordCenterAdapter(this, false);
        roomAdapter.setFootState(2);
        roomAdapter.setSelectKey("1");
        roomAdapter.setOnSelectListener(this);
        roomView.setAdapter(roomAdapter);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(getIntent().getStringExtra("app_title"));
        int[] resId = {R.drawable.yq_checkdown_icon, R.drawable.yq_location_while_icon};
        toolbar.setTitleDrawables(resId, new int[]{2, 0});
        // Tapping the title opens the filter popup anchored below it.
        toolbar.setTitleTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup(v);
            }
        });
        toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        // The scan button only asks for camera permission; the scanner starts in
        // onRecordPermissionGranted, matched by request code 113.
        toolbar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(YqwyRecordOnlineActivity.this);
                builder.permissions(new String[]{"android.permission.CAMERA"});
                builder.rationale(getResources().getString(R.string.permission_rationale_camera));
                builder.requestCode(113);
                builder.request();
            }
        });
    }

    private void showFilterPopup(View v) {
        // A new dialog is built on each tap, always around the same popupView.
        CenterPopupDialog.PopupDialogBuilder popupBuilder = new CenterPopupDialog.PopupDialogBuilder(this);
        popupBuilder.setContentView(popupView);
        popupBuilder.setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupBuilder.setCancelable(true);
        popupBuilder.setBackgroundAlpha(0.7f);
        CenterPopupDialog popupDialog = popupBuilder.build();
        // Shown as a drop-down 20 pixels below the tapped view.
        popupDialog.showAsDropDown(v, 0, 20);
        filterPopup = popupDialog;
    }

    private void showDataFragment(String type, String key) {
        // The first call creates the meter box list with this filter and places it in data_list.
        if (dataFragment == null) {
            dataFragment = MeterBoxListFragment.newInstance(type, key);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.data_list, dataFragment);
            transaction.commit();
        } else {
            // Later calls keep the same fragment and change only its filter.
            dataFragment.applyFilter(type, key);
        }
    }

    public void showNoNetworkDialog(String searchKey) {
        // Used when a scan happens with no network; the scanned text is passed on to the dialog.
        OfflineMeterBoxDialog dataNotFound = OfflineMeterBoxDialog.newInstance(searchKey);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dataNotFound.show(fragmentTransaction, "notnetwork");
    }

    @Override
    public void onSelect(YqwyBuildingFilterTypeListResponse.ListBean selectItem, String level, int position) {
        switch (level) {
            case "0":
                // An area was picked: load its buildings
                buildingRequest.setChoosetype("1");
                buildingRequest.setTypeid(selectItem.getMasterKey());
                sendRequest(buildingRequest, YqwyBuildingFilterTypeListResponse.class);
                break;
            case "1":
                // Setting first load before filterByType makes the filter fragment load for the
                // picked building key.
                roomFragment.setFirstLoad(true);
                roomFragment.filterByType(selectItem.getMasterKey());
                filterPopup.dismiss();
                toolbar.setTitle(selectItem.getName());
                break;
        }
    }

    @Override
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        super.onRequestFailed(request, errorCode, message);
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // buildingRequest is the one shared instance, so the choosetype read here is its current
        // value, not the one it had when sent.
        if (request instanceof YqwyBuildingFilterTypeListRequest) {
            buildingResponse = (YqwyBuildingFilterTypeListResponse) response;
            switch (((YqwyBuildingFilterTypeListRequest) request).getChoosetype()) {
                case "0":
                    buildingAdapter.replaceItems(buildingResponse.getList());
                    // An empty area list ends the chain here: no buildings request goes out and
                    // this reply creates no roomFragment.
                    if (CommonUtil.nonEmptyList(buildingResponse.getList())) {
                        buildingRequest.setChoosetype("1");
                        buildingRequest.setTypeid(buildingResponse.getList().get(0).getMasterKey());
                        sendRequest(buildingRequest, YqwyBuildingFilterTypeListResponse.class);
                    }

                    break;
                case "1":
                    roomAdapter.replaceItems(buildingResponse.getList());
                    if (CommonUtil.nonEmptyList(buildingResponse.getList())) {
                        // Only the first buildings reply creates the fragment; replies after later
                        // area picks update the popup list and title but leave the fragment's
                        // filter as it was.
                        if (roomFragment == null) {
                            roomFragment = BuildingFilterFragment.newInstance(buildingResponse.getList().get(0).getMasterKey());
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.rooms_list, roomFragment);
                            transaction.commit();
                        }
                        toolbar.setTitle(buildingResponse.getList().get(0).getName());
                    } else {
                        // With no buildings the fragment is still created, with an empty key, so
                        // rooms_list is filled in either case.
                        if (roomFragment == null) {
                            roomFragment = BuildingFilterFragment.newInstance("");
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.rooms_list, roomFragment);
                            transaction.commit();
                        }

                    }
                    break;
            }

        } else if (request instanceof YqwyRecordAddRequest) {
            YqwyRecordAddResponse recordAddResponse = (YqwyRecordAddResponse) response;
            if (recordAddResponse == null) return;
            // TextUtils.equals accepts null, so a missing detail or flag counts as a failed save.
            if (recordAddResponse.getDetail() != null && TextUtils.equals("YES", recordAddResponse.getDetail().getIsSuccess())) {
                FEToast.showMessage("保存成功");
                if (dataFragment != null) {
                    // Refreshing the meter list shows the saved value; before any data fragment
                    // exists there is nothing to refresh.
                    dataFragment.refresh();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(YqwyRecordOnlineActivity.this);
                // The message is null when the reply carries no detail.
                AlertDialog dialog = builder.setTitle("警告")
                        .setMessage(recordAddResponse.getDetail() != null ? recordAddResponse.getDetail().getInformation() : null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }

        } else if (request instanceof YqwyRecordSearchRequest) {
            // The scan lookup reply goes straight to showSearchResult.
            YqwyRecordSearchResponse recordSearchResponse = (YqwyRecordSearchResponse) response;
            showSearchResult(recordSearchResponse.getDetail());
        }

    }

    /**
     * Opens the edit dialog for a meter picked from the list; tag "df1" keeps it apart from the
     * scan dialog's "df2".
     */
    public void showMeterDetail(YqwyMeterListResponse.ListBean item) {
        MeterBoxEditDialog meterBoxEditDialog = MeterBoxEditDialog.newInstance(item);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        meterBoxEditDialog.show(fragmentTransaction, "df1");

    }

    @Override
    public void onItemClick(YqwyBuildingFilterTypeListResponse.ListBean building, String currentLevel, int position) {
        switch (currentLevel) {
            case "2":
                if (position == 0) {
                    showDataFragment("1", building.getParentId());
                } else {
                    roomFragment.selectItem("3", building);
                }
                break;
            case "3":
                if (position == 0) {
                    roomFragment.selectParent(building);
                } else if (position == 1) {
                    showDataFragment("2", building.getParentId());
                } else {
                    showDataFragment("3", building.getMasterKey());
                }
                break;
        }
    }

    @Override
    public void onPrimaryClick(YqwyMeterListResponse.ListBean item) {
        showMeterDetail(item);
    }

    @Override
    public void onSecondaryClick(YqwyMeterListResponse.ListBean item) {

    }

    /**
     * Runs once the camera permission for code 113 is granted; resolves the scanner screen from
     * its router path and waits for result 1001.
     */
    @PermissionGranted(113)
    public void onRecordPermissionGranted() {
        Class<?> targetClass = FRouter.getRouteClasss("/capture/activity");
        Intent intent = new Intent(this, targetClass);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionHelper see the grant for code 113 and reach the
        // annotated method.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Result of the meter QR code scan
                    Bundle bundle = data.getExtras();
                    // The scanned text arrives in the "result" extra.
                    String scanResult = bundle.getString("result");
                    // Online, the text is looked up on the server and the reply goes to
                    // showSearchResult; offline, the offline dialog takes over with the same text.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        YqwyRecordSearchRequest searchRequest = new YqwyRecordSearchRequest(scanResult);
                        sendRequest(searchRequest, YqwyRecordSearchResponse.class);
                    } else {
                        ToastUtils.showToast("没有网络");
                        showNoNetworkDialog(scanResult);

                    }

                    break;


            }
        }
    }

    /**
     * A detail with neither MeterNo nor MeterId counts as an invalid code; either one alone is
     * enough to open the edit dialog.
     */
    public void showSearchResult(YqwyRecordSearchResponse.DetailBean detailBean) {
        if (detailBean.MeterNo == null && detailBean.MeterId == null) {
            FEToast.showMessage("二维码无效");
        } else {
            MeterBoxEditDialog meterBoxEditDialog = MeterBoxEditDialog.newInstance(detailBean);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            meterBoxEditDialog.show(fragmentTransaction, "df2");
        }

    }

    /**
     * Saves one reading for a list item; the reply is handled by the YqwyRecordAddRequest branch
     * of onRequestSuccess.
     */
    public void saveMeterReading(YqwyMeterListResponse.ListBean item, String readingThis) {
        YqwyRecordAddRequest recordAddRequest = new YqwyRecordAddRequest();
        recordAddRequest.setReadingid(item.getReadingId());
        recordAddRequest.setReadingthis(readingThis);
        sendRequest(recordAddRequest, YqwyRecordAddResponse.class);
    }

    /**
     * Same flow as saveMeterReading, keyed by the reading id of a scan result.
     */
    public void saveSearchReading(YqwyRecordSearchResponse.DetailBean memterBox, String readingThis) {
        YqwyRecordAddRequest recordAddRequest = new YqwyRecordAddRequest();
        recordAddRequest.setReadingid(memterBox.getReadingId());
        recordAddRequest.setReadingthis(readingThis);
        sendRequest(recordAddRequest, YqwyRecordAddResponse.class);
    }

    /**
     * Sends four separate values in place of the single reading, keyed by the scan result's
     * reading id.
     */
    public void saveSearchReadingSplit(YqwyRecordSearchResponse.DetailBean memterBox, String readingThisj, String readingThisf, String readingThisp, String readingThisg) {
        YqwyRecordAddRequest request = new YqwyRecordAddRequest();
        request.setReadingid(memterBox.getReadingId());
        request.setReadingthisj(readingThisj);
        request.setReadingthisf(readingThisf);
        request.setReadingthisp(readingThisp);
        request.setReadingthisg(readingThisg);
        sendRequest(request, YqwyRecordAddResponse.class);
    }

    /**
     * Four-value variant for a list item; the reply is handled like any other save.
     */
    public void saveMeterReadingSplit(YqwyMeterListResponse.ListBean item, String readingThisj, String readingThisf, String readingThisp, String readingThisg) {
        YqwyRecordAddRequest request = new YqwyRecordAddRequest();
        request.setReadingid(item.getReadingId());
        request.setReadingthisj(readingThisj);
        request.setReadingthisf(readingThisf);
        request.setReadingthisp(readingThisp);
        request.setReadingthisg(readingThisg);
        sendRequest(request, YqwyRecordAddResponse.class);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the key onCreate loads from; nothing is written when no list was loaded or created.
        if (offLineRecords != null) {
            ObjectStore.saveObject("off_line_data", offLineRecords);

        }

    }

    /**
     * Records stay in memory and reach storage only when onStop writes the list.
     */
    public void cacheOfflineRecord(OffLineMeterBoxRecord box) {
        if (offLineRecords == null) {
            offLineRecords = new ArrayList<>();

        }
        offLineRecords.add(box);

        ToastUtils.showToast("本地保存成功");
    }
}
