package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.industry.adapter.IndustryAwardListAdapter;
import cn.renvetia.function.industry.adapter.IndustryCopyrightListAdapter;
import cn.renvetia.function.industry.adapter.PatentGridAdapter;
import cn.renvetia.function.industry.adapter.IndustryTradeMarkListAdapter;
import cn.renvetia.model.entity.industry.IndustryAptitudesVO;
import cn.renvetia.model.protocol.industry.IndustryAptitudesRequest;
import cn.renvetia.model.protocol.industry.IndustryAptitudesResponse;
import cn.renvetia.model.protocol.industry.IndustryAwardsListRequest;
import cn.renvetia.model.protocol.industry.IndustryAwardsListResponse;
import cn.renvetia.model.protocol.industry.IndustryPatentListRequest;
import cn.renvetia.model.protocol.industry.IndustryPatentListResponse;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListRequest;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListResponse;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListRequest;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListResponse;

import com.github.mikephil.charting.data.PieEntry;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FourListPieChartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质
 */
public class AptitudesActivity extends BaseYqActivity {

    private FourListPieChartBinding binding;
    /**
     * Each adapter is created in onCreate before any request is sent, so onRequestSuccess can hand
     * results to it.
     */
    PatentGridAdapter patentAdapter;
    IndustryCopyrightListAdapter copyrightAdapter;
    IndustryAwardListAdapter awardAdapter;
    IndustryTradeMarkListAdapter tradeMarkAdapter;

    public AptitudesActivity() {
        new ArrayList<>();
    }

    /**
     * The qid argument is stored under the "id" key, not "qid". onCreate and the go* handlers read
     * it back under that key.
     */
    public static Intent newIntent(Context context, String eid, String qid) {
        Intent intent = new Intent(context, AptitudesActivity.class);
        intent.putExtra("eid", eid);
        intent.putExtra("id", qid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_aptitudes_activity);
        binding.pieChart.setupChart();
        patentAdapter = new PatentGridAdapter(this);
        binding.secondList.setAdapter(patentAdapter);

        copyrightAdapter = new IndustryCopyrightListAdapter(this);
        binding.thirdList.setAdapter(copyrightAdapter);

        awardAdapter = new IndustryAwardListAdapter(this);
        binding.firstList.setAdapter(awardAdapter);

        tradeMarkAdapter = new IndustryTradeMarkListAdapter(this);
        binding.fourthList.setAdapter(tradeMarkAdapter);

        // The two ids go to different requests: eid only to the summary request, and qid to the
        // four list requests.
        final String qid = getIntent().getStringExtra("id");
        final String eid = getIntent().getStringExtra("eid");

        IndustryAptitudesRequest request = new IndustryAptitudesRequest();
        request.setEid(eid);
        this.sendRequest(request, IndustryAptitudesResponse.class);

        IndustryPatentListRequest patentRequest = new IndustryPatentListRequest();
        patentRequest.setQid(qid);
        this.sendRequest(patentRequest, IndustryPatentListResponse.class);

        IndustryProductCopyrightListRequest copyrightRequest = new IndustryProductCopyrightListRequest();
        copyrightRequest.setQid(qid);
        this.sendRequest(copyrightRequest, IndustryProductCopyrightListResponse.class);

        IndustryAwardsListRequest awardsRequest = new IndustryAwardsListRequest();
        awardsRequest.setQid(qid);
        this.sendRequest(awardsRequest, IndustryAwardsListResponse.class);

        IndustryTradeMarkListRequest tradeMarkRequest = new IndustryTradeMarkListRequest();
        tradeMarkRequest.setQid(qid);
        this.sendRequest(tradeMarkRequest, IndustryTradeMarkListResponse.class);
    }

    @Override
    protected void toolBar(FEToolbar tBar) {
        super.toolBar(tBar);
        tBar.setTitle(getString(R.string.industry_enterprise_intelligence));
    }

