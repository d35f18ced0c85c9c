/*
 * Runs a keyword search through SearchFileService and pages the results into the list, acting both
 * as the result callback and as the list view. A button tap starts at page 1; scrolling to the
 * bottom while canPullUp is set asks for the next page. onSearchResult counts the rows loaded so
 * far against the total found to decide whether more pages exist, and onSearchClear undoes a
 * failed page request.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.knowledge.adapter.SearchFileAdapter;
import cn.telvobex.feep.knowledge.contract.SearchListView;
import cn.telvobex.feep.knowledge.contract.SearchResultCallback;
import cn.telvobex.feep.knowledge.file.SearchFileService;
import cn.telvobex.feep.knowledge.model.SearchFile;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Searches the knowledge files of a library type by name (SearchFileService, 20 a page) and lists
 * them with SearchFileAdapter; the next page loads at the end of the list.
 */
public class SearchFileActivity extends BaseActivity implements SearchListView, SearchResultCallback {
    private static final String EXTRA_TYPE = "library_type";

    /**
     * Built in onCreate with the library type extra, or 0 when the intent carries none.
     */
    private SearchFileService service;
    private SearchFileAdapter adapter;
    private EditText keywordView;
    private View progressBar;
    private View emptyView;
    /**
     * keyword holds the text used for later page requests, page the number of the last page
     * requested, and loaded the count of rows shown for the current search.
     */
    private String keyword;
    private int page;
    private int loaded;
    private boolean canPullUp;

    /** Opens the search of the library type (the folder screen's manager type). */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, SearchFileActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = new SearchFileService(getIntent().getIntExtra(EXTRA_TYPE, 0));
        setContentView(R.layout.knowledge_search);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.knowledge_search);
    }

    @Override
    public void bindView() {
        keywordView = findViewById(R.id.etSearch);
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.tvEmpty);
        adapter = new SearchFileAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canPullUp && !view.canScrollVertically(1)) {
                    canPullUp = false;
                    // page is raised before the request, so the callback sees the number that was
                    // asked for; onSearchClear lowers it again when that page fails.
                    service.search(keyword, ++page, SearchFileActivity.this);
                }
            }
        });
    }

    @Override
    public void bindListener() {
        findViewById(R.id.btnSearch).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces counts as empty and starts no
            // search.
            keyword = keywordView.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) return;
            // Every new search begins at page 1, which makes onSearchResult replace the list
            // instead of appending to it.
            page = 1;
            showRefreshLoading(true);
            service.search(keyword, page, this);
        });
    }

    @Override
    public void onSearchResult(List<SearchFile> files, int numFound) {
        showRefreshLoading(false);
        // page picks the mode: page 1 resets the row count and the list, later pages add to both.
        if (page == 1) {
            loaded = files.size();
            refreshListData(files);
        } else {
            loaded += files.size();
            loadMoreListData(files);
        }
        // More pages exist while fewer rows than numFound are shown: with 45 found and pages of
        // 20, loaded goes 20, 40, 45, and paging stops after the third page.
        setCanPullUp(loaded < numFound);
    }

    @Override
    public void onSearchClear() {
        showRefreshLoading(false);
        // A cleared first page shows the empty view; a failed later page steps page back, so a
        // failed page 3 leaves page at 2 and the next scroll asks for page 3 again.
        if (page == 1) {
            setEmptyView();
        } else {
            page--;
            loadMoreListFail();
        }
    }

    @Override
    public void refreshListData(List<SearchFile> list) {
        // The empty view follows the size of the result, so a first page with no files shows it.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setFiles(list);
    }

    @Override
    public void loadMoreListData(List<SearchFile> list) {
        adapter.appendFiles(list);
    }

    @Override
    public void loadMoreListFail() {
        canPullUp = true;
    }

    @Override
    public void onLoadComplete() {
        showRefreshLoading(false);
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    @Override
    public void setEmptyView() {
        adapter.setFiles(null);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshLoading(boolean enable) {
        showProgress(enable);
    }

    @Override
    public void showProgress(boolean shouldShow) {
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(int messageResId) {
        FEToast.showMessage(getString(messageResId));
    }

    @Override
    public void startSearchIntent(Intent intent) {
        // Starts whatever intent the search view hands over, without changes.
        startActivity(intent);
    }

    @Override
    public void setSelectionRange(int start, int end) {
        // Selects the given character range in the keyword box.
        keywordView.setSelection(start, end);
    }
}
