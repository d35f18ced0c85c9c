/*
 * Turns ActionController callbacks into delete results: onResume means the delete succeeded and
 * onPause means it failed. Both hide the presenter view's progress indicator and show a message.
 */
package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.knowledge.contract.ActionController;

import com.telvobex.lizhu.WisdomParkPDA.R;

// Reports the outcome of a delete request and refreshes the list on success.
class DeleteResultListener implements ActionController {
    /**
     * Presenter whose view and list data are updated; it is the only state this listener keeps.
     */
    final FolderPresenter owner;

    DeleteResultListener(FolderPresenter presenter) {
        owner = presenter;
    }

    @Override
    public void onResume() {
        owner.view.showProgress(false);
        owner.view.showMessage(R.string.delete_success);
        // The view is reloaded first, then the presenter refreshes its own list data.
        owner.view.reloadData();
        owner.refreshListData();
    }

    @Override
    public void onPause() {
        owner.view.showProgress(false);
        owner.view.showMessage(R.string.delete_fail);
    }
}
