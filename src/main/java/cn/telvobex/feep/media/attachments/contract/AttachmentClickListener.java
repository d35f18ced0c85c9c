package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/** Clicks on an attachment row and on its download pause/resume button. */
public interface AttachmentClickListener {

    void onAttachmentItemClick(int position, Attachment attachment);

    void onAttachmentItemLongClick(int position, Attachment attachment);

    void onAttachmentDownloadStopped(Attachment attachment);

    void onAttachmentDownloadResume(Attachment attachment);
}
