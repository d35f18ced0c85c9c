/*
 * Drives an attachment list screen: it pages NetworkAttachment items into AttachmentListFragment
 * through AttachmentLoader, and opens, downloads or deletes them through AttachmentRepository.
 * Page loads run on the io scheduler and report on the main thread, and hasMore() tells whether
 * the last result filled a whole page. Opening a network attachment needs its encrypted copy on
 * disk. A missing copy starts a download instead; an existing one is decrypted with FeepDecrypt
 * unless a matching decrypted copy is already there. Download progress from the repository is
 * mapped back to a list position for the view.
 */
package cn.renvetia.function.industry.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.callback.DecryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.listener.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.renvetia.function.industry.AttachmentListFragment;
import cn.renvetia.function.industry.loader.AttachmentLoader;
import cn.renvetia.function.industry.loader.ListQuery;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AttachmentPresenter implements AttachmentTaskListener, StatusView.ReLoadClickListener {
    private AttachmentListFragment view;
    private Context context;

    /**
     * 1-based number of the last requested page.
     */
    private int page = 1;

    /**
     * Snapshot of the view's list after each successful load; onProgressChange searches it.
     */
    private List<? extends Attachment> attachments;
    private AttachmentRepository repository;
    private AttachmentLoader loader;
    private ListQuery query;

    private boolean hasMore;

    public AttachmentPresenter(Context context, AttachmentListFragment view, AttachmentConfig config) {
        this.context = context;
        this.view = view;
        // The presenter is the repository's task listener, so download progress arrives in
        // onProgressChange.
        this.repository = new AttachmentRepository(view.getContext(), config);
        this.repository.setTaskListener(this);

        this.loader = new AttachmentLoader();
    }

    public void openAttachment(final Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            openFile(attachment, null);
            return;
        }

        AttachmentConfig config = repository.getConfig();
        // The encrypted copy's file name is derived from the attachment id and name, and the file
        // lives under the configured encrypt path.
        String encryptToFileName = AttachmentFileLocator.getEncryptFileName(attachment.getId(), attachment.name);

        File encryptFile = new File(config.getEncryptPath() + File.separator + encryptToFileName);

        if (!encryptFile.exists()) {
            // Without an encrypted copy the attachment is downloaded, and nothing is opened in
            // this call.
            repository.download((NetworkAttachment) attachment);
            return;
        }

        // A decrypted copy is reused only while it matches the encrypted file
        File decryptFile = new File(config.getDecryptPath() + File.separator + attachment.name);
        if (!decryptFile.exists() || decryptFile.lastModified() != encryptFile.lastModified()) {
            // Decryption reports through callbacks: success opens the decrypted file, while
            // failure and progress go to the view.
            FeepDecrypt decrypt = new FeepDecrypt();
            decrypt.decrypt(encryptFile.getPath(), new DecryptCallback() {
                @Override
                public void onDecryptSuccess(File file) {
                    openFile(attachment, file.getPath());
                }

                @Override
                public void onDecryptFailed() {
                    view.decryptFileFailed();
                }

                @Override
                public void onDecryptProgressChange(int progress) {
                    view.decryptProgressChange(progress);
                }
            });
        } else {
            openFile(attachment, decryptFile.getPath());
        }
    }

    public void deleteAttachment(Attachment attachment) {
        // Only network attachments are deleted; other kinds are ignored.
        if (attachment instanceof NetworkAttachment) {
            repository.deleteAttachment((NetworkAttachment) attachment);
        }
    }

    @Override
    public void onRetryClickListener() {
        // Retry reloads the first page with the query from the last loadFirstPage call.
        loadFirstPage(query);
    }

    public void loadFirstPage(ListQuery query) {
        this.query = query;

        view.setRefreshing(true);

        // Loading the first page always resets paging to 1.
        page = 1;

        loader.loadPage(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NetworkAttachment>>() {
                    @Override
                    public void call(List<NetworkAttachment> result) {
                        view.setRefreshing(false);
                        // With a page size of 20, a 20-item result sets hasMore to true, while 12
                        // items or a null or empty result set it to false.
                        hasMore = !CommonUtil.isEmptyList(result) && result.size() == loader.getPageSize();
                        view.refreshListData(result);

                        attachments = view.getAttachments();
                    }
                }, throwable -> {
                    view.setRefreshing(false);
                    view.showError();
                });

    }

    public void loadNextPage(ListQuery query) {
        // The page advances before loading, and the error handler below undoes it so the same page
        // is requested next time.
        page++;

        loader.loadPage(query, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<NetworkAttachment>>() {
                    @Override
                    public void call(List<NetworkAttachment> result) {
                        hasMore = !CommonUtil.isEmptyList(result) && result.size() == loader.getPageSize();
                        // Results are appended here, whereas loadFirstPage replaces the list.
                        view.addAttachments(result);

                        attachments = view.getAttachments();
                    }
                }, throwable -> {
                    page--;
                });

    }

    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void onProgressChange(final TaskInfo info) {
        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            // A progress event belongs to the first item whose id, name and path equal the task's
            // id, file name and url; only that item's index is emitted.
            for (int i = 0; i < attachments.size(); i++) {
                Attachment attachment = attachments.get(i);
                if (TextUtils.equals(attachment.getId(), info.taskID) &&
                        TextUtils.equals(attachment.name, info.fileName) &&
                        TextUtils.equals(attachment.path, info.url)) {
                    subscriber.onNext(i);
                    break;
                }
            }

            // With no match the stream completes without an item, so the view gets no update.
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::attachmentDownloadProgressChange, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onStateChange(TaskInfo info) {

    }

    /**
     * Audio goes to the view's player with the path as given. Other files need a MIME type derived
     * from the attachment type, and without one the view receives a null intent.
     */
    private void openFile(Attachment attachment, String attachPath) {
        if (AttachmentFileLocator.isAudio(attachment)) {
            view.playAudioAttachment(attachment, attachPath);
            return;
        }

        String mimeType = AttachmentFileLocator.getMimeType(CommonUtil.parseInt(attachment.type));

        // A null or empty path falls back to the attachment's own path, as happens for non-network
        // attachments opened from openAttachment.
        if (TextUtils.isEmpty(attachPath)) attachPath = attachment.path;

        if (TextUtils.isEmpty(mimeType)) {
            view.openAttachment(null);
            return;
        }

        Intent intent = AttachmentFileLocator.getOpenFileIntent(context, attachPath, mimeType);
        view.openAttachment(intent);
    }

    public DownloadProgress getTransferInfo(Attachment attachment) {
        return repository.getDownloadProgress(attachment);
    }

    public void downloadAttachment(Attachment info) {
        // The cast expects a NetworkAttachment; any other Attachment throws ClassCastException.
        repository.download((NetworkAttachment) info);
    }
}
