/*
 * Shows service distribution figures for one month, as a list and a horizontal bar chart. onCreate
 * builds the request for the current month and sends it. showDate opens a year-month picker, and
 * its onDateSet callback updates the month on that same request and sends it again.
 * onRequestSuccess then either expands the empty view or fills both adapters from the reply's
 * list.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;
import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceDistributeAdapter;
import cn.renvetia.function.servicecenter.adapter.ServiceDistributeListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.NoScrollListBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ServiceDistributeActivity extends BaseYqActivity implements OnDateSetListener {

    private ServiceDistributeRequest request;
    private ServiceDistributeResponse response;

    private ServiceDistributeListAdapter listAdapter;
    private ServiceDistributeAdapter barAdapter;
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    String selectedMonth = "";
    com.jzxiang.pickerview.TimePickerDialog datePicker;
    /**
     * Set in the constructor and updated by onDateSet, so the picker reopens on the last chosen
     * month, or on the current month before any pick.
     */
    private Calendar calendar;
    private NoScrollListBinding binding;

    public ServiceDistributeActivity() {
        calendar = Calendar.getInstance();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ServiceDistributeActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        response = (ServiceDistributeResponse) responseParam;
        // With no entries, the empty container is stretched to the screen height minus 60 dp so
        // its message fills the page, and the charts are hidden. Returning here leaves the
        // adapters holding the previous month's items.
        if (response.getList().size() == 0) {
            binding.container.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.container.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(60);
            binding.container.setLayoutParams(params);
            binding.listView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        } else {
            binding.container.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        listAdapter.setItems(response.getList());
        listAdapter.notifyDataSetChanged();
        // The largest total is handed to the bar adapter ahead of the new items. For example,
        // totals "12", "30" and "7" give 30.
        int maxValue = 0;
        for (ServiceDistributeResponse.ListBean bean : response.getList()) {
            maxValue = Math.max(maxValue, Integer.parseInt(bean.getTotals()));
        }
        barAdapter.setValue(maxValue);
        barAdapter.replaceItems(response.getList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_distribute_activity);
        selectedMonth = monthFormat.format(new Date());
        // The month string is shown in the empty view and also sent in the request, which keeps
        // the two in step.
        binding.emptyView.setText(selectedMonth);
        request = new ServiceDistributeRequest(selectedMonth);
        binding.executePendingBindings();
        sendRequest(request, ServiceDistributeResponse.class);
        listAdapter = new ServiceDistributeListAdapter(this);
        binding.listView.setAdapter(listAdapter);
        barAdapter = new ServiceDistributeAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(barAdapter);
    }

    public void showDate(View v) {
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        // 设置选择器的样式，只显示年月
        builder.setType(Type.YEAR_MONTH);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("月份选择");
        // The maximum is the current time, so future months cannot be picked. Cyclic scrolling is
        // off, so the wheels stop at their ends.
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(ServiceDistributeActivity.this.getResources().getColor(R.color.yq_primary));

        builder.setCallBack(this);

        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String appTitle = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_service_spread) : getIntent().getStringExtra("app_title");
        toolbar.setTitle(appTitle);
    }


    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        // calendar is assigned in the constructor and never cleared in this class, so this guard
        // matters only if that changes.
        if (calendar != null) {
            calendar.setTime(date);
        }
        selectedMonth = monthFormat.format(date);
        binding.emptyView.setText(selectedMonth);
        // The same request object is updated and resent, so no new request is built for each pick.
        request.setQueryMonth(selectedMonth);
        sendRequest(request, ServiceDistributeResponse.class);
    }
}
