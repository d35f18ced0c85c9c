/*
 * Shows hatch fee details for one project, with a two-segment toolbar that switches between
 * "TOTAL" and "MONTHLY" modes. One HatchCostRequest, keyed by the "id" extra, serves every call.
 * onCreate sends it for the current month in total mode, a segment click changes its type and
 * resends it, and changeMonth steps the month and resends it. Each reply fills the header binding
 * and the list. The adapter's selected flag is taken from the request's type at reply time.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.CostAdapter;
import cn.renvetia.model.protocol.hatch.HatchCostRequest;
import cn.renvetia.model.protocol.hatch.HatchCostResponse;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchCostBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 费用缴纳明细
 * yq_hatch_bill_activity.xml
 */

public class HatchBillActivity extends BaseYqActivity {

    private HatchCostBinding binding;

    private CostAdapter costAdapter;
    private HatchCostResponse costResponse;
    private HatchCostRequest costRequest;
    /**
     * 0 means total mode and 1 means monthly, matching the toolbar segment index.
     */
    private int segmentIndex = 0;


    /**
     * Null until monthly mode is first chosen or changeMonth runs; after that it holds the last
     * month shown, as "yyyy-MM".
     */
    private String month;
    /**
     * Created lazily and moved by each formatMonth call, so month steps add up instead of being
     * counted from today.
     */
    private Calendar calendar;
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * m is an offset from the month the calendar last reached. Starting from March, two calls with
     * -1 give January. m = 0 only formats the stored month, creating the calendar at the current
     * time on first use.
     */
    private String formatMonth(int m) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (m != 0) {
            calendar.add(Calendar.MONTH, m);
        }
        return monthFormat.format(calendar.getTime());
    }

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, HatchBillActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    public void changeMonth(View view) {
        if (view.getId() == R.id.show_up_img) {
            // The previous arrow steps back one month and the next arrow steps forward one; other
            // views keep the current month.
            month = formatMonth(-1);
        } else if (view.getId() == R.id.show_next_img) {
            month = formatMonth(1);
        }
        costRequest.setDateMonth(month);
        // Replacing '-' with '年' turns "yyyy-MM" into the form "yyyy年MM", and the suffix completes
        // the monthly total label.
        binding.firstText.setText(month.replace('-', '年') + "月费用总计");
        sendRequest(costRequest, HatchCostResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_bill_activity);
        super.initToolbar();

        costRequest = new HatchCostRequest();
        costRequest.setMasterKey(getIntent().getStringExtra("id"));
        // Total mode starts on today's month, using the same pattern as formatMonth.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        String dateStr = simpleDateFormat.format(date);
        costRequest.setDateMonth(dateStr);
        costRequest.setType("TOTAL");
        sendRequest(costRequest, HatchCostResponse.class);

        costAdapter = new CostAdapter(this);
        // true marks total mode in the adapter, matching the initial "TOTAL" type.
        costAdapter.setSelected(true);
        binding.listView.setAdapter(costAdapter);
        binding.setRequest(costRequest);
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.industry_module));
        toolbar.showSegmentView(getString(R.string.industry_pay_total), getString(R.string.industry_pay_month),
                segmentIndex);
        toolbar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View view, int currentIndex) {
                // Tapping the segment that is already selected sends nothing.
                if (segmentIndex == currentIndex) {
                    return;
                }
                if (currentIndex == 0) {
                    segmentIndex = 0;
                    costRequest.setType("TOTAL");
                    binding.setRequest(costRequest);
                    binding.executePendingBindings();
                } else {
                    segmentIndex = 1;
                    costRequest.setType("MONTHLY");
                    // The first switch to monthly starts at the current month; later switches
                    // return to the last month browsed.
                    if (StringUtils.isEmpty(month)) {
                        month = formatMonth(0);
                    }
                    costRequest.setDateMonth(month);
                    binding.setRequest(costRequest);
                    binding.executePendingBindings();
                    binding.firstText.setText(month.replace('-', '年') + "月费用总计");
                }
                sendRequest(costRequest, HatchCostResponse.class);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The mode is read from the shared request object as it is when the reply arrives, not
        // from the request argument.
        if ("TOTAL".equals(costRequest.getType())) {
            costAdapter.setSelected(true);
        } else {
            costAdapter.setSelected(false);
        }
        costResponse = (HatchCostResponse) response;
        // Header values go through the binding, and the list rows go to the adapter.
        binding.setHeadData(costResponse.getDetail().getHeadDatas());
        costAdapter.setItems(costResponse.getDetail().getListDatas());
        costAdapter.notifyDataSetChanged();
    }
}
