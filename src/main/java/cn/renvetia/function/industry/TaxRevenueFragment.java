/*
 * Shows tax revenue data for one year on a black background, with load-more turned off. The year
 * starts as the current calendar year when getRequest first builds the request, and it is kept in
 * a field. changeYear updates both the field and the request, and reloads only when the year
 * actually differs. parseList routes each response through the adapter's addDataList and returns
 * whatever that call gives back.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryTaxHistogramAdapter;
import cn.renvetia.model.protocol.industry.IndustryTaxRevenueRequest;
import cn.renvetia.model.protocol.industry.IndustryTaxRevenueResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.Calendar;
import java.util.List;

//税源画像 收益图
public class TaxRevenueFragment extends BaseListFragment {

    IndustryTaxHistogramAdapter adapter;

    private IndustryTaxRevenueRequest request;
    private IndustryTaxRevenueResponse response;

    /**
     * Null until getRequest first runs. changeYear compares the new year against this field.
     */
    private String year;

    public static TaxRevenueFragment newInstance() {
        return new TaxRevenueFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        getRecyclerView().setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryTaxHistogramAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // Concatenating with the empty string turns the int year into its decimal text.
            year = "" + Calendar.getInstance().get(Calendar.YEAR);
            request = new IndustryTaxRevenueRequest();
            request.setYear(year);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryTaxRevenueResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTaxRevenueResponse) responseContent;
        // The base class receives the result of the adapter's addDataList, not the raw response
        // list.
        return adapter.addDataList(response.getList());
    }

    public void changeYear(String y) {
        // Must be called after getRequest, since it reads both year and request. Passing the year
        // already shown does nothing, and any other value reloads the list for that year.
        if (!year.equals(y)) {
            year = y;
            request.setYear(y);
            refresh();
        }
    }

}
