/*
 * Shows a paged, pull-to-refresh list of items for the module a subclass returns, and opens a
 * detail screen when an item is tapped. onCreate builds NewsBulletinPresenter from the module id
 * and starts it, and the presenter reports back through showLoading, showListData and onLoadError.
 * The page number lives in the presenter: page 1 replaces the adapter data, and later pages append
 * to it. bindListener uses presenter, adapter and the views, so it needs onCreate, bindView and
 * bindData to have run first.
 */
package cn.telvobex.feep.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.commonality.MessageSearchActivity;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.function.Module;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import com.dk.view.badge.BadgeUtil;
import com.hyphenate.chatui.R;

import java.util.List;

public abstract class NewsBulletinActivity extends BaseActivity implements NewsBulletinView {

    /**
     * Main-looper handler used only to delay hiding the refresh spinner.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private NewsBulletinPresenter presenter;
    private LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private NewsBulletinAdapter adapter;
    /**
     * Set when a load-more page is requested and cleared by showListData or onLoadError, so a
     * second scroll to the end cannot request a page while one is pending.
     */
    private boolean loadingMore;

    /**
     * Not cached: it is called again for the title, search, presenter and each opened item.
     */
    public abstract Module getModule();

    @Override
    public void showListData(List<FEListItem> datas, boolean hasMore) {
        loadingMore = false;
        // The spinner is hidden 1000 ms later rather than at once.
        handler.postDelayed(() -> refreshLayout.setRefreshing(false), 1000);

        if (presenter.getPage() == 1)
            adapter.setData(datas);
        else
            adapter.appendData(datas);

        // The loading footer stays only while the presenter says more pages exist.
        if (hasMore)
            adapter.setFooterView(R.layout.core_refresh_bottom_loading);
        else adapter.removeFooterView();
    }

    @Override
    public void bindData() {
        refreshLayout.setColorSchemeResources(R.color.login_btn_defulit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NewsBulletinAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.ivErrorView));
    }

    @Override
    public void bindListener() {
        findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.layoutSearch).setOnClickListener(v -> {
            Intent intent = new Intent(this, MessageSearchActivity.class);
            intent.putExtra("request_type", getModule().getModuleId());
            intent.putExtra("request_NAME", getModule().name);
            startActivity(intent);
        });

        recyclerView.setOnLoadMoreListener(() -> {
            // If a page is already loading, or nothing is left, the footer is dropped and no page
            // is requested.
            if (loadingMore || !presenter.hasMoreData()) {
                adapter.removeFooterView();
                return;
            }

            loadingMore = true;
            // Only the page counter advances here, and the result appends because the page is no
            // longer 1.
            presenter.setPage(presenter.getPage() + 1);
        });

        refreshLayout.setOnRefreshListener(presenter::refresh);
        adapter.setOnItemClickListener(this::openItem);
    }

    @Override
    public void bindView() {
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    }

    @Override
    public void onLoadError(RequestError error) {
        loadingMore = false;
        handler.postDelayed(() -> refreshLayout.setRefreshing(false), 1000);
        // Only load-more errors (page above 1) are handled beyond hiding the spinner, and a failed
        // first page leaves the list as it was.
        int page = presenter.getPage();
        if (page > 1) {
            presenter.reload(page);
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // When the last adapter position is on screen, the list is scrolled back so that the
            // last data row ends at the bottom.
            if (lastVisiblePosition == adapter.getItemCount() - 1) {
                View itemView = layoutManager.findViewByPosition(lastVisiblePosition);
                if (itemView != null) {
                    int itemHeight = layoutManager.findViewByPosition(lastVisiblePosition - 1).getHeight();
                    int listHeight = this.recyclerView.getHeight();
                    // Example: a list 1000 px high with 300 px rows gives 3 visible rows and 100
                    // px left over, so with 20 data rows it scrolls to position 17 offset 100 px,
                    // and rows 17 to 19 fill the rest.
                    int visibleItemCount = listHeight / itemHeight;
                    int remains = listHeight % itemHeight;
                    layoutManager.scrollToPositionWithOffset(adapter.getDataSourceCount() - visibleItemCount, remains);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getModule runs here, so a missing module stops onCreate with the subclass's
        // NullPointerException.
        presenter = new NewsBulletinPresenter(this, getModule().getModuleId());
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_news_bulletin);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @Override
    public void showLoading() {
        // Posted to the view's queue so the spinner is set on the UI thread after pending layout.
        refreshLayout.post(() -> refreshLayout.setRefreshing(true));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(getModule().name);
    }

    private void openItem(FEListItem item) {
        if (item == null) return;

        // Opening a news item lowers the app-wide badge count by one and passes the new value to
        // BadgeUtil.
        if (item.isNews()) {
            FEApplication application = (FEApplication) getApplicationContext();
            int num = application.getBadgeCount() - 1;
            BadgeUtil.setBadgeCount(this, num);
            application.setBadgeCount(num);
        }

        ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(this);
        builder.setTargetClass(ParticularActivity.class);
        // Module 5 sends request type 1, and every other module sends 2.
        builder.setRequestType(getModule().getModuleId() == 5 ? 1 : 2);
        builder.setBusinessId(item.getId());
        builder.setListItem(item);
        builder.setModuleId(getModule().getModuleId());
        builder.build().start();
    }

}
