/*
 * Shows monthly service statistics as a list and a horizontal bar chart for one chosen month.
 * onCreate queries the current month. onDateSet resends the same request object with the month
 * picked in the dialog that showDate opens. Every reply goes through onRequestSuccess, which
 * either shows the empty mask or fills both adapters from the same list. The calendar field
 * remembers the last chosen month so the picker reopens there, and the mask's reload action
 * repeats the last request, month included.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceAnalyseAdapter;
import cn.renvetia.function.servicecenter.adapter.ServiceAnalyseListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAnalyseResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.RecyclerLoadingBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ServiceAnalyseActivity extends BaseYqActivity implements OnDateSetListener {

    private ServiceAnalyseRequest request;
    private ServiceAnalyseResponse response;
    private ArrayList<ServiceAnalyseResponse.ListBean> data = new ArrayList<>();
    private ServiceAnalyseListAdapter listAdapter;
    private ServiceAnalyseAdapter barAdapter;

    /**
     * The pattern is a four-digit year, a hyphen and a two-digit month. The same string is shown
     * in the header text and sent as the query month, so the two stay in step.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    private String selectedMonth = "";
    private com.jzxiang.pickerview.TimePickerDialog datePicker;
    private Calendar calendar = Calendar.getInstance();
    private RecyclerLoadingBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, ServiceAnalyseActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        response = (ServiceAnalyseResponse) responseParam;
        // An empty month hides both charts and returns before the adapters are touched, so they
        // keep the previous month's items behind the hidden views.
        if (response.getList().size() == 0) {
            binding.loadingMask.setVisibility(View.VISIBLE);
            binding.loadingMask.showEmpty();
            binding.listView.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            return;
        } else {
            binding.loadingMask.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
        listAdapter.setItems(response.getList());
        listAdapter.notifyDataSetChanged();
        // The largest total is handed to the bar adapter ahead of the new items. For example,
        // totals "12", "30" and "7" give 30. Starting at 0 means a month where every total is zero
        // also yields 0.
        int maxValue = 0;
        for (ServiceAnalyseResponse.ListBean bean : response.getList()) {
            maxValue = Math.max(maxValue, Integer.parseInt(bean.getTotals()));
        }
        barAdapter.setYear(maxValue);
        barAdapter.replaceItems(response.getList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_analyse_activity);
        selectedMonth = monthFormat.format(new Date());
        binding.emptyText.setText(selectedMonth);
        request = new ServiceAnalyseRequest();
        request.setQueryMonth(selectedMonth);
        sendRequest(request, ServiceAnalyseResponse.class);
        binding.executePendingBindings();
        listAdapter = new ServiceAnalyseListAdapter(this);
        binding.listView.setAdapter(listAdapter);
        barAdapter = new ServiceAnalyseAdapter(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(barAdapter);
        // Retry reuses the request field, so it asks again for whichever month was last selected.
        binding.loadingMask.setReloadListener(() -> sendRequest(request, ServiceAnalyseResponse.class));
    }

    public void showDate(View v) {
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        // 设置选择器的样式，只显示年月
        builder.setType(Type.YEAR_MONTH);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("月份选择");
        // Capping the picker at the current time keeps future months out of it.
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(ServiceAnalyseActivity.this.getResources().getColor(R.color.yq_primary));

        builder.setCallBack(this);

        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // A non-empty "app_title" extra overrides the default title resource.
        String appTitle = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_main_service_analyse) : getIntent().getStringExtra("app_title");
        toolbar.setTitle(appTitle);
    }


    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        Date date = new Date(millseconds);
        // Storing the pick makes the next showDate open on this month instead of the current one.
        if (calendar != null) {
            calendar.setTime(date);
        }
        selectedMonth = monthFormat.format(date);
        binding.emptyText.setText(selectedMonth);
        // The request object is changed rather than replaced, so the mask's reload action also
        // picks up the new month.
        request.setQueryMonth(selectedMonth);
        sendRequest(request, ServiceAnalyseResponse.class);
    }
}
