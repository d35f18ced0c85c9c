/*
 * Opens, shares and downloads a list of attachments and passes download progress to a view. A
 * network attachment is first looked up as a cached file named from its id and name. If the file
 * is missing, a download starts. If it is present, a decrypted copy in the decrypt directory is
 * reused when its modification time matches the cache, and otherwise decrypted again. Local
 * attachments are used straight from their path. The repository, registered as task listener in
 * the constructor, calls onDownloadProgress, which maps the task back to an attachment index on
 * the main thread.
 */
package cn.telvobex.feep.media.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.telvobex.feep.core.callback.DecryptCallback;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.attachments.shareUtils.ShareUtils;
import cn.telvobex.feep.media.common.AttachmentFileLocator;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AttachmentDownloadPresenter implements AttachmentTaskListener {

    /**
     * Kept by reference; onDownloadProgress searches it, so an index reported to the view refers
     * to this list's current order.
     */
    private List<? extends Attachment> attachments;
    private Context context;
    private AttachmentRepository repository;
    private AttachmentDownloadView callback;

    public AttachmentDownloadPresenter(Context context, AttachmentDownloadView callback, List<? extends Attachment> attachments, AttachmentConfig config) {
        this.context = context;
        this.attachments = attachments;
        this.callback = callback;
        // The repository takes its context from the view, while share and openWithIntent use the
        // context passed in.
        this.repository = new AttachmentRepository(callback.getContext(), config);
        // Registration routes the repository's task events to onTaskFinished and
        // onDownloadProgress.
        this.repository.register(this);
    }

    @Override
    public void onTaskFinished(TaskInfo taskInfo) {
    }

    @Override
    public void onDownloadProgress(TaskInfo taskInfo) {
        // Emits the index of the attachment the task belongs to
        Observable.OnSubscribe<Integer> onSubscribe = subscriber -> {
            // The first attachment whose id, name and path all equal the task's id, file name and
            // url wins. With no match, the stream completes without emitting and the view is not
            // called.
            for (int i = 0; i < attachments.size(); i++) {
                Attachment attachment = attachments.get(i);
                if (TextUtils.equals(attachment.getId(), taskInfo.taskID) &&
                        TextUtils.equals(attachment.name, taskInfo.fileName) &&
                        TextUtils.equals(attachment.path, taskInfo.url)) {
                    subscriber.onNext(i);
                    break;
                }
            }
            subscriber.onCompleted();
        };
        // The search runs on an IO thread and the view hears the index on the main thread; errors
        // are only printed.
        Observable.create(onSubscribe)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::attachmentDownloadProgressChange, Throwable::printStackTrace);
    }

    public void open(final Attachment attachment) {
        // Non-network attachments open from their own path, since openWithIntent receives null.
        if (!(attachment instanceof NetworkAttachment)) {
            openWithIntent(attachment, null);
            return;
        }

        AttachmentConfig config = repository.getConfig();

        String cacheFileName = AttachmentFileLocator.getCacheName(attachment.getId(), attachment.name);
        File cacheFile = new File(config.getCachePath() + File.separator + cacheFileName);
        // Without a cached file this call only starts the download; opening takes another call
        // once the file is in the cache.
        if (!cacheFile.exists()) {
            repository.startDownload((NetworkAttachment) attachment);
            return;
        }

        File decryptFile = getDecryptFile(config, attachment.name);
        // A null file means the name resolved outside the decrypt directory.
        if (decryptFile == null) {
            callback.decryptFileFailed();
            return;
        }
        // Equal modification times are the only test that the decrypted copy belongs to the
        // current cached file; any mismatch decrypts again over it.
        if (decryptFile.exists() && decryptFile.lastModified() == cacheFile.lastModified()) {
            openWithIntent(attachment, decryptFile.getPath());
        } else {
            FeepDecrypt feepDecrypt = new FeepDecrypt();
            // Decryption reports back through the callbacks: success opens the result, failure
            // tells the view, and progress is passed through as given.
            feepDecrypt.decrypt(cacheFile.getPath(), decryptFile.getPath(), new DecryptCallback() {
                @Override
                public void onDecryptSuccess(File file) {
                    openWithIntent(attachment, file.getPath());
                }

                @Override
                public void onDecryptFailed() {
                    callback.decryptFileFailed();
                }

                @Override
                public void onDecryptProgressChange(int progress) {
                    callback.decryptProgressChange(progress);
                }
            });
        }
    }

    public void share(final Attachment attachment) {
        // Local attachments are shared from their path. context must be an Activity, or the cast
        // throws.
        if (!(attachment instanceof NetworkAttachment)) {
            File file = new File(attachment.path);
            ShareUtils.ShareBuilder shareBuilder = new ShareUtils.ShareBuilder((Activity) context);
            shareBuilder.setType("*/*");
            shareBuilder.setStream(Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    ? Uri.parse("file://" + file.getAbsolutePath()) : ShareUtils.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            shareBuilder.setTitle("分享文件给好友");
            shareBuilder.build().show();
            return;
        }
        AttachmentConfig config = repository.getConfig();

        String cacheFileName = AttachmentFileLocator.getCacheName(attachment.getId(), attachment.name);
        File cacheFile = new File(config.getCachePath() + File.separator + cacheFileName);
        // As in open, a missing cache file only starts the download.
        if (!cacheFile.exists()) {
            repository.startDownload((NetworkAttachment) attachment);
            return;
        }
        File decryptFile = getDecryptFile(config, attachment.name);
        if (decryptFile == null) {
            callback.decryptFileFailed();
            return;
        }
        // Same reuse test as in open: the decrypted copy is shared only when its modification time
        // equals the cached file's.
        if (decryptFile.exists() && decryptFile.lastModified() == cacheFile.lastModified()) {
            Uri uri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.parse("file://" + decryptFile.getAbsolutePath());
            } else {
                File file = new File(decryptFile.getAbsolutePath());
                uri = ShareUtils.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            }
            ShareUtils.ShareBuilder shareBuilder = new ShareUtils.ShareBuilder((Activity) context);
            shareBuilder.setType("*/*");
            shareBuilder.setStream(uri);
            shareBuilder.setTitle("分享文件给好友");
            shareBuilder.build().show();
        } else {
            FeepDecrypt feepDecrypt = new FeepDecrypt();
            // Decryption, then sharing of the decrypted file, with the same URI choice as above.
            feepDecrypt.decrypt(cacheFile.getPath(), decryptFile.getPath(), new DecryptCallback() {
                @Override
                public void onDecryptSuccess(File file) {
                    ShareUtils.ShareBuilder shareBuilder = new ShareUtils.ShareBuilder((Activity) context);
                    shareBuilder.setType("*/*");
                    shareBuilder.setStream(Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                            ? Uri.parse("file://" + file.getAbsolutePath()) : ShareUtils.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                    shareBuilder.setTitle("分享文件给好友");
                    shareBuilder.build().show();
                }

                @Override
                public void onDecryptFailed() {
                    callback.decryptFileFailed();
                }

                @Override
                public void onDecryptProgressChange(int progress) {
                    callback.decryptProgressChange(progress);
                }
            });
        }
    }

    /**
     * Resolves name inside the decrypt directory and returns null if it lands elsewhere or
     * resolving fails. For a decrypt path "/d", "a.pdf" gives "/d/a.pdf", which starts with "/d/"
     * and is returned; "../a.pdf" resolves to "/a.pdf" and gives null.
     */
    private static File getDecryptFile(AttachmentConfig config, String name) {
        File dir = new File(config.getDecryptPath() + File.separator);
        File file = new File(config.getDecryptPath() + File.separator + name);
        try {
            String base = dir.getCanonicalPath();
            // The canonical directory path drops its trailing separator, so one is added back;
            // otherwise "/dx/a" would pass the "/d" prefix test.
            if (!base.endsWith(File.separator)) base += File.separator;
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void download(Attachment attach) {
        // Non-network attachments are ignored here, whereas startDownload casts and so throws for
        // them.
        if (attach instanceof NetworkAttachment) {
            repository.download((NetworkAttachment) attach);
        }
    }

    private void openWithIntent(Attachment attachment, String filePath) {
        if (AttachmentFileLocator.isAudioAttachment(attachment)) {
            // Audio gets filePath as given (null for local attachments); only other types fall
            // back to attachment.path below.
            callback.playAudioAttachment(attachment, filePath);
        } else {
            // The numeric type picks the MIME type; when no MIME type results, the view gets a
            // null Intent and decides what to show.
            String mimeType = AttachmentFileLocator.getMimeType(CommonUtil.parseInt(attachment.type));
            if (TextUtils.isEmpty(filePath)) filePath = attachment.path;

            if (TextUtils.isEmpty(mimeType)) {
                callback.openAttachment(null);
            } else {
                Intent intent = AttachmentFileLocator.createIntent(context, filePath, mimeType);
                callback.openAttachment(intent);
            }
        }
    }

    public DownloadProgress getDownloadInfo(Attachment attachment) {
        return repository.getDownloadInfo(attachment);
    }

    public void startDownload(Attachment model) {
        // Only NetworkAttachment is accepted; any other Attachment makes the cast throw.
        repository.startDownload((NetworkAttachment) model);
    }
}
