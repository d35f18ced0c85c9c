/*
 * Shows asset counts by type for one year, as a list and as a horizontal bar chart. onCreate sets
 * the year to the current one and sends an AssetTypeAnalysetRequest. showDate opens a year picker,
 * and the year chosen there reaches onDateSet, which updates the same request and sends it again.
 * Each reply either shows the empty tip or fills both adapters, with the chart scaled to the
 * largest total.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import app.util.ScreenUtils;
import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.AssetTypeChartAdapter;
import cn.renvetia.function.asset.adapter.AssetTypeListAdapter;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetRequest;
import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.CharDataBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AssetTypeActivity extends BaseYqActivity implements OnDateSetListener {

    private CharDataBinding binding;
    private AssetTypeAnalysetRequest request;
    private AssetTypeAnalysetResponse response;
    private AssetTypeListAdapter listAdapter;
    private AssetTypeChartAdapter chartAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, AssetTypeActivity.class);
    }

    /**
     * Every reply is cast as AssetTypeAnalysetResponse, which holds because this is the only
     * request type sent. The adapters are assigned after the first send in onCreate, so the reply
     * must arrive after that.
     */
    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        this.response = (AssetTypeAnalysetResponse) response;

        // On an empty list the tip is stretched to the screen height less 60dp and both data views
        // are hidden. The adapters keep their old data.
        if(this.response.getList().size() == 0) {
            binding.emptyTip.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.emptyTip.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(60);
            binding.emptyTip.setLayoutParams(params);
            binding.dataList.setVisibility(View.GONE);
            binding.charRecyclerView.setVisibility(View.GONE);
            return;
        } else {
            binding.emptyTip.setVisibility(View.GONE);
            binding.dataList.setVisibility(View.VISIBLE);
            binding.charRecyclerView.setVisibility(View.VISIBLE);
        }

        listAdapter.setDataList(this.response.getList());

        // The maximum starts at 0, and each totals string must parse as an int. For example,
        // totals "3", "12" and "7" give 12.
        int max = 0;
        for(AssetTypeAnalysetResponse.ListBean listBean: this.response.getList()) {
            max = Math.max(max, Integer.parseInt(listBean.getTotals()));
        }

        chartAdapter.setMaxValue(max);
        chartAdapter.setDataList(this.response.getList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_type_activity);

        // yearFormat and calendar are field initializers, so both are ready here. The label is the
        // four-digit current year followed by 年.
        selectedYear = yearFormat.format(new Date());
        binding.dataText.setText(selectedYear + "年");
        request = new AssetTypeAnalysetRequest();
        request.setYearstr(selectedYear);

        sendRequest(request, AssetTypeAnalysetResponse.class);

        binding.executePendingBindings();

        listAdapter = new AssetTypeListAdapter(this);
        binding.dataList.setAdapter(listAdapter);

        chartAdapter = new AssetTypeChartAdapter(this);
        binding.charRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.charRecyclerView.setAdapter(chartAdapter);
    }

    com.jzxiang.pickerview.TimePickerDialog datePicker;
    /**
     * The picker starts at calendar's time, which is the present until a year is picked, and it
     * cannot go past the present moment.
     */
    public void showDate(View view) {
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setType(Type.YEAR);
        builder.setCurrentMillseconds(calendar.getTimeInMillis());
        builder.setTitleStringId("年份选择");
        builder.setMaxMillseconds(System.currentTimeMillis());
        builder.setCyclic(false);
        builder.setThemeColor(getResources().getColor(R.color.yq_primary));
        builder.setCallBack(this);

        datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_type) : getIntent().getStringExtra("app_title"));
    }

    String selectedYear = "";

    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    /**
     * 日历
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millSeconds) {

        Date date = new Date(millSeconds);
        // calendar is non-null from its initializer. It stores the picked date so that the next
        // picker opens on that year.
        if (calendar != null) {
            calendar.setTime(date);
        }

        selectedYear = yearFormat.format(date);
        binding.dataText.setText(selectedYear + "年");
        // The same request object is reused with only the year changed, and its reply redraws both
        // views through onRequestSuccess.
        request.setYearstr(selectedYear);
        sendRequest(request, AssetTypeAnalysetResponse.class);
    }
}
