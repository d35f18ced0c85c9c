package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/**
 * Told what the user does with a row of a local attachment list.
 */
public interface AttachmentListener {
    void onAttachmentItemClick(int position, Attachment attachment);

    void onAttachmentLongClick(Attachment attachment);

    void onSelectionChanged();
}
