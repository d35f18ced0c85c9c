/*
 * Reports the result of a delete request started by FolderListPresenter.onItemsRemoved. onResume
 * handles success and onPause handles failure, and each clears the progress shown before the call.
 */
package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.knowledge.contract.ActionController;

import com.telvobex.lizhu.WisdomParkPDA.R;

class FileDeleteCallback implements ActionController {

    final FolderListPresenter presenter;

    FileDeleteCallback(FolderListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        presenter.view.showProgress(false);
        presenter.view.showMessage(R.string.delete_success);
        presenter.view.onLoadComplete();
        // Reloads page one after success so the deleted items drop out of the list.
        presenter.refreshListData();
    }

    @Override
    public void onPause() {
        presenter.view.showProgress(false);
        presenter.view.showMessage(R.string.delete_fail);
    }
}
