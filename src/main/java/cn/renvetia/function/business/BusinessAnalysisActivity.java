/*
 * Shows how projects are spread across milestones, as a pie chart plus a colored list, for one
 * month and one project type. onCreate first requests the project types. Their arrival fills the
 * type picker adapter and sends the first analysis request, with project type "0" and the current
 * month. After that, picking a month (onDateSet) or a type (onTypeClick) changes the one shared
 * analysisRequest and sends it again. onRequestSuccess tells responses apart only by checking for
 * EnterpriseTypeRequest, and treats every other successful response as an analysis result.
 */
package cn.renvetia.function.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessAnalysisAdapter;
import cn.renvetia.function.business.adapter.BusinessTypeAdapter;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.entity.business.BusinessAnalysisVO;
import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseProSitAnalysisRequest;
import cn.renvetia.model.protocol.business.EnterpriseProSitAnalysisResponse;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.BottomSheetBuilder;
import cn.renvetia.view.MyPieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectAnalysisBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 项目业务分布统计
 */
public class BusinessAnalysisActivity extends BaseYqActivity implements
        OnDateSetListener, BusinessTypeAdapter.OnTypeClickListener {

    private BusinessProjectAnalysisBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessAnalysisActivity.class);
    }

    /**
     * One request object is reused for all analysis queries. Each picker changes only its own
     * field, so the month chosen earlier is kept when the type changes, and the type is kept when
     * the month changes.
     */
    EnterpriseProSitAnalysisRequest analysisRequest;
    private com.jzxiang.pickerview.TimePickerDialog datePicker;
    /**
     * Sets the earliest month the picker allows; its value is fixed in onCreate.
     */
    private Calendar startDate = Calendar.getInstance();
    /**
     * Holds the last month picked, so that the picker reopens on it.
     */
    private Calendar selectedDate = Calendar.getInstance();
    String queryDate = "";           //请求数据的日期，格式为yyyy-MM
    String displayDate = "";       //用于展示的日期，格式为yyyy年MM月
    SimpleDateFormat queryDateFormat = new SimpleDateFormat("yyyy-MM");
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy年MM月");

    BusinessAnalysisAdapter listAdapter;
    BusinessTypeAdapter presenter;
    private MyPieChart pieChart;
    private Dialog typeDialog;
    private View typeDialogView;
    /**
     * Stays empty until a type is tapped, so the first header and center text carry no type name.
     */
    private String projectTypeName = "";   //项目类型名称，用于显示

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseTypeRequest) {
            EnterpriseTypeResponse typeResponse = (EnterpriseTypeResponse) response;
            // The type adapter is filled here, so the type dialog shows an empty list if it is
            // opened before this response arrives.
            presenter.setItems(typeResponse.getList());
            presenter.notifyDataSetChanged();

            //以下内容用于请求默认数据展示用
            analysisRequest.setProjectType("0");
            analysisRequest.setQueryDate(queryDate);
            sendRequest(analysisRequest, EnterpriseProSitAnalysisResponse.class);
            // tvLabel shows the query form of the month, not the localized display form.
            binding.tvLabel.setText(queryDate);
            binding.tvCount.setText(projectTypeName);
        } else {
            EnterpriseProSitAnalysisResponse analysisResponse = (EnterpriseProSitAnalysisResponse) response;
            // With a null list, both the chart and the list keep the previous result.
            if (analysisResponse.getList() == null) {
                return;
            }
            ArrayList<PieEntry> entries = new ArrayList<>();
            for (BusinessAnalysisVO vo : analysisResponse.getList()) {
                // Only positive counts become slices, each as a fraction of the total. For
                // example, 3 projects out of 12 give a slice of 0.25. The list adapter below still
                // receives every row, including rows with zero projects.
                if (vo.getProjectCounts() > 0) {
                    entries.add(new PieEntry((float) vo.getProjectCounts() / analysisResponse.getProjectTotals(), vo.getMilestoneName()));
                }
            }
            listAdapter.setItems(analysisResponse.getList());
            listAdapter.setColors(IndustryChartPalette.getPalette());
            listAdapter.notifyDataSetChanged();

            // displayDate is empty until a month is picked, so the chart falls back to the current
            // month, formatted for display.
            String date = TextUtils.isEmpty(displayDate) ? displayDateFormat.format(new Date()) : displayDate;
            String center = date + "\n" + projectTypeName + "分析";
            pieChart.setPieData(entries, center);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_project_analisis_activity);
        pieChart = binding.pieChart;
        pieChart.setupChart();
        startDate.set(2016, 0, 1);
        // Defaults the query to the current month before the user picks one.
        queryDate = queryDateFormat.format(new Date());
        analysisRequest = new EnterpriseProSitAnalysisRequest();
        listAdapter = new BusinessAnalysisAdapter(this);
        binding.listView.setAdapter(listAdapter);
        presenter = new BusinessTypeAdapter(this);
        presenter.setOnTypeClickListener(this);
        // The type request must go first, because its success handler sends the first analysis
        // request. Both adapters already exist by this point, so they are ready when the response
        // arrives.
        sendRequest(new EnterpriseTypeRequest(), EnterpriseTypeResponse.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (typeDialog != null && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
    }


    /**
     * 展示日期
     */
    public void showDate(View view) {
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setType(Type.YEAR_MONTH);
        // The picker opens on the last selected month, limited to months between startDate and the
        // present moment.
        builder.setCurrentMillseconds(selectedDate.getTimeInMillis());
        builder.setTitleStringId("月份选择");
        builder.setMinMillseconds(startDate.getTimeInMillis());
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
        builder.setCallBack(this);
        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    /**
     * 显示项目边选择框
     */
    public void showType(View view) {
        // Each call inflates a new view and a new bottom sheet, but reuses the same presenter
        // adapter and its loaded types.
        typeDialogView = LayoutInflater.from(this).inflate(R.layout.yq_bus_type_select_dialog, null);
        RecyclerView recyclerView = (RecyclerView) typeDialogView.findViewById(R.id.type_list);
        recyclerView.setAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeDialog = new BottomSheetBuilder(this).build(typeDialogView);
        typeDialog.show();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // Uses the "app_title" intent extra when it is present and falls back to the default
        // string resource otherwise.
        String title = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_analyse_detail) : getIntent().getStringExtra("app_title");
        toolBar.setTitle(title);
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        if (selectedDate != null) {
            selectedDate.setTime(date);
        }
        // Both formats come from the same picked date: queryDate drives the request and tvLabel,
        // and displayDate drives the chart's center text.
        queryDate = queryDateFormat.format(date);
        binding.tvLabel.setText(queryDate);
        displayDate = displayDateFormat.format(date);
        // The center text changes right away, while the slices change only when the new analysis
        // response reaches onRequestSuccess.
        pieChart.setCenterText(displayDate + "\n" + projectTypeName + "分析");       //项目分布的类型

        analysisRequest.setQueryDate(queryDate);
        sendRequest(analysisRequest, EnterpriseProSitAnalysisResponse.class);
    }

    @Override
    public void onTypeClick(BusinessTypeVO item) {
        // The item's getSI02 value is what gets displayed, while its getSI01 value becomes the
        // request's project type just below.
        projectTypeName = item.getSI02();                   //封装类型名称

        binding.tvCount.setText(projectTypeName);
        // If no month has been picked yet, displayDate is empty, so this center text starts with
        // the line break and has no month.
        pieChart.setCenterText(displayDate + "\n" + projectTypeName + "分析");
        analysisRequest.setProjectType(item.getSI01());
        sendRequest(analysisRequest, EnterpriseProSitAnalysisResponse.class);
        // typeDialog exists at this point because presenter is attached only to the list inside
        // that dialog, which showType creates.
        typeDialog.dismiss();
    }

}
