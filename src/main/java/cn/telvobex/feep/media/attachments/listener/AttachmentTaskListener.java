package cn.telvobex.feep.media.attachments.listener;

import cn.telvobex.feep.media.attachments.bean.TaskInfo;

/** Told how far a download task has got (onProgressChange) and when it has ended (onStateChange). */
public interface AttachmentTaskListener {

    void onProgressChange(TaskInfo info);

    void onStateChange(TaskInfo info);
}
