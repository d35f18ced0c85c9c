/*
 * Keeps an in-memory list of attachments and downloads network attachments, one task per
 * attachment id, each on its own thread through the shared OkHttp client. Download state lives in
 * concurrent maps keyed by the task id. A TaskInfo in tasks records the bytes received, and a Call
 * in calls marks a download that is still running. startDownload creates both entries. run streams
 * the body to a ".part" file, renames it, removes the call and reports completion. getDownloadInfo
 * derives the state from which of the two maps still hold the id. Progress and the end of each
 * task are posted to the main looper for both registered listeners. A failed download removes both
 * entries, so it then reads as no download at all.
 */
package cn.telvobex.feep.media.attachments.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.AttachmentControlGroup;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.contract.AttachmentTaskListener;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads network attachments into the config's cache folder, one task per attachment id, and
 * tells the registered listener (on the main thread) how far each task has got.
 */
public class AttachmentRepository {

    private final AttachmentConfig config;
    /**
     * Task id is the attachment id. An entry here with no matching entry in calls counts as
     * finished.
     */
    private final Map<String, TaskInfo> tasks = new ConcurrentHashMap<>();
    /**
     * Presence of a key blocks a duplicate start and marks the task as still downloading.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Keyed by taskId + "/" + storageName. For example, task "a" with storage name "b" gives the
     * key "a/b".
     */
    private final Map<String, AttachmentControlGroup> controls = new ConcurrentHashMap<>();
    /**
     * A plain ArrayList, unlike the maps, so it is not meant for changes from the download
     * threads.
     */
    private final List<Attachment> attachments = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Two listener types share this name from different packages; both are told of every progress
     * step and completion.
     */
    private AttachmentTaskListener listener;
    private cn.telvobex.feep.media.attachments.listener.AttachmentTaskListener taskListener;

    public AttachmentRepository(Context context, AttachmentConfig config) {
        this.config = config;
    }

    public AttachmentConfig getConfig() {
        return config;
    }

    /** The attachments of the list this repository keeps, in order (the live list). */
    public List<Attachment> getAttachments() {
        // The live list itself is returned, so a caller that changes it changes this repository's
        // list.
        return attachments;
    }

    public void addAttachment(Attachment attachment) {
        attachments.add(attachment);
    }

    /** Removes the entries with the attachment's path (local files) or id. */
    public void removeAttachment(Attachment attachment) {
        for (Iterator<Attachment> it = attachments.iterator(); it.hasNext(); ) {
            Attachment a = it.next();
            // Matches by identity, by equal path or by equal id. A null path or id skips that
            // test, and every matching entry is removed, not just the first.
            if (a == attachment || (attachment.path != null && attachment.path.equals(a.path))
                    || (attachment.getId() != null && attachment.getId().equals(a.getId()))) {
                it.remove();
            }
        }
    }

    /** Removes the network attachment from the list and stops its download. */
    public void removeNetworkAttachment(NetworkAttachment attachment) {
        removeAttachment(attachment);
        stopDownload(attachment);
    }

    /** Same as startDownload. */
    public void downloadAttachment(NetworkAttachment attachment) {
        startDownload(attachment);
    }

    /** The user's task with the id, or null. */
    public TaskInfo getTaskInfo(String userId, String taskId) {
        TaskInfo task = taskId == null ? null : tasks.get(taskId);
        // A null taskId gives null, and a null userId accepts the task of any user.
        return task != null && (userId == null || userId.equals(task.userID)) ? task : null;
    }

    /** Keeps the task; returns it. */
    public TaskInfo insertTaskInfo(TaskInfo task) {
        tasks.put(task.taskID, task);
        return task;
    }

    /** The control record of the task and storage name, or null. */
    public AttachmentControlGroup getControlGroup(String taskId, String storageName) {
        return controls.get(taskId + "/" + storageName);
    }

    public void insertControlGroup(AttachmentControlGroup control) {
        controls.put(control.taskId + "/" + control.storageName, control);
    }

    public void register(AttachmentTaskListener listener) {
        this.listener = listener;
    }

    public void setTaskListener(cn.telvobex.feep.media.attachments.listener.AttachmentTaskListener taskListener) {
        this.taskListener = taskListener;
    }

