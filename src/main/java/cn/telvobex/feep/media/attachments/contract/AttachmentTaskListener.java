package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;

/** Told about the progress and the end of download tasks. */
public interface AttachmentTaskListener {

    void onTaskFinished(TaskInfo taskInfo);

    void onDownloadProgress(TaskInfo taskInfo);
}
