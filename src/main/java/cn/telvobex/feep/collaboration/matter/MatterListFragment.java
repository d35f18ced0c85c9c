/*
 * Shows one paged list of matters the user can check or uncheck, with pull-to-refresh and
 * load-more, and reports each change to the host MatterListActivity. matterType picks the request:
 * type 3 lists the files of a directory set through setDirectory, and any other type loads its own
 * pages at once. All paging state lives in pageInfo. Load-more raises currentPage before loadData,
 * the shared callback reads it to choose between replacing and appending, and a failure lowers it
 * again. Replies are checked against the pageInfo object that was current when the request went
 * out, so switching directories drops late answers.
 */
package cn.telvobex.feep.collaboration.matter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.AssociationKnowledgeListRequest;
import cn.telvobex.android.protocol.entity.AssociationListResponse;
import cn.telvobex.android.protocol.entity.MatterListRequest;
import cn.telvobex.feep.collaboration.matter.adapter.MatterAdapter;
import cn.telvobex.feep.collaboration.matter.model.DirectoryNode;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.matter.model.MatterPageInfo;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import com.hyphenate.chatui.R;

import java.util.List;

public class MatterListFragment extends Fragment {
    private LoadMoreRecyclerView recyclerView;
    private MatterAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private boolean loading;
    private DirectoryNode directory;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int matterType;
    private List<Matter> matters;
    private MatterPageInfo pageInfo;

    /**
     * The type goes into a field, not into the Bundle, which stays empty.
     */
    public static MatterListFragment newInstance(int matterType) {
        Bundle args = new Bundle();
        MatterListFragment fragment = new MatterListFragment();
        fragment.setMatterType(matterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.fragment_matter_list, container, false);
        initView(view);
        return view;
    }

