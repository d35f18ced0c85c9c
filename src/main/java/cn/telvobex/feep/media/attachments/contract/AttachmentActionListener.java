package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/**
 * Told what the user does with a row of an attachment list, including stopping and resuming its
 * download.
 */
public interface AttachmentActionListener extends AttachmentListener {
    void onAttachmentDownloadStopped(Attachment attachment);

    void onAttachmentDownloadResume(Attachment attachment);
}
