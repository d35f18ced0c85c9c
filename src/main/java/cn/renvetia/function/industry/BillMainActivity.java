/*
 * Shows an enterprise's bill as header totals plus a list of pay items, in either a cumulative
 * ("TOTAL") or per-month ("MONTHLY") mode. A single IndustryPayRequest is kept for the screen's
 * lifetime. The toolbar segment switches its type, the arrow buttons in changeMonth move its date,
 * and every change re-sends the same object. onRequestSuccess fills the header binding and the
 * adapter, and shows an empty state when there are no items. onRequestFailed clears the header and
 * shows an error state.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.PayListAdapter;
import cn.renvetia.model.entity.industry.IndustryPayVO;
import cn.renvetia.model.protocol.industry.IndustryPayRequest;
import cn.renvetia.model.protocol.industry.IndustryPayResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.SegmentView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryBillMainBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 企业账单
 */
public class BillMainActivity extends BaseYqActivity {
    private IndustryBillMainBinding binding;
    private PayListAdapter billAdapter;
    /**
     * The last successful response. It is replaced on each success and is not cleared on failure.
     */
    private IndustryPayResponse payResponse;
    private IndustryPayRequest payRequest;
    /**
     * Created lazily at the current time by shiftMonth, then moved one month at a time by the
     * arrow buttons. It is the only source of the month shown in monthly mode.
     */
    private Calendar calendar;
    /**
     * The currently selected month as "yyyy-MM". It stays null until monthly mode is first chosen
     * or an arrow is pressed.
     */
    private String month;
    /**
     * Holds 0 for the total segment and 1 for the monthly segment. It starts at 0 to match the
     * initial selection given to showSegmentView.
     */
    private int segmentIndex = 0; // 默认累计选择

    public static Intent newIntent(Context context, String qid) {
        Intent intent = new Intent(context, BillMainActivity.class);
        intent.putExtra("id", qid);
        return intent;
    }

    /**
     * 设置月份
     */
    private String shiftMonth(int num) {
        // Returns the calendar's month as "yyyy-MM" after moving it by num months. num = 0 only
        // reads the current value. Calendar.add rolls the year over, so -1 from January gives
        // December of the previous year.
        if (calendar == null)
            calendar = Calendar.getInstance();

        if (num != 0)
            calendar.add(Calendar.MONTH, num);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        return format.format(calendar.getTime());
    }

    /**
     * 选择月份
     */
    public void changeMonth(View view) {
        // If the view is neither arrow, month keeps its earlier value. That value must already be
        // non-null for the replace call below.
        if (view.getId() == R.id.show_up_img) {
            month = shiftMonth(-1);
        } else if (view.getId() == R.id.show_next_img) {
            month = shiftMonth(1);
        }
        payRequest.setDate(month);
        // The title replaces the dash between year and month with a character and appends a fixed
        // suffix. "yyyy-MM" becomes year, character, month, then the suffix.
        binding.nameText.setText("" + month.replace('-', '年') + "月费用总计");
        this.sendRequest(payRequest, IndustryPayResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_bill_main_activity);
        super.initToolbar();

        this.payRequest = new IndustryPayRequest();
        // The enterprise id comes from the "id" extra that newIntent writes.
        payRequest.setEid(getIntent().getStringExtra("id"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        // The first request uses today's month from a fresh Date, not the calendar. That is why
        // month stays null until the user switches to monthly mode.
        payRequest.setDate(format.format(date));
        payRequest.setType("TOTAL");
        this.sendRequest(payRequest, IndustryPayResponse.class);

        billAdapter = new PayListAdapter(this);
        billAdapter.setSelectMode(true);
        binding.listView.setAdapter(billAdapter);
        // Binding the request object lets the layout reflect its type and date.
        // executePendingBindings applies that binding immediately rather than on the next frame.
        binding.setRequest(payRequest);
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                // A reload re-sends the same request, so it keeps whatever type and date were last
                // set.
                BillMainActivity.this.sendRequest(payRequest, IndustryPayResponse.class);
            }
        });
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar tBar) {
        super.toolBar(tBar);
        tBar.setTitle(getString(R.string.industry_module));
        tBar.showSegmentView(getString(R.string.industry_pay_total), getString(R.string.industry_pay_month), 0);

        tBar.setSegmentViewClick(new SegmentView.OnSegmentClickListener() {
            @Override
            public void onSegmentClick(View segment, int position) {
                // Tapping the segment that is already selected does nothing, which avoids sending
                // a duplicate request.
                if (segmentIndex == position) return;

                if (position == 0) {
                    segmentIndex = 0;
                    // Switching back to total only changes the type. The date from monthly mode
                    // stays on the request.
                    payRequest.setType("TOTAL");
                    binding.setRequest(payRequest);
                    binding.executePendingBindings();
                } else {
                    segmentIndex = 1;
                    payRequest.setType("MONTHLY");
                    // On the first switch to monthly, shiftMonth(0) creates the calendar at the
                    // current month without moving it.
                    if (StringUtils.isEmpty(month))
                        month = shiftMonth(0);

                    payRequest.setDate(month);
                    binding.setRequest(payRequest);
                    binding.executePendingBindings();
                    binding.nameText.setText("" + month.replace('-', '年') + "月费用总计");
                }
                BillMainActivity.this.sendRequest(payRequest, IndustryPayResponse.class);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The select mode follows the type currently on payRequest, not the request that produced
        // this response. Total mode lists selectable items, and monthly mode does not.
        if ("TOTAL".equals(payRequest.getType())) {
            billAdapter.setSelectMode(true);
        } else {
            billAdapter.setSelectMode(false);
        }
        payResponse = (IndustryPayResponse) response;
        binding.setHeadDatas(payResponse.getDetail().getHeadDatas());
        billAdapter.replaceItems(payResponse.getDetail().getListDatas());
        // With no items the mask shows its empty state. Otherwise the mask is hidden so the list
        // shows through.
        if (billAdapter.getCount() == 0)
            binding.loadingMaskView.showEmpty();
        else
            binding.loadingMaskView.setVisibility(View.GONE);
    }

    @Override
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        super.onRequestFailed(request, errorCode, message);
        binding.setHeadDatas((IndustryPayVO.HeadDatasBean) null);
        binding.loadingMaskView.showError();
    }

}