    /**
     * Any request that is not one of the four list types falls to the last branch and is cast to
     * the summary response.
     */
    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof IndustryPatentListRequest) {
            IndustryPatentListResponse r = (IndustryPatentListResponse) response;
            // Only the final item of each list is flagged as last. For three items, index 2 gets
            // setLast(true). The size check skips empty lists, where get(size - 1) would be
            // get(-1) and throw.
            if (r.getList().size() > 0) {
                r.getList().get(r.getList().size() - 1).setLast(true);
            }
            // replaceItems swaps the adapter's contents, so a repeated response replaces the rows
            // rather than adding to them.
            patentAdapter.replaceItems(r.getList());
        } else if (request instanceof IndustryProductCopyrightListRequest) {
            IndustryProductCopyrightListResponse r = (IndustryProductCopyrightListResponse) response;
            if (r.getList().size() > 0) {
                r.getList().get(r.getList().size() - 1).setLast(true);
            }
            copyrightAdapter.replaceItems(r.getList());
        } else if (request instanceof IndustryAwardsListRequest) {
            IndustryAwardsListResponse r = (IndustryAwardsListResponse) response;
            if (r.getList().size() > 0) {
                r.getList().get(r.getList().size() - 1).setLast(true);
            }
            awardAdapter.replaceItems(r.getList());
        } else if (request instanceof IndustryTradeMarkListRequest) {
            IndustryTradeMarkListResponse r = (IndustryTradeMarkListResponse) response;
            if (r.getList().size() > 0) {
                r.getList().get(r.getList().size() - 1).setLast(true);
            }
            tradeMarkAdapter.replaceItems(r.getList());
        } else {
            IndustryAptitudesResponse r = (IndustryAptitudesResponse) response;
            // The total is turned into a string by concatenating it with an empty string, so it
            // can be joined to the label in setChart.
            setChart(r.getDetail().getCharts(), "" + r.getDetail().getTotal());
        }
    }

    /**
     * Builds one pie entry per chart bean, using the bean's content parsed with Float.valueOf as
     * the value and its title as the label. It then passes the entries and a centre label to the
     * custom pie chart view. If rsdata is null the chart is left untouched.
     */
    private void setChart(List<IndustryAptitudesVO.ChartsBean> rsdata, String total) {
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        if (rsdata != null) {
            for (int i = 0; i < rsdata.size(); i++) {
                yValues.add(new PieEntry(Float.valueOf(rsdata.get(i).getContent()), rsdata.get(i).getTitle()));
            }
            // The centre label is the total, a newline, then a fixed suffix. For a total of 12 the
            // text is "12", a newline, then the suffix.
            String str = total + "\n合计";
            SpannableString spannableString = new SpannableString(str);
            // The span runs from index 0 up to the first character of the suffix, which covers the
            // total and the newline.
            spannableString.setSpan(new AbsoluteSizeSpan(100, true), 0, str.indexOf("合"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.pieChart.setPieData(yValues, spannableString.toString());
        }
    }

    /**
     * Each go* handler differs only in the item key ("aptitudes_1" to "aptitudes_4") that tells
     * IndustryBaseWrapActivity which category to list.
     */
    public void goPatent(View view) {
        startActivity(IndustryBaseWrapActivity.newIntentWithItem(this, "aptitudes_1", getIntent().getStringExtra("id")));
    }

    public void goCopyright(View view) {
        startActivity(IndustryBaseWrapActivity.newIntentWithItem(this, "aptitudes_2", getIntent().getStringExtra("id")));
    }

    public void goAward(View view) {
        startActivity(IndustryBaseWrapActivity.newIntentWithItem(this, "aptitudes_3", getIntent().getStringExtra("id")));
    }

    public void goTradeMark(View view) {
        startActivity(IndustryBaseWrapActivity.newIntentWithItem(this, "aptitudes_4", getIntent().getStringExtra("id")));
    }

}