    private void initView(View rootView) {
        View emptyView = rootView.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.ivEmptyView);
        // Only the knowledge-file list swaps the empty hint text; other types keep the layout's
        // default.
        if (matterType == 3) {
            ((TextView) emptyView.findViewById(R.id.empty_hint)).setText(R.string.common_empty_file_hint);
        }
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.login_btn_defulit);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new MatterAdapter());
        adapter.setSelectedMatters(matters);
        adapter.setEmptyView(emptyView);
        adapter.setListener(new MatterAdapter.MatterSelectListener() {
            // The host activity must be a MatterListActivity, or this cast throws
            // ClassCastException.
            @Override
            public void onMatterSelected(Matter matter) {
                ((MatterListActivity) getActivity()).addSelectedMatter(matter);
            }

            @Override
            public void onMatterDeselected(Matter matter) {
                ((MatterListActivity) getActivity()).removeSelectedMatter(matter);
            }
        });
        recyclerView.setOnLoadMoreListener(() -> {
            if (!loading && hasMore()) {
                // loading blocks a second request while one is in flight. currentPage is raised
                // first, for example from 1 to 2, so the callback and the type 3 request both see
                // the new page.
                loading = true;
                loadData(++pageInfo.currentPage);
            } else {
                adapter.removeFooterView();
            }
        });
        refreshLayout.setOnRefreshListener(() -> {
            // pageInfo is still null for a type 3 list that has no directory yet, so the spinner
            // is only stopped.
            if (pageInfo != null) {
                pageInfo.currentPage = 1;
                loadData(1);
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
        // Knowledge files wait for a directory before loading
        if (matterType != 3) {
            showLoading();
            pageInfo = new MatterPageInfo();
            pageInfo.currentPage = 1;
            loadData(pageInfo.currentPage);
        }
    }

    private void loadData(int page) {
        // Replies for a page info that is no longer shown are dropped.
        final MatterPageInfo requested = pageInfo;
        ResponseCallback<AssociationListResponse> guarded = new ResponseCallback<AssociationListResponse>() {
            @Override
            public void onCompleted(AssociationListResponse response) {
                if (requested == pageInfo) {
                    callback.onCompleted(response);
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                if (requested == pageInfo) {
                    callback.onFailure(requestError);
                }
            }
        };
        // The type 3 request reads pageInfo.currentPage rather than page; every call here passes
        // the same value. The other request sends page with a page size of 20.
        if (matterType == 3) {
            AssociationKnowledgeListRequest request = new AssociationKnowledgeListRequest(
                    directory.id,
                    directory.attr,
                    "",
                    String.valueOf(pageInfo.currentPage),
                    "20");
            RequestManager.getInstance().request(request, guarded);
        } else {
            MatterListRequest request = new MatterListRequest("", page, 20, matterType);
            RequestManager.getInstance().request(request, guarded);
        }
    }

    /**
     * currentPage 0 or no cached first page means this directory was never loaded: it becomes 1 and
     * page 1 is fetched. Otherwise the cached first page in pageInfo.dataList is reused without a
     * request and paging restarts after page 1. The callback updates this same pageInfo object.
     */
    public void setDirectory(DirectoryNode node, MatterPageInfo pageInfo) {
        directory = node;
        this.pageInfo = pageInfo;
        loading = false;
        if (pageInfo.currentPage != 0 && pageInfo.dataList != null) {
            // Only page 1 is cached in dataList. A directory left on page 3 is reset to page 1
            // with hasMore true, so the next load-more fetches page 2 again.
            if (pageInfo.currentPage > 1) {
                pageInfo.currentPage = 1;
                pageInfo.hasMore = true;
            }
            refreshLayout.setRefreshing(false);
            adapter.setMatters(this.pageInfo.dataList);
        } else {
            showLoading();
            pageInfo.currentPage = 1;
            loadData(pageInfo.currentPage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending delayed spinner-hiding tasks so none of them runs after the
            // fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void showLoading() {
        // Goes through the view's message queue, so the spinner is switched on after the current
        // pass rather than during it.
        refreshLayout.post(() -> refreshLayout.setRefreshing(true));
    }

    /**
     * Shared by every request and reached only through the guarded wrapper in loadData. All the
     * state it updates belongs to the current pageInfo.
     */
    public ResponseCallback callback = new ResponseCallback<AssociationListResponse>() {
        @Override
        public void onCompleted(AssociationListResponse response) {
            loading = false;
            // The spinner is hidden a second later, not at once. With a null result the method
            // returns here, leaving hasMore and the list unchanged.
            handler.postDelayed(() -> refreshLayout.setRefreshing(false), 1000L);

            AssociationListResponse.Result result = response.getResult();
            if (result == null) return;

            // For example, totalPage 3 with currentPage 2 leaves more; at currentPage 3 there is
            // none.
            pageInfo.hasMore = result.getTotalPage() > pageInfo.currentPage;
            List<Matter> nodeList = result.getAssociationList();
            if (CommonUtil.nonEmptyList(nodeList)) {
                for (int i = 0, size = nodeList.size(); i < size; i++) {
                    // Each item is tagged with this list's type, the field that
                    // MatterResultActivity sorts matters by.
                    nodeList.get(i).matterType = matterType;
                }
            }

            // Page 1 replaces the list and is cached in pageInfo.dataList for setDirectory to
            // reuse. Later pages are only appended and are never cached.
            if (pageInfo.currentPage == 1) {
                adapter.setMatters(nodeList);
                pageInfo.dataList = nodeList;
            } else {
                adapter.appendMatters(nodeList);
            }

            if (hasMore()) {
                // The footer loading row is shown only while more pages exist.
                adapter.setFooterView(R.layout.core_refresh_bottom_loading);
            } else {
                adapter.removeFooterView();
            }
        }

        @Override
        public void onFailure(RequestError requestError) {
            recyclerView.onLoadMoreFailed(adapter);
            // Undoes the raise made by load-more so the next attempt asks for the same page. Page
            // 1 stays at 1 and never drops to 0.
            if (pageInfo.currentPage > 1) {
                pageInfo.currentPage--;
            }
            loading = false;
            handler.postDelayed(() -> refreshLayout.setRefreshing(false), 1000L);
        }
    };

    public boolean hasMore() {
        // Throws NullPointerException while pageInfo is null, as it is for a type 3 list before
        // setDirectory.
        return pageInfo.hasMore;
    }

    public void setMatterType(int matterType) {
        this.matterType = matterType;
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setMatters(List<Matter> matters) {
        // Before the view exists the list is only stored, and initView hands it to the adapter.
        this.matters = matters;
        if (adapter != null) {
            adapter.setSelectedMatters(matters);
        }
    }

    public void addMatter(Matter matter) {
        // Needs the adapter, so it works only after onCreateView.
        adapter.selectMatter(matter);
    }
}
