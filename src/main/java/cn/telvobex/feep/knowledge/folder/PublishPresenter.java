/*
 * Publishes a file once its download result arrives. The local path, name, suffix and id are sent
 * along with the owner and target given at construction, and the outcome is shown on a SimpleView.
 */
package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.knowledge.contract.ActionController;
import cn.telvobex.feep.knowledge.contract.DownloadCallback;
import cn.telvobex.feep.knowledge.contract.SimpleView;
import cn.telvobex.feep.knowledge.file.FilePublishService;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PublishPresenter implements DownloadCallback {
    private String ownerId;
    private String publishTarget;
    private SimpleView view;
    private FilePublishService publishRepository;

    public PublishPresenter(SimpleView view, String ownerId, String publishTarget) {
        this.view = view;
        this.ownerId = ownerId;
        this.publishTarget = publishTarget;
        publishRepository = new FilePublishService();
    }

    @Override
    public void onDownloadResult(String filePath, String fileName, String suffix, String fileId) {
        view.showProgress(true);
        // onResume is the success path: it hides progress, shows the success message and calls
        // onRetry. onPause reports failure.
        publishRepository.publishFile(ownerId, filePath, fileName, publishTarget, suffix, fileId, new ActionController() {
            @Override
            public void onResume() {
                view.showProgress(false);
                view.showMessage(R.string.know_publish_success);
                view.onRetry();
            }

            @Override
            public void onPause() {
                view.showProgress(false);
                view.showMessage(R.string.know_publish_error);
            }
        });
    }
}
