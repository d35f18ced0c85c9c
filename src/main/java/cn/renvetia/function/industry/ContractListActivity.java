/*
 * Lists an enterprise's contracts in a two-column grid, built on BaseRecyclerViewActivity. This
 * subclass supplies the request, the adapter, the list parser, the response class and the title.
 * The base class calls createRequest, sends the request, passes the response through parseList and
 * feeds the adapter. search() puts a key on the stored request and refreshes. contractStatusIcon
 * is a static lookup from a contract status string to its icon.
 */
package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.util.DrawableUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRecyclerViewActivity;
import cn.renvetia.function.industry.adapter.IndustryContractAdapter;
import cn.renvetia.model.protocol.industry.IndustryContractRequest;
import cn.renvetia.model.protocol.industry.IndustryContractResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

/**
 * 企业合同列表
 */
public class ContractListActivity extends BaseRecyclerViewActivity {

    IndustryContractRequest contractRequest;
    /**
     * Holds the latest response, overwritten every time parseList runs.
     */
    IndustryContractResponse response;

    public static Intent newIntent(Context context, String qid) {
        android.content.Intent intent = new android.content.Intent(context, ContractListActivity.class);
        intent.putExtra("id", qid);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSearchMode(false);
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
        // The empty layout starts visible.
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public List parseList(ResponseContent r) {
        response = (IndustryContractResponse) r;
        return response.getList();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new IndustryContractAdapter(this);
    }

    @Override
    public RequestContent createRequest() {
        // Each call builds a new request, and the field keeps the newest one so that search can
        // edit it later.
        contractRequest = new IndustryContractRequest();
        contractRequest.setEid(getIntent().getStringExtra("id"));
        return contractRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return IndustryContractResponse.class;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.industry_enterprise_agreement);
    }

    @Override
    public void search(final String name) {
        super.search(name);
        if (contractRequest != null) {
            contractRequest.setSearchKey(name);
            refresh();
        }
    }

    /**
     * Matches the five known status strings exactly; null and any other text fall back to
     * contract_1. The first status case also maps to contract_1, so only four statuses get a
     * distinct icon.
     */
    public static Drawable contractStatusIcon(final String status) {
        if (status == null) {
            return DrawableUtils.getDrawable(R.drawable.contract_1);
        }
        Drawable icon;
        switch (status) {
            case "制定":
                icon = DrawableUtils.getDrawable(R.drawable.contract_1);
                break;
            case "续签":
                icon = DrawableUtils.getDrawable(R.drawable.contract_5);

                break;
            case "变更":
                icon = DrawableUtils.getDrawable(R.drawable.contract_4);

                break;
            case "终止":
                icon = DrawableUtils.getDrawable(R.drawable.contract_2);

                break;
            case "已续签":
                icon = DrawableUtils.getDrawable(R.drawable.contract_3);

                break;
            default:
                icon = DrawableUtils.getDrawable(R.drawable.contract_1);

                break;
        }
        return icon;
    }
}
