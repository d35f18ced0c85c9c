/*
 * Shows asset purchase totals by type as a pie chart with a legend list, filtered by a date string
 * the user picks. onCreate requests the current month. showDate opens a popup menu whose rows
 * route through onClick, which either clears the date or opens a year or year-month picker.
 * onDateSet formats the picked time by isYearMode, writes it into the shared request and resends
 * it. Each success lands in onRequestSuccess, which either shows an empty chart or fills the
 * adapter and calls showPieChart.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.popup.CenterPopupDialog;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.BuyAnalyseAdapter;
import cn.renvetia.function.industry.adapter.IndustryChartPalette;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseRequest;
import cn.renvetia.model.protocol.asset.AssetBuyAnalyseResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.view.MyPieChart;

import com.github.mikephil.charting.data.PieEntry;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractPieChartBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.StringUtils;

public class AssetBuyAnalyseActivity extends BaseYqActivity implements OnDateSetListener, View.OnClickListener {

    private AbstractPieChartBinding binding;
    private MyPieChart pieChart;

    private BuyAnalyseAdapter adapter;
    private CenterPopupDialog popup;
    private LinearLayout menuLayout;
    /**
     * Starts at the current time and is moved by onDateSet, so each picker opens on the last
     * picked date.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Created once in onCreate and reused for every later query; only its date string changes
     * between sends.
     */
    private AssetBuyAnalyseRequest request;
    TimePickerDialog datePicker;
    private AssetBuyAnalyseResponse response;

    /**
     * Builds one menu row; the tag equals the label, and onClick switches on that tag, so a label
     * must match a case string there to do anything.
     */
    private TextView createTab(String tabName) {

        TextView text = new TextView(this);
        text.setTextColor(getResources().getColor(R.color.yq_while));
        text.setTextSize(16);

        text.setGravity(4);
        text.setHeight((int) getResources().getDimension(R.dimen.yq_tip_normal_height));
        text.setText(tabName);
        text.setTag(tabName);
        return text;
    }

    /**
     * Builds one slice per row whose totals don't read as "0", labelled with the type name, so
     * rows with a zero total stay in the legend but get no slice.
     */
    private void showPieChart(List<AssetBuyAnalyseResponse.DetailBean.DatasListBean> pieData, String countTotal) {
        ArrayList<PieEntry> pieentryList = new ArrayList<>();
        for (int i = 0; i < pieData.size(); i++) {
            if (!StringUtils.isSameNonEmpty("0", pieData.get(i).getTotals() + "")) {
                pieentryList.add(new PieEntry(Float.valueOf(pieData.get(i).getTotals()),
                        pieData.get(i).getTypeName()));
            }
        }
        // The centre text is the total, a newline, then a fixed label; a total of "25" gives
        // "25\n总数量", where indexOf("总") is 3, so the span covers "25" and the newline.
        String centerTitle = countTotal + "\n" + "总数量";
        SpannableString s = new SpannableString(centerTitle);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(100, true);
        s.setSpan(span, 0, centerTitle.indexOf("总"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pieChart.setPieData(pieentryList, s.toString());
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AssetBuyAnalyseActivity.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent response) {
        super.onRequestSuccess(requestEvent, response);

        this.response = (AssetBuyAnalyseResponse) response;
        // A null response returns early and leaves the chart and legend as they were.
        if (this.response == null) return;
        // A "NO" flag keeps the chart visible with placeholder text and no entries, and hides the
        // legend list.
        if ("NO".equals(this.response.getDetail().getHaveDatas())) {
            pieChart.setVisibility(View.VISIBLE);
            pieChart.setPieData(null, "暂无数据");

            binding.legendList.setVisibility(View.GONE);
        } else {
            pieChart.setVisibility(View.VISIBLE);
            binding.legendList.setVisibility(View.VISIBLE);
            // The legend adapter gets the list and the shared palette; the chart is drawn only
            // when the list is non-null.
            adapter.setDataList(this.response.getDetail().getDatasList());
            adapter.setColors(IndustryChartPalette.getPalette());
            if (this.response.getDetail().getDatasList() != null) {
                showPieChart(this.response.getDetail().getDatasList(), this.response.getDetail().getAllTotal() + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the menu rows, which are TextViews tagged in createTab, reach the switch; a tag
        // with no matching case does nothing.
        if (v instanceof TextView) {
            String tag = (String) v.getTag();
            switch (tag) {
                // The whole-range row sends an empty date string and closes the menu without
                // opening a picker.
                case "全部":
                    popup.dismiss();
                    request.setDatestr("");
                    binding.titleText.setText("全部");
                    sendRequest(request, AssetBuyAnalyseResponse.class);
                    break;
                case "年份":
                    // The mode must be set before the picker opens, because onDateSet reads it to
                    // choose both the date format and the title text.
                    isYearMode = true;
                    popup.dismiss();
                    TimePickerDialog.Builder buider = new TimePickerDialog.Builder();
                    buider.setType(Type.YEAR);
                    // The picker opens on the last chosen time, can't go past the present moment
                    // and doesn't wrap around.
                    buider.setCurrentMillseconds(calendar.getTimeInMillis());
                    buider.setTitleStringId("年份选择");
                    buider.setMaxMillseconds(System.currentTimeMillis());
                    buider.setCyclic(false);
                    buider.setThemeColor(getResources().getColor(R.color.yq_primary));
                    // This activity receives the chosen time in onDateSet.
                    buider.setCallBack(AssetBuyAnalyseActivity.this);
                    datePicker = buider.build();
                    datePicker.show(getSupportFragmentManager(), "year");

                    break;
                case "月份":
                    // Month mode uses the same picker setup as the year row but with year and
                    // month columns, so onDateSet formats the result as "yyyy-MM".
                    isYearMode = false;
                    popup.dismiss();
                    TimePickerDialog.Builder monthBuilder = new TimePickerDialog.Builder();
                    monthBuilder.setType(Type.YEAR_MONTH);
                    monthBuilder.setCurrentMillseconds(calendar.getTimeInMillis());
                    monthBuilder.setTitleStringId("月份选择");
                    monthBuilder.setMaxMillseconds(System.currentTimeMillis());
                    monthBuilder.setCyclic(false);
                    monthBuilder.setThemeColor(getResources().getColor(R.color.yq_primary));
                    monthBuilder.setCallBack(AssetBuyAnalyseActivity.this);
                    datePicker = monthBuilder.build();
                    datePicker.show(getSupportFragmentManager(), "year_month");
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_bug_analyse_activity);

        pieChart = binding.pieChart;
        pieChart.setupChart();

        request = new AssetBuyAnalyseRequest();

        // The first query covers the current month; the same string is shown as the title and sent
        // as the date filter.
        String title = new SimpleDateFormat("yyyy-MM").format(new Date());
        binding.titleText.setText(title);
        request.setDatestr(title);
        sendRequest(request, AssetBuyAnalyseResponse.class);

        adapter = new BuyAnalyseAdapter(this);
        binding.legendList.setAdapter(adapter);
    }

    public void showDate(View view) {
        // The menu and its three rows are built on the first call only and reused on later calls.
        if (menuLayout == null) {
            menuLayout = new LinearLayout(this);
            menuLayout.setOrientation(LinearLayout.VERTICAL);

            menuLayout.setBackgroundColor(getResources().getColor(R.color.yq_black_percent50));
            menuLayout.setDividerDrawable(getResources().getDrawable(R.drawable.yq_com_linearlayout_divider_bg));
            menuLayout.setPadding(30, 20, 20, 20);

            TextView allText = createTab("全部");


            TextView yearText = createTab("年份");
            TextView monthText = createTab("月份");
            allText.setOnClickListener(this);
            yearText.setOnClickListener(this);
            monthText.setOnClickListener(this);
            menuLayout.addView(allText);
            menuLayout.addView(yearText);
            menuLayout.addView(monthText);
        }

        // A new popup is built on every call around the same menu view and stored in popup, so
        // onClick can dismiss whichever one is showing.
        CenterPopupDialog.PopupDialogBuilder builder = new CenterPopupDialog.PopupDialogBuilder(AssetBuyAnalyseActivity.this);
        builder.setContentView(menuLayout);
        builder.setSize(-2, -2);
        builder.setOutsideTouchable(false);
        builder.setBackgroundAlpha(0.7f);

        CenterPopupDialog dialog = builder.build();
        dialog.showAsDropDown(binding.titleText, 0, 20);
        popup = dialog;
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        // Uses "app_title" from the intent when it is non-empty, else a resource string.
        toolBar.setTitle(
                StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_main_distribute) : getIntent().getStringExtra("app_title")
        );
    }

    /**
     * Set by the last year or month row tapped, and read only in onDateSet.
     */
    boolean isYearMode = false;
    /**
     * Last date string sent as the filter: four digits in year mode, "yyyy-MM" in month mode.
     */
    String date = "";
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The calendar keeps this time so the next picker starts from it.
        Date dateStr = new Date(millseconds);
        if (calendar != null) {
            calendar.setTime(dateStr);
        }
        // Year mode appends "年" to the shown title only; the request still gets the bare
        // four-digit year.
        if (isYearMode) {
            date = yearFormat.format(dateStr);
            binding.titleText.setText(date + "年");
        } else {
            date = monthFormat.format(dateStr);
            binding.titleText.setText(date);
        }
        // Reuses the shared request, so the chosen date replaces the previous filter before the
        // query is resent.
        request.setDatestr(date);
        sendRequest(request, AssetBuyAnalyseResponse.class);
    }
}
