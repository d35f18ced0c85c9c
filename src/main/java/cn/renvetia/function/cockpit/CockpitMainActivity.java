/*
 * Loads the cockpit dashboard's head data with one request on create and again on pull-to-refresh,
 * then fills the panels from that single response in onRequestSuccess. The intention and park text
 * panels are set through helper methods, and the letting rate drives an animated progress bar and
 * counting number. The three build-stage percentages feed a ring chart, and the industry list
 * becomes a bar chart. headResponse holds the latest response, and headFlag gates the intention
 * panel and is cleared by the refresh handler.
 */
package cn.renvetia.function.cockpit;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.cockpit.CockpitMainHeadDatasRequest;
import cn.renvetia.model.protocol.cockpit.CockpitMainHeadDatasResponse;
import cn.renvetia.support.view.fancychart.ChartStyle;
import cn.renvetia.support.view.fancychart.data.ChartData;

import com.txusballesteros.widgets.FitChartValue;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ChartDashboardBinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 驾驶舱主页Activity
 */
public class CockpitMainActivity extends BaseYqActivity {

    CockpitMainHeadDatasResponse headResponse;// 主页头部信息
    /**
     * Read here only by bindIntentionView; onRefresh clears it through resetHeadFlag.
     */
    boolean headFlag = false;
    private ChartDashboardBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CockpitMainActivity.class);
    }

    /**
     * 重置头部数据标记
     */
    private void resetHeadFlag() {
        headFlag = false;
    }

    /**
     * 绑定意向招商与落地建设
     */
    private void bindIntentionView() {

        // Skips binding until a response has arrived.
        if (headResponse == null) {
            return;
        }

        if (headFlag == false) {
            CockpitMainHeadDatasResponse.DetailBean.IntentionViewBean bean = headResponse.getDetail().getIntentionView();
            binding.tvValue6.setText(bean.getMonthIntention());
            binding.tvValue8.setText(bean.getYearIntention());

            binding.tvValue10.setText(bean.getMonthSign());
            binding.tvValue12.setText(bean.getYearSign());

            binding.tvValue7.setText(bean.getMonthIntentionTb());
            binding.tvValue9.setText(bean.getYearIntentionTb());

            binding.tvValue11.setText(bean.getMonthSignTb());
            binding.tvValue13.setText(bean.getYearSignTb());

        }
    }

    /**
     * 绑定园区综合数据
     */
    private void bindParkView() {
        // Called only from onRequestSuccess after headResponse is assigned, so the response is
        // present here.
        CockpitMainHeadDatasResponse.DetailBean.ParkViewBean bean = headResponse.getDetail().getParkView();
        binding.tvValue14.setText(bean.getEnterpriseTotal());
        binding.tvValue16.setText(bean.getThisYearInTb());
        binding.tvValue17.setText(bean.getThisYearInTbOrder());
        binding.tvValue15.setText(bean.getThisYearIn());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_cockpit_main_activity);
        // Replaces the window background with the dashboard backdrop drawable.
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.yq_cockpit_main_activity_bg));

        // 发送首页头部请求
        sendRequest(new CockpitMainHeadDatasRequest(), CockpitMainHeadDatasResponse.class);

        // 刷新头部数据
        binding.swipeRefresh.setColorSchemeResources(R.color.yq_primary);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same head request as onCreate; its success path stops the refresh
                // spinner.
                sendRequest(new CockpitMainHeadDatasRequest(), CockpitMainHeadDatasResponse.class);
                resetHeadFlag();
            }
        });

        Rect rect = new Rect();
        binding.svContent.getHitRect(rect);


    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.cockpit_module));
        toolbar.setBackgroundColor(getResources().getColor(R.color.yq_cockpit_module_bg));
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);

        // Every response is cast to the head response type, since the head request is the only one
        // this screen sends.
        headResponse = (CockpitMainHeadDatasResponse) responseContent;

        // Stops the pull-to-refresh spinner whether the load came from onCreate or from a refresh.
        binding.swipeRefresh.setRefreshing(false);

        bindIntentionView();
        bindParkView();

        // 绑定仪表和动态数字
        CockpitMainHeadDatasResponse.DetailBean.WyManageViewBean bean = headResponse.getDetail().getWyManageView();
        // Resetting to 0 first makes the smooth animation start from empty on every load.
        binding.progressBar.setPercent(0);
        // Expects a value like "87.5%": the text before the first % becomes "87.5", which gives
        // 0.875 for the bar and is shown as the counting number with % appended.
        String lettingRate = bean.getLettingRate();
        // 去掉最末尾的 %
        String numberS = lettingRate.substring(0, lettingRate.indexOf("%"));
        // A non-numeric prefix only skips the bar animation; the counter still receives the raw
        // text.
        try {
            binding.progressBar.setSmoothPercent(Float.parseFloat(numberS) / 100, 2000);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.tvNumber.setNumberString(numberS);
        binding.tvNumber.setPostfixString("%");
        // The 2000 ms duration is the same as the bar's animation time.
        binding.tvNumber.setDuration(2000);

        binding.tvValue1.setText("面积" + bean.getSaleArea());

        // 项目总数
        CockpitMainHeadDatasResponse.DetailBean.ProjectViewBean projectView = headResponse.getDetail().getProjectView();
        binding.tvValue2.setText(projectView.getTotalBuild() + "");
        String prepareBuild = projectView.getPrepareBuild();
        String doingBuild = projectView.getDoingBuild();
        String doneBuild = projectView.getDoneBuild();
        binding.tvValue5.setText(prepareBuild);
        binding.tvValue3.setText(doingBuild);
        binding.tvValue4.setText(doneBuild);
        // 绑定仪表盘
        Collection<FitChartValue> values = new ArrayList<>();
        // ARGB color ints for the prepare, doing and done segments, in the order they are added.
        int value1 = -5555373;
        int value2 = -10835525;
        int value3 = -5329230;
        // Each stage string must contain %; for "20%", "30%" and "50%" the values are 20, 30 and
        // 50.
        Float number1 = Float.parseFloat(prepareBuild.substring(0, prepareBuild.indexOf("%")));
        Float number2 = Float.parseFloat(doingBuild.substring(0, doingBuild.indexOf("%")));
        Float number3 = Float.parseFloat(doneBuild.substring(0, doneBuild.indexOf("%")));
        values.add(new FitChartValue(number1, value1));
        values.add(new FitChartValue(number2, value2));
        values.add(new FitChartValue(number3, value3));
        // Using the sum as the maximum sizes each segment in proportion to its share: with 20, 30
        // and 50 the max is 100.
        binding.fitChart.setMaxValue(number1 + number2 + number3);
        binding.fitChart.setValues(values);
        // 绑定产业
        ChartStyle chartStyle = binding.fancyChart.getChartStyle();

        chartStyle.setTitleTextColor(Color.parseColor("#aeaebe"));//标题文字颜色
        chartStyle.setTitleTextSize(18);//标题文字大小

        chartStyle.setYLabelColor(Color.parseColor("#aeaebe"));//Y轴坐标文字颜色
        chartStyle.setAxisColor(Color.parseColor("#aeaebe"));//Y轴坐标轴线颜色
        chartStyle.setLabelTextSize(18);//Y轴坐标文字大小
        chartStyle.setBackgroundColor(Color.parseColor("#00FFFFFF"));//折线图布局背景颜色
        chartStyle.setYAxisLabelCount(5);

        ChartData data = new ChartData("#3b86c4");//传入柱状图的主颜色
        // One bar per industry entry; index i is its x position, and its count must parse as an
        // integer.
        int num = headResponse.getDetail().getIndustryView().getList().size();
        CockpitMainHeadDatasResponse.DetailBean.IndustryViewBean.ListBean industryItem = null;
        for (int i = 0; i < num; i++) {
            industryItem = headResponse.getDetail().getIndustryView().getList().get(i);
            data.addMark(i, Integer.parseInt(industryItem.getCount()));                  //此数组为折线图的Y坐标点的y值 ，需面板自己填充
            data.addTickD(i, industryItem.getName());           //此数组为折线图坐标点下的文字数组 ，需面板自己填充
        }
        // postInvalidate requests a redraw with the new data and may be called off the UI thread.
        binding.fancyChart.setData(data);//表格输入源数据
        binding.fancyChart.postInvalidate();

    }
}
