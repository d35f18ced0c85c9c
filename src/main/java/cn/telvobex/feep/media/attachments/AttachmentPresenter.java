/*
 * Keeps the attachments of one screen in an AttachmentRepository and pushes the whole list to an
 * AttachmentsView after each change. setAttachments sorts local file paths into three path lists:
 * images in the cache directory, other images, and non-images. The picker setters compare new
 * selections against these lists to add or remove repository entries. Network attachments are
 * downloaded on demand, stored encrypted, decrypted into a separate directory and then played or
 * opened through the view. The presenter registers itself with the repository so that download
 * progress reaches the view on the main thread, and buildResultIntent packs the final list for the
 * caller.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FeepDecrypt;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.callback.DecryptCallback;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.AttachmentTaskListener;
import cn.telvobex.feep.media.attachments.repository.AttachmentFactory;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.common.AttachmentFileLocator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AttachmentPresenter implements AttachmentTaskListener {
    private AttachmentsView view;
    /**
     * Image paths outside the cache directory; like otherPaths it is only created by
     * setAttachments, so the setters that update it expect that call to have happened first.
     */
    private List<String> externalPaths;
    /**
     * Image paths treated as cache files; filled by setAttachments and addAttachmentByPath and
     * never cleared, so getLocalFilePaths keeps excluding them.
     */
    private List<String> cachePaths;
    /**
     * Non-image local paths, the list that setOtherPaths compares against.
     */
    private List<String> otherPaths;
    private AttachmentRepository repository;

    /**
     * The view is cast to Context here and in openLocalAttachment, so the object passed must also
     * be a Context or a ClassCastException follows; registering makes the repository call
     * onDownloadProgress and onTaskFinished.
     */
    AttachmentPresenter(AttachmentsView fragment, AttachmentConfig config) {
        this.view = fragment;
        this.cachePaths = new ArrayList<>();
        this.repository = new AttachmentRepository((Context) fragment, config);
        this.repository.register(this);
    }

    private void refreshView() {
        List<Attachment> attachments = repository.getAttachments();
        view.showAttachments(attachments);
    }

    /**
     * The limit of 20 is repeated in canAddAttachment and getRemainingCount; for example, with 17
     * attachments the remaining count is 3 and adding is still allowed.
     */
    public int getMaxCount() {
        return 20;
    }

    public void setExternalPaths(List<String> externalPaths) {
        updateLocalPaths(externalPaths, this.externalPaths);
    }

    /**
     * Collects local attachments that are neither images nor videos, for the picker of other
     * files.
     */
    public List<String> getOtherLocalPaths() {
        List<String> paths = new ArrayList<>();
        List<Attachment> attachments = repository.getAttachments();
        for (Attachment a : attachments) {
            if (a instanceof NetworkAttachment
                    || AttachmentFileLocator.isImage(a)
                    || AttachmentFileLocator.isVideo(a)) {
                continue;
            }
            paths.add(a.path);
        }
        return paths;
    }

    public boolean canAddAttachment() {
        return repository.getAttachments().size() < 20;
    }

    public int getRemainingCount() {
        return 20 - repository.getAttachments().size();
    }

    //本地图片附件的路径（不含缓存目录中的文件）
    public List<String> getLocalFilePaths() {
        List<String> paths = new ArrayList<>();
        List<Attachment> attachments = repository.getAttachments();
        for (Attachment a : attachments) {
            if (a instanceof NetworkAttachment
                    || isCachePath(a.path)
                    || !AttachmentFileLocator.isImage(a))
                continue;
            paths.add(a.path);
        }
        return paths;
    }

    /**
     * Only network attachments are removed here and the view is not refreshed; local files leave
     * through removeAttachments or the path setters.
     */
    public void removeAttachment(Attachment attachment) {
        if (attachment instanceof NetworkAttachment) {
            repository.removeNetworkAttachment(((NetworkAttachment) attachment));
        }
    }

    /**
     * Resets externalPaths and otherPaths but not cachePaths. Every created local attachment is
     * added whatever its category, then the network ones, and the view is refreshed once at the
     * end.
     */
    public void setAttachments(List<String> localPaths, List<NetworkAttachment> showNetworkAttachments) {
        otherPaths = new ArrayList<>();
        externalPaths = new ArrayList<>();
        if (!CommonUtil.isEmptyList(localPaths)) {
            List<Attachment> localAttachments = AttachmentFactory.createAttachments(localPaths);
            if (!CommonUtil.isEmptyList(localAttachments)) {
                String cachePath = CoreZygote.getPathServices().getCachePath();
                for (Attachment a : localAttachments) {
                    if (AttachmentFileLocator.isImage(a)) {
                        String path = a.path;
                        // The cache test is a plain string prefix match against the cache path
                        // returned by the path services.
                        if (path.startsWith(cachePath)) {
                            cachePaths.add(path);
                        } else {
                            externalPaths.add(a.path);
                        }
                    } else {
                        otherPaths.add(a.path);
                    }
                    repository.addAttachment(a);
                }
            }
        }

        if (!CommonUtil.isEmptyList(showNetworkAttachments)) {
            for (NetworkAttachment a : showNetworkAttachments) {
                repository.addAttachment((Attachment) a);
            }
        }
        refreshView();
    }

    /**
     * Returns true only when at least one attachment could be created, so callers skip the refresh
     * when nothing was added.
     */
    private boolean addAttachmentPaths(List<String> paths) {
        if (CommonUtil.isEmptyList(paths)) {
            return false;
        }
        List<Attachment> attachments = AttachmentFactory.createAttachments(paths);
        if (CommonUtil.isEmptyList(attachments)) {
            return false;
        }
        for (Attachment a : attachments) {
            repository.addAttachment(a);
        }
        return true;
    }

    /**
     * Removes each attachment in turn and then refreshes once rather than once per item.
     */
    public void removeAttachments(List<Attachment> deleteInner) {
        for (Attachment a : deleteInner) {
            repository.removeAttachment(a);
        }
        refreshView();
    }

    //移除不再选中的路径，再把当前选中的路径加入仓库
    private void updateLocalPaths(List<String> newPaths, List<String> oldPaths) {
        // First selection: the old list simply takes all the new paths.
        if (CommonUtil.isEmptyList(oldPaths)) {
            oldPaths.addAll(newPaths);
            if (addAttachmentPaths(newPaths)) {
                refreshView();
            }
            return;
        }
        // An empty new selection removes every previously recorded path from the repository and
        // empties the recorded list.
        if (CommonUtil.isEmptyList(newPaths)) {
            List<Attachment> attachments = AttachmentFactory.createAttachments(oldPaths);
            if (!CommonUtil.isEmptyList(attachments)) {
                for (Attachment a : attachments) {
                    repository.removeAttachment(a);
                }
            }
            oldPaths.clear();

            refreshView();
            return;
        }
        // Example: old [a, b] and new [b, c] give shouldDelete [a]; old becomes [b], new becomes
        // [c], and old ends as [b, c]. Both lists are changed in place, so the caller's list is
        // left holding only the added paths.
        List<String> shouldDeleteInnerPath = new ArrayList<>();
        shouldDeleteInnerPath.addAll(oldPaths);
        shouldDeleteInnerPath.removeAll(newPaths);
        oldPaths.retainAll(newPaths);
        newPaths.removeAll(oldPaths);
        oldPaths.addAll(newPaths);

        List<Attachment> attachments = AttachmentFactory.createAttachments(shouldDeleteInnerPath);
        if (!CommonUtil.isEmptyList(attachments)) {
            for (Attachment a : attachments) {
                repository.removeAttachment(a);
            }
        }

        // The whole merged list, including paths that were already present, is handed to the
        // repository again.
        if (addAttachmentPaths(oldPaths)) {
            refreshView();
        }
    }

    /**
     * Local files open straight away. A network file that is not yet downloaded starts a download
     * and returns, so this has to be called again after the download finishes.
     */
    public void viewAttachment(final Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            openLocalAttachment(attachment, null);
            return;
        }

        AttachmentConfig config = repository.getConfig();
        // The encrypted copy is named from the attachment id and name inside the encrypted
        // directory.
        String extra = AttachmentFileLocator.getEncryptFileName(attachment.getId(), attachment.name);
        File encryptFile = new File(config.getEncryptedDir() + File.separator + extra);
        if (!encryptFile.exists()) {
            repository.downloadAttachment(((NetworkAttachment) attachment));
            return;
        }
        String attPath = attachment.name;
        File cacheFile = new File(config.getDecryptedDir() + File.separator + attPath);
        // The decrypted copy uses the raw attachment name, so a name such as "../x" could resolve
        // outside the decrypted directory; such a name is reported as a decryption failure.
        if (!isInsideDir(new File(config.getDecryptedDir()), cacheFile)) {
            view.decryptFileFailed();
            return;
        }
        // A decrypted copy is reused only when its modification time equals that of the encrypted
        // file; any other value leads to decrypting again over it.
        if (cacheFile.exists() && cacheFile.lastModified() == encryptFile.lastModified()) {
            openLocalAttachment(attachment, cacheFile.getPath());
            return;
        }

        FeepDecrypt feepDecrypt = new FeepDecrypt();
        feepDecrypt.decrypt(encryptFile.getPath(), cacheFile.getPath(), new DecryptCallback() {
            @Override
            public void onDecryptSuccess(File desFile) {
                openLocalAttachment(attachment, desFile.getPath());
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
    }

    /**
     * Images added this way go into cachePaths, so getLocalFilePaths leaves them out; paths the
     * factory cannot turn into an attachment are ignored.
     */
    public void addAttachmentByPath(String path) {
        Attachment attachment = AttachmentFactory.createAttachment(path);
        if (attachment == null) {
            return;
        }
        if (AttachmentFileLocator.isImage(attachment)) {
            cachePaths.add(attachment.path);
        } else {
            otherPaths.add(attachment.path);
        }
        repository.addAttachment(attachment);
        refreshView();
    }

    public void setOtherPaths(List<String> otherPaths) {
        updateLocalPaths(otherPaths, this.otherPaths);
    }

    /**
     * Null entries are skipped; local paths and network attachments go under two separate extras
     * that the receiver reads back.
     */
    public Intent buildResultIntent() {
        Intent intent = new Intent();
        List<Attachment> attachments = repository.getAttachments();
        ArrayList<String> localPaths = new ArrayList<>();
        ArrayList<NetworkAttachment> networkAttachments = new ArrayList<>();
        for (Attachment a : attachments) {
            if (a == null)
                continue;
            if (a instanceof NetworkAttachment) {
                networkAttachments.add(((NetworkAttachment) a));
                continue;
            }
            localPaths.add(a.path);
        }
        intent.putStringArrayListExtra("extra_local_file", localPaths);
        intent.putParcelableArrayListExtra("extra_network_file"
                , networkAttachments);
        return intent;
    }

    public DownloadProgress getAttachmentState(Attachment attachment) {
        return repository.getDownloadProgress(attachment);
    }

    /**
     * Finished tasks need no handling here.
     */
    @Override
    public void onTaskFinished(TaskInfo taskInfo) {

    }

    @Override
    public void onDownloadProgress(TaskInfo taskInfo) {
        // Finds the attachment whose id, name and path match the task's id, file name and URL on
        // an IO thread, then delivers the result to the view on the main thread.
        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            List<Attachment> attachments = repository.getAttachments();
            for (int i = 0; i < attachments.size(); i++) {
                Attachment attachment = attachments.get(i);

                if (TextUtils.equals(attachment.getId(), taskInfo.taskID)
                        && TextUtils.equals(attachment.name, taskInfo.fileName)
                        && TextUtils.equals(attachment.path, taskInfo.url)
                        ) {
                    // The value emitted is the attachment's list index, not a percentage; the
                    // break means at most one value, and none at all if nothing matches.
                    subscriber.onNext(i);
                    break;
                }
            }
            subscriber.onCompleted();
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::attachmentDownloadProgressChange);
    }

    public void downloadAttachment(Attachment attachment) {
        if (attachment instanceof NetworkAttachment) {
            repository.downloadAttachment(((NetworkAttachment) attachment));
        }
    }

    /**
     * Compares canonical paths so that ".." segments and symbolic links are resolved before the
     * check.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // The trailing separator keeps a sibling such as /data/dec2/f from passing as inside
            // /data/dec.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Matching is by exact entry in cachePaths, not by directory.
     */
    private boolean isCachePath(String path) {
        if (CommonUtil.isEmptyList(cachePaths)) {
            return false;
        }
        return cachePaths.contains(path);
    }

    /**
     * decryptPath is null for local attachments, so audio playback receives null and other files
     * open from their own path.
     */
    private void openLocalAttachment(Attachment item, String decryptPath) {
        boolean isAudio = AttachmentFileLocator.isAudio(item);

        if (isAudio) {
            view.playAudioAttachment(item, decryptPath);
            return;
        }

        // The attachment type string is parsed to a number to look up the MIME type.
        String mimeType = AttachmentFileLocator.getMimeType(CommonUtil.parseInt(item.type));
        String openPath = TextUtils.isEmpty(decryptPath) ? item.path : decryptPath;
        Intent intent = null;
        // With no known MIME type the view gets a null intent and has to handle the case itself.
        if (TextUtils.isEmpty(mimeType)) {
            view.openAttachment(null);
            return;
        }
        intent = AttachmentFileLocator.getOpenIntent(((Context) view), openPath, mimeType);
        view.openAttachment(intent);
    }
}
