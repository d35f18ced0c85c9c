/*
 * Reports the result of a cancel-publish request on the PublishListPresenter's view. onResume is
 * the success path and onPause is the failure path, and each hides the progress indicator shown
 * before the request.
 */
package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.knowledge.contract.ActionController;

import com.telvobex.lizhu.WisdomParkPDA.R;

class CancelPublishCallback implements ActionController {

    final PublishListPresenter presenter;

    CancelPublishCallback(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        presenter.view.showMessage(R.string.know_cancel_publish_success);
        presenter.view.showProgress(false);
        // Only success calls onLoadComplete, so the view's follow-up runs just when cancelling
        // worked.
        presenter.view.onLoadComplete();
    }

    @Override
    public void onPause() {
        presenter.view.showMessage(R.string.know_cancel_publish_error);
        presenter.view.showProgress(false);
    }
}
