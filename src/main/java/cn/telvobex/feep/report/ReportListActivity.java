/*
 * Shows the report list page by page and acts as its own list presenter. Refresh and load-more
 * both go through load, which sends a ReportListRequest and, on success, records the page number
 * and the total that hasMoreData compares. Page 1 replaces the rows, later pages append, and each
 * failure goes to the matching fail callback.
 */
package cn.telvobex.feep.report;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.ReportListResponse;
import cn.telvobex.android.protocol.model.ReportListItem;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The report list (module 13; the GA home opens it with "query_type" "1"), 20 a page.
 */
@Route("/report/list/activity")
public class ReportListActivity extends FEListActivity<ReportListItem> implements ListPresenter {
    private static final int PAGE_SIZE = 20;

    /**
     * Last page loaded successfully, 0 before any load; it changes only on success, so a failed
     * load-more asks for the same page again.
     */
    private int mPage;
    /**
     * Total item count the server reported in the last successful response.
     */
    private int mTotal;

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.report_list_title);
    }

    @Override
    public void bindData() {
        // Search is hidden, and the keyword refresh ignores its keyword anyway.
        layoutSearch.setVisibility(View.GONE);
        setAdapter(new ReportAdapter());
        setPresenter(this);
        startLoadData();
    }

    @Override
    public boolean hasMoreData() {
        // With 45 items, after page 2 the check 45 > 40 allows more; after page 3, 45 > 60 stops.
        return mTotal > mPage * PAGE_SIZE;
    }

    @Override
    public void loadMoreData() {
        load(mPage + 1);
    }

    @Override
    public void refreshListData() {
        load(1);
    }

    @Override
    public void refreshListData(String keyword) {
        load(1);
    }

    private void load(int page) {
        // A missing query_type falls back to "0".
        String queryType = getIntent().getStringExtra("query_type");
        ReportListRequest request = new ReportListRequest(queryType == null ? "0" : queryType, page, PAGE_SIZE);
        RequestManager.getInstance().request(request, new ResponseCallback<ReportListResponse>(this) {
            @Override
            public void onCompleted(ReportListResponse response) {
                // A reply whose error code is not "0" is handled as a failed load; onFailure does
                // not read its error, so passing null is acceptable here.
                if (!"0".equals(response.getErrorCode())) {
                    onFailure(null);
                    return;
                }
                // Page and total are recorded before the rows reach the list, so hasMoreData
                // already sees the new page.
                mPage = page;
                mTotal = response.getTotalNums();
                if (page == 1) {
                    refreshListData(response.getReportList());
                } else {
                    loadMoreListData(response.getReportList());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // The page number picks the fail state: page 1 fails the refresh, and any later
                // page fails the load-more.
                if (page == 1) refreshListFail();
                else loadMoreListFail();
            }
        });
    }

    /** Report rows: title, sender and time. */
    static class ReportAdapter extends BaseRecyclerAdapter<ReportListItem> {
        @Override
        public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the approval row layout; the holder is an anonymous subclass because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approval, parent, false)) {
            };
        }

        @Override
        public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReportListItem item = dataList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tvApprovalTitle)).setText(item.title);
            ((TextView) view.findViewById(R.id.tvApprovalSender)).setText(item.sendUser);
            ((TextView) view.findViewById(R.id.tvApprovalTime)).setText(DateUtil.formatTimeForList(item.sendTime));
            // Report rows never show that layout's new-item badge.
            view.findViewById(R.id.ivApprovalNew).setVisibility(View.GONE);
        }
    }
}
