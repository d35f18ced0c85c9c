/*
 * Lists published or received files in one RecyclerView, chosen by the type extra.
 * PublishListPresenter loads the pages and calls back through the ConfirmListView methods. Only
 * the published mode adds check marks, row toggling and the cancel action; the received mode shows
 * plain rows. Paging depends on canPullUp: the scroll listener clears it before each load, and the
 * presenter or a failed load sets it again. After a cancel completes, onLoadComplete makes the
 * same presenter call that onCreate makes.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.knowledge.adapter.PubFileAdapter;
import cn.telvobex.feep.knowledge.contract.ConfirmListView;
import cn.telvobex.feep.knowledge.folder.PublishListPresenter;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * The files the user published or received, page by page (PublishListPresenter, PubFileAdapter).
 * In the published list a tap checks a row, and the toolbar cancels the checked publications.
 */
public class PublishedFileListActivity extends BaseActivity implements ConfirmListView<PubAndRecFile> {
    /**
     * Passed to the presenter as is; any value other than TYPE_PUBLISHED puts the screen in
     * received mode.
     */
    public static final int TYPE_PUBLISHED = 1;
    public static final int TYPE_RECEIVED = 2;
    private static final String EXTRA_TYPE = "publish_type";

    private PublishListPresenter presenter;
    private PubFileAdapter adapter;
    private View progressBar;
    private View emptyView;
    /**
     * True only for TYPE_PUBLISHED; toolBar, the row binder and bindView read it to turn on check
     * marks and the cancel action.
     */
    private boolean published;
    /**
     * Cleared as soon as a page load starts, so repeated idle scroll events at the bottom do not
     * request the same page twice.
     */
    private boolean canPullUp;

    /** Opens the list of the type (TYPE_PUBLISHED or TYPE_RECEIVED). */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PublishedFileListActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra the screen opens the published list.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_PUBLISHED);
        published = type == TYPE_PUBLISHED;
        presenter = new PublishListPresenter(type, this);
        setContentView(R.layout.knowledge_pubished_file_list);
        // The same call onLoadComplete makes to load the list again after a cancel.
        presenter.showEmpty();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(published ? R.string.knowledge_published : R.string.knowledge_received);
        // The received list gets only a title; the published list also gets the cancel action.
        if (!published) return;
        toolbar.setRightText(R.string.knowledge_cancel_publish);
        toolbar.setRightTextClickListener(v -> {
            // Looks for at least one checked row; when it finds one, the whole adapter list goes
            // to the presenter, not only the checked rows.
            for (PubAndRecFile row : adapter.getDataList()) {
                if (row.isChoice) {
                    presenter.showPubFiles(adapter.getDataList());
                    return;
                }
            }
            // Reached only when no row is checked, which includes an empty list.
            showMessage(R.string.knowledge_choose_publish);
        });
    }

    @Override
    public void bindView() {
        progressBar = findViewById(R.id.progressBar);
        emptyView = findViewById(R.id.tvEmpty);
        adapter = new PubFileAdapter(this) {
            @Override
            public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onChildBindViewHolder(holder, position);
                // statusView is declared as a plain View, so it is cast to ImageView to set its
                // drawable.
                ImageView status = (ImageView) ((FileViewHolder) holder).statusView;
                // Hidden in received mode; in published mode the drawable follows the row's
                // isChoice flag, so a toggle shows once the row is bound again.
                status.setVisibility(published ? View.VISIBLE : View.GONE);
                status.setImageResource(getItem(position).isChoice ? R.drawable.form_dispose_listview_item_checked : R.drawable.no_select_check);
            }
        };
        if (published) {
            adapter.setOnItemClickListener((view, item) -> {
                // Flips the flag on the item itself and rebinds every row, which redraws its
                // status icon.
                item.isChoice = !item.isChoice;
                adapter.notifyDataSetChanged();
            });
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // canScrollVertically(1) returning false means the list cannot move further down,
                // so the last row has been reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canPullUp && !view.canScrollVertically(1)) {
                    canPullUp = false;
                    presenter.loadMoreData();
                }
            }
        });
    }

    @Override
    public void refreshListData(List<PubAndRecFile> list) {
        // Hides the empty view whatever the size of the list.
        emptyView.setVisibility(View.GONE);
        adapter.setDataList(list);
    }

    @Override
    public void loadMoreListData(List<PubAndRecFile> list) {
        // Adds the new page after the rows already shown.
        adapter.addDataList(list);
    }

    @Override
    public void loadMoreListFail() {
        // Sets the flag again so the next scroll to the bottom retries the load.
        canPullUp = true;
    }

    /** The checked publications are cancelled: the list is loaded again. */
    @Override
    public void onLoadComplete() {
        presenter.showEmpty();
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    @Override
    public void setEmptyView() {
        adapter.setDataList(null);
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
    public void showConfirmDialog(int requestId, ConfirmDialog.Listener listener) {
        new ConfirmDialog.Builder(this).setMessage(getString(requestId))
                .setPositiveButton(getString(R.string.knowledge_confirm), listener).setNegativeButton(getString(R.string.cancel), null)
                .build().show();
    }
}
