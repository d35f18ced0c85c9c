/*
 * Shows a year's meter readings for each meter type as a history list and a monthly bar chart, and
 * lets the user scan a meter box to enter a new reading. Creating the activity requests the type
 * list, and the first type is selected on arrival, which triggers a record request for that type.
 * Picking another type in the horizontal strip, or swiping to refresh, re-requests records for
 * selectedTypeId. A scan arrives either as the capture screen's result (request code 1001, reached
 * after camera permission 113) or as a ScanResultEvent on the bus, and loads the box's previous
 * data into an edit dialog. All network replies return through onRequestSuccess, which branches on
 * the request's class.
 */
package cn.renvetia.function.property;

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

import app.util.StringUtils;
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
import cn.renvetia.function.property.adapter.PropertyMeterTypeAdapter;
import cn.renvetia.function.property.adapter.RecordOnlineAdapter;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxSaveDataResponse;
import cn.renvetia.model.protocol.property.PropertyMeterTypeListRequest;
import cn.renvetia.model.protocol.property.PropertyMeterTypeListResponse;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineRequest;
import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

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

	/**
	 * Created on the first record request and reused afterwards, so the year it carries is set
	 * only once.
	 */
	private PropertyRecordOnlineRequest recordOnlineRequest;
	private PropertyRecordOnlineResponse recordOnlineResponse;
	private PropertyMeterTypeListRequest typeListRequest;
	private PropertyMeterTypeListResponse typeListResponse;
	private RecordOnlineAdapter historyAdapter;
	private PropertyMeterTypeAdapter typeAdapter;

	/**
	 * Null until the type list arrives or the user picks a type, so a refresh before then requests
	 * records with a null type.
	 */
	private String selectedTypeId;

	private PropertyRecordOnlineBinding binding;

	public static Intent newIntent(Context context) {
		return new Intent(context, RecordOnlineActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.yq_property_record_online_activity);
		historyAdapter = new RecordOnlineAdapter(this);
		binding.listView.setAdapter(historyAdapter);
		typeAdapter = new PropertyMeterTypeAdapter(this);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.recyclerView.setLayoutManager(manager);
		binding.recyclerView.setAdapter(typeAdapter);
		// A pick stores the type so later refreshes reuse it, and also hands the type id to the
		// history adapter as its meter box code.
		typeAdapter.setOnTypeSelectListener(new PropertyMeterTypeAdapter.OnTypeSelectListener() {
			@Override
			public void onTypeSelected(PropertyMeterTypeListResponse.ListBean typeId) {
				selectedTypeId = typeId.getTypeId();
				requestRecord(selectedTypeId);
				historyAdapter.setMeterBoxCode(typeId.getTypeId());
			}
		});
		if (typeListRequest == null) {
			typeListRequest = new PropertyMeterTypeListRequest();
		}
		sendRequest(typeListRequest, PropertyMeterTypeListResponse.class);
		// An empty no-data text keeps the chart blank until the first record response instead of
		// showing the library's default message.
		binding.barChart.setNoDataText("");

		// Registration here is paired with unregister in onDestroy, so the default bus stops
		// holding this activity once it is destroyed.
		EventBus.getDefault().register(this);

		binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
		// The spinner started by the swipe is stopped only in the record branch of
		// onRequestSuccess.
		binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				requestRecord(selectedTypeId);
			}
		});
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the request code used when the capture screen is started, and the scanned id
		// comes back in the "result" extra; it then takes the same path as onMessageEvent.
		if (resultCode == RESULT_OK && requestCode == 1001) {
			String id = data.getExtras().getString("result");
			PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
			request.setId(id);
			sendRequest(request, PropertyMeterBoxOldDataResponse.class);
		}
	}

	/**
	 * Called once CAMERA is granted for request code 113, which the toolbar's scan icon asks for.
	 * If the camera still cannot be used, a dialog points the user to settings instead of opening
	 * the scanner.
	 */
	@PermissionGranted(113)
	public void onCameraPermissionGranted() {
		if (!DevicesUtil.isCameraCanUsed(this)) {
			PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.permission_title_confirm));
			builder.setContent(getResources().getString(R.string.permission_msg_request_failed_camera));
			builder.setConfirmText(getResources().getString(R.string.permission_text_i_know));
			builder.setDefaultText(getResources().getString(R.string.permission_text_go_setting));
			builder.create().show();
		} else {
			startActivityForResult(new Intent(this, FRouter.getRouteClasss("/capture/activity")), 1001);
		}
	}

	/**
	 * MAIN delivery keeps the request, and the dialog its reply opens, on the UI thread whatever
	 * thread posts the scan result.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ScanResultEvent event) {
		PropertyMeterBoxOldDataRequest request = new PropertyMeterBoxOldDataRequest();
		request.setId(event.getResult());
		sendRequest(request, PropertyMeterBoxOldDataResponse.class);
	}

	@Override
	protected void toolBar(FEToolbar toolbar) {
		super.toolBar(toolbar);
		// An empty or absent "app_title" extra falls back to the built-in title.
		toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))?getString(R.string.property_yidongchaobiao):getIntent().getStringExtra("app_title"));
		toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_meterscan));
		toolbar.setRightImageClickListener(v -> {
			PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(RecordOnlineActivity.this);
			builder.permissions(new String[]{Manifest.permission.CAMERA});
			builder.rationale(getResources().getString(R.string.permission_rationale_camera));
			builder.requestCode(113);
			builder.request();
		});
	}

	/**
	 * The year is read from the clock only when the request is first built, so it stays at that
	 * year for the life of the activity. Later calls change only the type.
	 */
	private void requestRecord(String type) {
		if (recordOnlineRequest == null) {
			recordOnlineRequest = new PropertyRecordOnlineRequest();
			Calendar cal = Calendar.getInstance();
			int year = cal.get(Calendar.YEAR);
			recordOnlineRequest.setYear("" + year);
		}
		recordOnlineRequest.setType(type);
		sendRequest(recordOnlineRequest, PropertyRecordOnlineResponse.class);
	}

	/**
	 * Each month label such as "3月" has 月 stripped and becomes x = 3, and its amount string
	 * becomes y. Both must parse as floats or Float.parseFloat throws.
	 */
	private BarData buildChartData(PropertyRecordOnlineResponse response) {
		ArrayList<BarEntry> datas = new ArrayList<>();
		List<PropertyRecordOnlineResponse.DetailBean.ChartsListBean.DataListBean> list = response.getDetail().getChartsList().getDataList();
		for (int i = 0; i < list.size(); i++) {
			String s = list.get(i).getMonth().replace("月", "");
			BarEntry entry = new BarEntry(Float.parseFloat(s), Float.parseFloat(list.get(i).getAmount()));
			datas.add(entry);
		}
		// pad the chart to at least six months after the last month with data
		if (!list.isEmpty() && list.size() < 6) {
			// Example: data for months 10 and 11 gives length 4, so zero bars are added at 12,
			// then 13→1, 14→2 and 15→3, wrapping past December.
			int length = 6 - list.size();
			for (int i = 1; i <= length; i++) {
				Float month = Float.parseFloat(list.get(list.size() - 1).getMonth().replace("月", "")) + i;
				if (month > 12) {
					month = month - 12;
				}
				BarEntry entry = new BarEntry(month, 0);
				datas.add(entry);
			}
		}
		// This single data set's label is never shown, because renderChart turns the legend off.
		BarDataSet barDataSet = new BarDataSet(datas, "表");
		barDataSet.setColor(Color.parseColor("#1ac88d"));
		barDataSet.setHighLightColor(Color.rgb(203, 203, 203));
		ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>();
		dataSets.add(barDataSet);
		BarData barData = new BarData(dataSets);
		// Months sit one unit apart on x, so a width of 0.9 leaves a small gap between bars.
		barData.setBarWidth(0.9f);
		barData.setValueTextSize(9);
		return barData;
	}


	private void renderChart(PropertyRecordOnlineResponse response) {
		BarData data = buildChartData(response);
		data.setValueTextColor(Color.BLACK);
		// Labels are hidden for values that round to 0, so padded bars and tiny amounts show no
		// number. For example, 0.4 is hidden and 0.6 is printed as "0.6".
		data.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				if (Math.round(value) == 0) {
					return "";
				} else {
					return value + "";
				}
			}
		});
		binding.barChart.getDescription().setEnabled(false);
		binding.barChart.setDrawGridBackground(false);
		binding.barChart.getLegend().setEnabled(false);
		binding.barChart.animateY(1000);
		XAxis xAxis = binding.barChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		// Ticks are rounded to a whole month and suffixed with 月, so 3.0 reads "3月".
		xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return Math.round(value) + "月";
			}
		});
		YAxis leftAxis = binding.barChart.getAxisLeft();
		// Both Y axes are disabled, leaving only the bars, their value labels and the month axis.
		leftAxis.setEnabled(false);
		leftAxis.setDrawAxisLine(true);
		leftAxis.setGridColor(Color.parseColor("#E8E8E8"));
		YAxis rightAxis = binding.barChart.getAxisRight();
		rightAxis.setEnabled(false);
		rightAxis.setDrawAxisLine(true);
		rightAxis.setGridColor(Color.parseColor("#E8E8E8"));
		binding.barChart.setData(data);
		binding.barChart.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onRequestSuccess(RequestContent request, ResponseContent response) {
		super.onRequestSuccess(request, response);
		if (request instanceof PropertyMeterTypeListRequest) {
			typeListResponse = (PropertyMeterTypeListResponse) response;
			typeAdapter.setData(typeListResponse.getList());
			// The first type is selected automatically when the list has at least one entry.
			if (!typeListResponse.getList().isEmpty()) {
				selectedTypeId = typeListResponse.getList().get(0).getTypeId();
				historyAdapter.setMeterBoxCode(selectedTypeId);
				requestRecord(selectedTypeId);
			}
		} else if (request instanceof PropertyRecordOnlineRequest) {
			// Fills the history list and the bound chart header, draws the chart, and then clears
			// the refresh spinner and loading mask.
			recordOnlineResponse = (PropertyRecordOnlineResponse) response;
			historyAdapter.setDataList(recordOnlineResponse.getDetail().getHistoryList());
			binding.setChartsItem(recordOnlineResponse.getDetail().getChartsList());
			// Bindings are flushed immediately so the header is current before the chart is drawn.
			binding.executePendingBindings();
			renderChart(recordOnlineResponse);
			binding.refreshLayout.setRefreshing(false);
			binding.loadingMask.hide();
		} else if (request instanceof PropertyMeterBoxOldDataRequest) {
			PropertyMeterBoxOldDataResponse oldDataResponse = (PropertyMeterBoxOldDataResponse) response;
			// The old-data reply from either scan path opens the edit dialog.
			showDetailDialog(oldDataResponse.getDetail());
		} else if (request instanceof PropertyMeterBoxSaveDataRequest) {
			// The save request comes from saveMeterBox, and its success is reported only as a
			// toast, without refreshing the records.
			ToastUtils.showToast("抄表成功");
		}
	}

	public void showDetailDialog(PropertyMeterBoxOldDataResponse.DetailBean detail) {
		// The dialog is built from the scanned box's previous data and shown under the tag "df2".
		DialogFragment newFragment = MeterBoxEditDialog.newInstanceFromOldData(detail);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		newFragment.show(ft, "df2");
	}

	/**
	 * Copies the dialog item's fields into a save request, except ZWMR04, which takes the typeId
	 * argument rather than a value from the item.
	 */
	public void saveMeterBox(PropertyMeterBoxOldDataResponse.DetailBean item, String typeId) {
		PropertyMeterBoxSaveDataRequest request = new PropertyMeterBoxSaveDataRequest();
		request.setZWMR01(item.getZWMR01());
		request.setZWMR02(item.getZWMR02());
		request.setZWMR03(item.getZWMR03());
		request.setZWMR04(typeId);
		request.setZWMR08(item.getZWMR08());
		request.setZWMR09(item.getZWMR09());
		sendRequest(request, PropertyMeterBoxSaveDataResponse.class);
	}
}