    /** Starts the download unless it is already running. */
    public void startDownload(NetworkAttachment attachment) {
        // Only running calls block a new start. A finished task has had its call removed, so
        // starting it again replaces its TaskInfo and downloads afresh.
        if (calls.containsKey(attachment.getId())) {
            return;
        }
        TaskInfo task = new TaskInfo();
        task.url = attachment.path;
        task.taskID = attachment.getId();
        task.fileName = attachment.name;
        task.userID = config.getUserId();
        // The file name comes from the id and name through AttachmentFileLocator; deleteAttachment
        // rebuilds the same name to find the file.
        task.filePath = config.getCachePath() + File.separator
                + AttachmentFileLocator.getCacheName(attachment.getId(), attachment.name);
        tasks.put(task.taskID, task);
        // A path without an "http" prefix (which also covers "https") is treated as relative. For
        // example, "/file/1" becomes the base URL + "/file/1".
        String url = task.url.startsWith("http") ? task.url : RequestManager.getInstance().getBaseUrl() + task.url;
        Call call = RequestManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build());
        // The call is stored before the thread starts, so a second startDownload returns early and
        // stopDownload can cancel it at once.
        calls.put(task.taskID, call);
        new Thread(() -> run(call, task)).start();
    }

    /** Same as startDownload: a stopped download starts again. */
    public void download(NetworkAttachment attachment) {
        startDownload(attachment);
    }

    /** Stops the attachment's download and forgets it. */
    public void stopDownload(Attachment attachment) {
        // Removing both entries makes getDownloadInfo return null afterwards. Cancelling makes the
        // worker's execute or read throw, which ends in run's catch.
        Call call = calls.remove(attachment.getId());
        if (call != null) {
            call.cancel();
        }
        tasks.remove(attachment.getId());
    }

    /** Stops the attachment's download and deletes its downloaded file. */
    public void deleteAttachment(NetworkAttachment attachment) {
        stopDownload(attachment);
        new File(config.getCachePath(), AttachmentFileLocator.getCacheName(attachment.getId(), attachment.name)).delete();
    }

    /** Same as getDownloadInfo. */
    public DownloadProgress getDownloadProgress(Attachment attachment) {
        return getDownloadInfo(attachment);
    }

    /** The state of the attachment's download, or null when there is none. */
    public DownloadProgress getDownloadInfo(Attachment attachment) {
        // A null id is looked up under the "" key.
        TaskInfo task = tasks.get(attachment.getId() == null ? "" : attachment.getId());
        if (task == null) {
            return null;
        }
        // The arithmetic is done in long before the cast. For example, loaded 512 of total 2048
        // gives 25. An unknown total of -1 gives 0.
        int percent = task.total > 0 ? (int) (task.loaded * 100 / task.total) : 0;
        boolean finished = !calls.containsKey(task.taskID);
        // A task without a call reports 100, not downloading and finished.
        return new DownloadProgress(finished ? 100 : percent, !finished, finished);
    }

    private void run(Call call, TaskInfo task) {
        File target = new File(task.filePath);
        File part = new File(task.filePath + ".part");
        // The call blocks this worker thread; the response is closed when the try ends.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // OkHttp's contentLength is -1 when the server sends no length, which keeps the
            // percent at 0.
            task.total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    task.loaded += n;
                    // One main-thread message is posted for each buffer read, up to 8192 bytes
                    // each.
                    notifyProgress(task);
                }
            }
            // Writing to ".part" first means the target name is used only once the whole body has
            // arrived.
            part.renameTo(target);
            // The call is removed before the last notify, so listeners that ask for the state then
            // see finished at 100.
            calls.remove(task.taskID);
            notifyProgress(task);
            main.post(() -> {
                if (listener != null) listener.onTaskFinished(task);
                if (taskListener != null) taskListener.onStateChange(task);
            });
        } catch (Exception e) {
            // On any error or cancel, the part file and both map entries go. The final notify lets
            // listeners redraw the row as having no download, and no completion callback is sent.
            part.delete();
            calls.remove(task.taskID);
            tasks.remove(task.taskID);
            notifyProgress(task);
        }
    }

    private void notifyProgress(TaskInfo task) {
        // Runs on the main thread, so the listener fields are read when the message is handled,
        // not when it was posted.
        main.post(() -> {
            if (listener != null) listener.onDownloadProgress(task);
            if (taskListener != null) taskListener.onProgressChange(task);
        });
    }
}
