/*
 * Loads a knowledge file's detail for a path and downloads the file when it is clicked, reporting
 * results and progress to a FileDetailView. The constructor builds an AttachmentManager from the
 * current session and account and registers the inner listener, so download, decrypt and open
 * events come back through it to the view. onPathChanged asks DetailLoader for the detail, and
 * onFileClick prepares the attachment and hands f.a a lambda that starts the download.
 */
package cn.telvobex.feep.knowledge.folder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import b.b.a.a.a.f;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.knowledge.model.FileDetail;
import cn.telvobex.feep.knowledge.contract.FileActionListener;
import cn.telvobex.feep.knowledge.contract.FileDetailListener;
import cn.telvobex.feep.knowledge.contract.FileDetailView;
import cn.telvobex.feep.knowledge.file.DetailLoader;
import cn.telvobex.feep.media.attachments.AttachmentManager;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.DownloadCallback;
import cn.telvobex.feep.core.CoreZygote;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class KnowledgeDetailPresenter implements FileActionListener {
    private DetailLoader detailLoader;
    private FileDetailView view;
    private Context context;
    private AttachmentManager attachmentManager;

    /**
     * User id, token, company id and server URL are read from CoreZygote once, here, and kept for
     * this presenter's lifetime.
     */
    public KnowledgeDetailPresenter(FileDetailView detailView, Context context) {
        this.view = detailView;
        this.context = context;
        detailLoader = new DetailLoader();
        AttachmentConfig.AttachmentConfigBuilder builder = new AttachmentConfig.AttachmentConfigBuilder();
        builder.setUserId(CoreZygote.getSession().getUserId());
        builder.setToken(CoreZygote.getAccount().getToken());
        builder.setCompanyId(CoreZygote.getAccount().getCompanyId());
        builder.setServerUrl(CoreZygote.getAccount().getServerUrl());
        AttachmentConfig attachmentConfig = builder.build();
        attachmentManager = new AttachmentManager(context, attachmentConfig);
        // Routes this manager's download, decrypt and open events to AttachmentListener, which
        // updates the view.
        attachmentManager.setDownloadCallback(new AttachmentListener());
    }

    @Override
    public boolean canOpenFile(FileDetail detail) {
        // Whether the file can be opened is decided by the downloader from the file id alone.
        return attachmentManager.getDownloader().canOpen(detail.getFileid());
    }

    @Override
    public void onPathChanged(String path) {
        view.showLoading(true);
        detailLoader.load(path, new FileDetailListener() {
            @Override
            public void onRefresh() {
                view.showLoading(false);
            }

            @Override
            public void showDetail(FileDetail t) {
                // A null detail or one with an empty file id is treated as a failure, so the view
                // only receives details whose id can be used by canOpenFile and onFileClick.
                if (t != null && !TextUtils.isEmpty(t.getFileid())) {
                    view.showFileDetail(t);
                } else {
                    view.showMessage(R.string.know_getDetail_fail);
                }
                // Loading is cleared on both branches, and onRefresh clears it too.
                view.showLoading(false);
            }
        });
    }

    @Override
    public void onFileClick(FileDetail fileDetail) {
        // A null click is ignored before the loading indicator is shown.
        if (fileDetail == null) {
            return;
        }
        view.showLoading(true);
        String fileid = fileDetail.getFileid();
        // For base B and id 42 this yields B/servlet/mobileAttachmentServlet?fileGuid=42.
        String downloadUrl = RequestManager.getInstance().getBaseUrl() + "/servlet/mobileAttachmentServlet" + "?fileGuid=" + fileDetail.getFileid();
        String filename = fileDetail.getRealname();
        attachmentManager.prepare(downloadUrl, fileid, filename);
        // The lambda ignores its parameters and builds the task from the same URL, id and name
        // passed to prepare.
        f.a((v, event) -> {
            TaskInfo taskInfo = attachmentManager.createTaskInfo(downloadUrl, fileid, filename);
            attachmentManager.getDownloader().download(taskInfo);
        });
    }

    // Forwards attachment download and decrypt progress to the view.
    private class AttachmentListener extends DownloadCallback {

        @Override
        public void prepareOpenAttachment(Intent intent) {
            view.showLoading(false);
            view.showProgress(false);
            // The intent is opened only after the user confirms the dialog.
            view.showConfirmDialog(R.string.know_openfile_after_downlaod, dialog -> view.openIntent(intent));
        }

        @Override
        public void onDownloadFailed() {
            view.showMessage(R.string.know_down_error);
            view.showLoading(false);
        }

        @Override
        public void onDownloadProgressChange(int progress) {
            // Download and decrypt progress share showItemStatus and differ only in the label
            // string.
            view.showItemStatus(R.string.know_downloading, progress);
        }

        @Override
        public void onDecryptFailed() {
            view.showMessage(R.string.know_open_fail);
            view.showLoading(false);
        }

        @Override
        public void onDecryptProgressChange(int progress) {
            view.showItemStatus(R.string.know_decode_open, progress);
        }
    }
}
