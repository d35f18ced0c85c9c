/*
 * Loads a paged list of published files, or a list of received files when built with a keyword,
 * and cancels publication for selected entries. showEmpty loads the first page and records
 * totalPages through firstPageCallback, loadMoreData fetches the next published page, and hasMore
 * compares the two counters. Cancelling builds an id string, asks for confirmation and reports
 * through CancelPublishCallback, which reads the package-visible view.
 */
package cn.telvobex.feep.knowledge.folder;

import android.text.TextUtils;

import cn.telvobex.feep.knowledge.contract.ConfirmListView;
import cn.telvobex.feep.knowledge.contract.PageCallback;
import cn.telvobex.feep.knowledge.contract.PubFileView;
import cn.telvobex.feep.knowledge.file.PublishService;
import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class PublishListPresenter<T> implements PubFileView {

    ConfirmListView view;

    /**
     * Set only by the folder-id constructor; with the keyword constructor it stays 0.
     */
    private int ownerFolderId;
    private String keyword;
    private int totalPages, currentPage;
    private PublishService repository;

    private PageCallback firstPageCallback = new PageCallback<T>() {
        @Override
        public void onPageLoaded(List list, int totalPages) {
            view.showRefreshLoading(false);
            // The total from each load drives hasMore and whether pull-up stays enabled.
            PublishListPresenter.this.totalPages = totalPages;
            view.setCanPullUp(hasMore());
            view.refreshListData(list);
        }

        @Override
        public void onClear() {
            view.showRefreshLoading(false);
            view.setEmptyView();
        }
    };

    public PublishListPresenter(int folderId, final ConfirmListView view) {
        this.ownerFolderId = folderId;
        this.view = view;
        repository = new PublishService();
    }

    public PublishListPresenter(String keyword, final ConfirmListView view) {
        this.keyword = keyword;
        this.view = view;
        repository = new PublishService();
    }

    @Override
    public void showEmpty() {
        view.showRefreshLoading(true);
        // An empty keyword selects the published list for ownerFolderId; otherwise the received
        // list is loaded for the keyword, which takes no page number.
        if (TextUtils.isEmpty(keyword)) {
            currentPage = 1;
            repository.loadPublishedList(ownerFolderId, 1, firstPageCallback);
        } else {
            currentPage = 1;
            repository.loadReceiveList(keyword, firstPageCallback);
        }
    }

    public boolean hasMore() {
        return currentPage < totalPages;
    }

    @Override
    public void loadMoreData() {
        // Pages through the published list for ownerFolderId. The page is raised before the call
        // and lowered again in onClear, so a retry asks for the same page.
        repository.loadPublishedList(ownerFolderId, ++currentPage, new PageCallback() {
            @Override
            public void onPageLoaded(List list, int totalPages) {
                PublishListPresenter.this.totalPages = totalPages;
                view.loadMoreListData(list);
                view.setCanPullUp(hasMore());
            }

            @Override
            public void onClear() {
                view.loadMoreListFail();
                --currentPage;
            }
        });
    }

    /**
     * Keeps the entries whose isChoice flag is set, in list order.
     */
    private List<PubAndRecFile> getSelectedItems(List<PubAndRecFile> list) {
        List<PubAndRecFile> selectedItems = new ArrayList<>();
        for (PubAndRecFile item : list) {
            if (item.isChoice) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public void showPubFiles(List<PubAndRecFile> list) {
        List<PubAndRecFile> selectedList = getSelectedItems(list);
        StringBuilder idBuilder = new StringBuilder();
        // Each selected publishid is quoted and followed by a comma, so ids 3 and 5 become
        // '3','5',.
        for (PubAndRecFile item : selectedList) {
            idBuilder.append("'");
            idBuilder.append(item.publishid);
            idBuilder.append("',");
        }
        // The cancel request runs only after the user confirms, and the lambda captures the id
        // string built above.
        view.showConfirmDialog(R.string.know_cancel_publish, (dialog) -> {
            view.showProgress(true);
            repository.cancelPublish(idBuilder.toString(), new CancelPublishCallback(this));
        });
    }
}
