/*
 * Shows a yearly project funnel for enterprises, filtered by year and project type. onCreate asks
 * for the enterprise types first. When they arrive, the type sheet's adapter is filled and the
 * first funnel request goes out with the current year and project type "0". After that, picking a
 * year in onDateSet or a type in onTypeClick changes the one shared funnelRequest and sends it
 * again, so each request carries the last chosen year and type together. Each funnel response
 * becomes index-aligned lists of counts and captions, which draw the funnel or, when the total is
 * zero, an empty view.
 */
package cn.renvetia.function.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessTypeAdapter;
import cn.renvetia.function.business.adapter.FunnelAdapter;
import cn.renvetia.model.entity.business.BusinessFunnelVO;
import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseProFunnelPlotRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFunnelPlotResponse;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.BottomSheetBuilder;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FunnelBindingBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Function     : 企业统计分析，企业漏斗
 */

public class BusinessFunnelActivity extends BaseYqActivity implements OnDateSetListener, BusinessTypeAdapter.OnTypeClickListener {

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessFunnelActivity.class);
    }

    /**
     * minCalendar is moved to the year 2000 in onCreate and becomes the year picker's lower bound.
     * selectedCalendar holds the last picked year; it seeds the picker's start position and the
     * analysis title.
     */
    private Calendar minCalendar = Calendar.getInstance();
    private Calendar selectedCalendar = Calendar.getInstance();
    private TimePickerDialog yearPicker;
    private FunnelBindingBase binding;
    private FunnelAdapter funnelAdapter;
    private EnterpriseProFunnelPlotRequest funnelRequest;
    private BusinessTypeAdapter typeAdapter;
    private View typeView;
    private Dialog typeDialog;
    /**
     * The four-digit year sent as the funnel query date. It starts empty and is set to the current
     * year in onCreate, before any response can use it.
     */
    private String currentYear = "";
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    /**
     * Despite its name, this format gives only the four-digit year followed by the 年 character; it
     * is used for the analysis title.
     */
    SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年");

    /**
     * Stays empty until a type is picked, so titles built before then carry no type name.
     */
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_funnel_activity);
        // Only the type request is sent here. The first funnel request goes out from
        // onRequestSuccess once the types arrive, and that code relies on funnelRequest and
        // currentYear, which are assigned on the next lines.
        sendRequest(new EnterpriseTypeRequest(), EnterpriseTypeResponse.class);
        funnelRequest = new EnterpriseProFunnelPlotRequest();
        currentYear = yearFormat.format(new Date());
        minCalendar.set(Calendar.YEAR, 2000);
        funnelAdapter = new FunnelAdapter(this);
        binding.funnelList.setAdapter(funnelAdapter);
        typeAdapter = new BusinessTypeAdapter(this);
        typeAdapter.setOnTypeClickListener(this);
    }

    /**
     * Builds a new year-only picker on every tap. The picker runs from minCalendar to the present
     * and opens at selectedCalendar; the chosen time comes back through onDateSet because the
     * activity is the callback.
     */
    public void showDate(View view) {
        TimePickerDialog.Builder yearMonthDay = new TimePickerDialog.Builder();
        yearMonthDay.setCurrentMillseconds(selectedCalendar.getTimeInMillis());
        yearMonthDay.setType(Type.YEAR);
        yearMonthDay.setTitleStringId("年份选择");
        yearMonthDay.setMinMillseconds(minCalendar.getTimeInMillis());
        yearMonthDay.setMaxMillseconds(System.currentTimeMillis());
        yearMonthDay.setCyclic(false);
        yearMonthDay.setThemeColor(getResources().getColor(R.color.yq_primary));
        yearMonthDay.setCallBack(this);
        yearPicker = yearMonthDay.build();
        yearPicker.show(getSupportFragmentManager(), "year_month");
    }

    public void showType(View view) {
        // Inflates a new sheet on each tap but reuses typeAdapter, so the types loaded once stay
        // listed. typeDialog is kept so that onTypeClick can dismiss it.
        typeView = LayoutInflater.from(this).inflate(R.layout.yq_bus_type_select_dialog, null);
        RecyclerView typeList = (RecyclerView) typeView.findViewById(R.id.type_list);
        typeList.setAdapter(typeAdapter);
        typeList.setLayoutManager(new LinearLayoutManager(this));
        typeDialog = new BottomSheetBuilder(this).build(typeView);
        typeDialog.show();
    }

    @Override
    protected void toolBar(YQToolbar yqToolbar) {
        super.toolBar(yqToolbar);
        if (getIntent() != null) {
            // Uses the "app_title" extra when it is non-empty, otherwise the default funnel title
            // string.
            yqToolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.business_project_funnel) : getIntent().getStringExtra("app_title"));
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millisSeconds) {
        Date date = new Date(millisSeconds);
        if (selectedCalendar != null) {
            selectedCalendar.setTime(date);
        }
        String text = yearFormat.format(date);
        currentYear = text;
        binding.yearText.setText(text + "年");
        funnelRequest.setQueryDate(currentYear);
        sendRequest(funnelRequest, EnterpriseProFunnelPlotResponse.class);
        binding.analysisTitle.setText(yearMonthFormat.format(date) + projectName + "项目分析");
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // Any response that is not for the type request is treated as a funnel response and cast
        // as one.
        if (request instanceof EnterpriseTypeRequest) {
            EnterpriseTypeResponse typeResponse = (EnterpriseTypeResponse) response;
            typeAdapter.setItems(typeResponse.getList());
            typeAdapter.notifyDataSetChanged();
            binding.yearText.setText(currentYear + "年");
            // "0" is the project type used before the user picks one.
            funnelRequest.setProjectType("0");
            funnelRequest.setQueryDate(currentYear);
            sendRequest(funnelRequest, EnterpriseProFunnelPlotResponse.class);
        } else {
            EnterpriseProFunnelPlotResponse bResponse = (EnterpriseProFunnelPlotResponse) response;
            ArrayList<Integer> nums = new ArrayList<>();
            Integer totalNum = 0;
            ArrayList<String> titles = new ArrayList<>();

            // For example, stages with counts 5, 3 and 2 give a total of 10. Each caption is the
            // milestone name, then the count, then "(家)".
            if (CommonUtil.nonEmptyList(bResponse.getList())) {
                for (BusinessFunnelVO vo : bResponse.getList()) {
                    nums.add(vo.getProjectCounts());
                    totalNum = totalNum + vo.getProjectCounts();
                    titles.add(vo.getMilestoneName() + vo.getProjectCounts() + "(家)");
                }

                // The adapter is replaced only for a non-empty list, so an empty response leaves
                // the previous rows in the list.
                funnelAdapter.setItems(bResponse.getList());
                funnelAdapter.notifyDataSetChanged();
            }
            // The empty view wins if the server total is the string "0" or the summed counts are
            // 0. The return skips drawing the funnel.
            if ("0".equals(bResponse.getProjectTotal()) || totalNum == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.funnelView.setVisibility(View.GONE);
                return;
            }
            binding.emptyView.setVisibility(View.GONE);
            binding.funnelView.setVisibility(View.VISIBLE);
            binding.funnelView.setText(titles);
            binding.funnelView.setValues(nums, totalNum);
            binding.funnelView.startAnimation();
        }

    }

    @Override
    public void onTypeClick(BusinessTypeVO vo) {
        projectName = vo.getSI02();
        binding.typeText.setText(projectName);
        binding.analysisTitle.setText(yearMonthFormat.format(selectedCalendar.getTime()) + projectName + "项目分析");
        funnelRequest.setProjectType(vo.getSI01());
        sendRequest(funnelRequest, EnterpriseProFunnelPlotResponse.class);
        typeDialog.dismiss();
    }
}
