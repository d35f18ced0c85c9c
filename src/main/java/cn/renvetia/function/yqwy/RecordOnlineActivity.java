/*
 * Shows, per meter type, a yearly reading history list and a monthly bar chart, and lets the user
 * scan a meter to load its previous reading into an edit dialog. At startup the type list is
 * requested. Its response fills the horizontal type list, selects the first type and requests that
 * type's records. Tapping a type or pulling to refresh requests records again for
 * `selectedTypeId`. A scan comes back either through `onActivityResult` (camera permission 113,
 * then request code 1001) or as a `ScanResultEvent` on EventBus, and both send the same old-data
 * lookup. Every response is routed through `onRequestSuccess` by the class of the request that
 * produced it.
 */
package cn.renvetia.function.yqwy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.util.ToastUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionDialog;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.MeterBoxEditDialog;
import cn.renvetia.function.property.adapter.RecordOnlineAdapter;
import cn.renvetia.function.yqwy.adapter.MeterTypeAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMeterTypeListResponse;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRecordOnlineBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordOnlineActivity extends BaseYqActivity {
    private PropertyRecordOnlineBinding binding;

    private RecordOnlineAdapter historyAdapter;
    private MeterTypeAdapter meterTypeAdapter;

    private PropertyRecordOnlineRequest recordOnlineRequest;
    private PropertyRecordOnlineResponse recordOnlineResponse;

    private YqwyMeterTypeListRequest meterTypeRequest;
    private YqwyMeterTypeListResponse meterTypeResponse;

    /**
     * Type whose records are shown. It is null until the type list arrives or a type is tapped, so
     * an earlier pull-to-refresh sends the record request with a null type.
     */
    private String selectedTypeId;

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordOnlineActivity.class);
    }

    /**
     * The request object is created once and then reused. The year is read from the calendar only
     * at creation, so later calls change only the type. An activity left open into a new year
     * keeps querying the year it started in.
     */
    private void requestRecordOnline(String typeId) {
        // 查询图形
        if (recordOnlineRequest == null) {
            recordOnlineRequest = new PropertyRecordOnlineRequest();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            recordOnlineRequest.setYear("" + year);
        }
        recordOnlineRequest.setType(typeId);
        sendRequest(recordOnlineRequest, PropertyRecordOnlineResponse.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used when the scanner is started in
        // `onCameraPermissionGranted`. The code expects `data` and its extras to be non-null and
        // reads the scanned text under "result", then uses it directly as the meter box id for the
        // old-data lookup.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
            request.setId(scanResult);
            sendRequest(request, PropertyMeterBoxOldDataResponse.class);
        }
    }

    /**
     * Called once the CAMERA permission requested with code 113 from the toolbar scan icon is
     * granted. The number must match `requestCode(113)` there.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        // A granted permission does not guarantee the camera can be opened, so the device is
        // checked first. If it fails, a dialog offers to send the user to settings and the scanner
        // is not started.
        boolean bCan = DevicesUtil.isCameraCanUsed(this);
        if (bCan) {
            // The scanner activity class is looked up by route path rather than referenced
            // directly. Its result returns to `onActivityResult` with code 1001.
            Intent intent = new Intent(this, FRouter.getRouteClasss("/capture/activity"));
            startActivityForResult(intent, 1001);
        } else {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.permission_title_confirm));
            builder.setContent(getResources().getString(
                    R.string.permission_msg_request_failed_camera));
            builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
            builder.setDefaultText(getResources().getString(R.string.permission_text_go_setting));
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_record_online_activity);

        historyAdapter = new RecordOnlineAdapter(this);
        binding.listView.setAdapter(historyAdapter);

        meterTypeAdapter = new MeterTypeAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(meterTypeAdapter);
        // Tapping a type updates the shared selection so that later refreshes use it, reloads
        // records and passes the type id to the history adapter as its meter box code.
        meterTypeAdapter.setOnItemClickListener(new MeterTypeAdapter.OnMeterTypeClickListener() {
            @Override
            public void onItemClick(YqwyMeterTypeListResponse.ListBean item) {
                selectedTypeId = item.getTypeId();
                requestRecordOnline(selectedTypeId);
                historyAdapter.setMeterBoxCode(item.getTypeId());
            }
        });

        if (meterTypeRequest == null) {
            meterTypeRequest = new YqwyMeterTypeListRequest();
        }

        sendRequest(meterTypeRequest, YqwyMeterTypeListResponse.class);

        // An empty no-data text keeps the chart blank, instead of showing a placeholder message,
        // until the first record response arrives.
        binding.barChart.setNoDataText("");

        // Registration lets `onMessageEvent` receive scan results posted elsewhere. It is paired
        // with `unregister` in `onDestroy`, which must run before `super.onDestroy()` so that no
        // event reaches a destroyed activity.
        EventBus.getDefault().register(this);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);

        // A refresh re-queries only the current type. The spinner is stopped in
        // `onRequestSuccess`, so it keeps spinning if no success response comes back.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRecordOnline(selectedTypeId);
            }
        });

    }

    /**
     * A second entry point for scan results, delivered on the main thread. It builds the same
     * old-data request as the activity-result path, so both end in `showDetailDialog`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScanResultEvent event) {
        PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
        request.setId(event.getResult());
        sendRequest(request, PropertyMeterBoxOldDataResponse.class);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.property_yidongchaobiao));
        toolBar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
        toolBar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionHelper.PermissionRequestBuilder builder = PermissionHelper
                        .with(RecordOnlineActivity.this);
                builder.permissions(new String[]{
                        Manifest.permission.CAMERA
                });
                builder.rationale(getResources().getString(R.string.permission_rationale_camera));
                builder.requestCode(113);
                builder.request();
            }
        });
    }

    /**
     * Builds a fresh data set from the response and configures the chart around it. Both Y axes
     * are disabled, so only the bars, their black value labels and the bottom X axis are drawn,
     * and the one-second Y animation replays on every reload.
     */
    private void setupChart(PropertyRecordOnlineResponse responseContent) {
        BarData data = createBarData(responseContent);

        data.setValueTextColor(Color.BLACK);

        binding.barChart.getDescription().setEnabled(false);

        binding.barChart.setDrawGridBackground(false);

        binding.barChart.getLegend().setEnabled(false);
        binding.barChart.animateY(1000);
        binding.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxisLeft = binding.barChart.getAxisLeft();
        yAxisLeft.setEnabled(false);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setGridColor(Color.parseColor("#E8E8E8"));
        YAxis yAxisRight = binding.barChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setGridColor(Color.parseColor("#E8E8E8"));

        binding.barChart.setData(data);
    }

    /**
     * Chooses the branch by the type of the request sent, not by the response type. Each branch
     * then casts the response to the class that was passed to `sendRequest`.
     */
    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof YqwyMeterTypeListRequest) {
            meterTypeResponse = (YqwyMeterTypeListResponse) response;
            meterTypeAdapter.setData(meterTypeResponse.getList());
            // 默认选中第一个表类型
            if (!meterTypeResponse.getList().isEmpty()) {
                selectedTypeId = meterTypeResponse.getList().get(0).getTypeId();
                historyAdapter.setMeterBoxCode(selectedTypeId);
                requestRecordOnline(selectedTypeId);
            }
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.hide();

        } else if (request instanceof PropertyRecordOnlineRequest) {
            recordOnlineResponse = (PropertyRecordOnlineResponse) response;
            historyAdapter.setDataList(recordOnlineResponse.getDetail().getHistoryList());
            // The chart list is handed to the layout binding and bound immediately with
            // `executePendingBindings`, so the bound views update before `setupChart` redraws the
            // chart.
            binding.setChartsItem(recordOnlineResponse.getDetail().getChartsList());
            binding.executePendingBindings();
            setupChart(recordOnlineResponse);
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.hide();

        } else if (request instanceof PropertyMeterBoxOldDataRequest) {
            // The old-data response opens the edit dialog prefilled with that meter box's previous
            // reading.
            showDetailDialog(((PropertyMeterBoxOldDataResponse) response).getDetail());
        } else if (request instanceof PropertyMeterBoxSaveDataRequest) {
            // A successful save-data request is confirmed only by a toast; the list and chart are
            // not reloaded here.
            ToastUtils.showToast("抄表成功");
        }
    }

    /**
     * Each month becomes one bar whose x is its list index, whose height is the parsed amount and
     * whose entry data is the month. For example, [{month "1", amount "12.5"}, {month "2", amount
     * "8"}] gives bars (0, 12.5) and (1, 8). An amount that is not a number makes
     * `Float.parseFloat` throw `NumberFormatException`.
     */
    private BarData createBarData(PropertyRecordOnlineResponse
                                                            responseContent) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        List<PropertyRecordOnlineResponse.DetailBean.ChartsListBean.DataListBean> dataList =
                responseContent.getDetail()
                        .getChartsList().getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new BarEntry(i, Float.parseFloat(dataList.get(i).getAmount()), dataList.get(i).getMonth()));
        }

        BarDataSet set = new BarDataSet(entries, "表");
        set.setColor(Color.parseColor("#1ac88d"));
        set.setHighLightColor(Color.rgb(203, 203, 203));

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);

        // The bars sit one x unit apart, so a width of 0.9 leaves a gap of 0.1 between
        // neighbouring bars.
        data.setBarWidth(0.9f);
        data.setValueTextSize(9f);

        return data;

    }


    /**
     * Shows the edit dialog as a fragment with a fade transition under the tag "df2". A new
     * fragment is created on every scan.
     */
    public void showDetailDialog(PropertyMeterBoxOldDataResponse.DetailBean bean) {
        DialogFragment newFragment = MeterBoxEditDialog.newInstanceFromOldData(bean);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        newFragment.show(transaction, "df2");
    }

}
