package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

/** Sees a click on a network attachment first; true means it handled it and the file is not opened. */
public interface NetworkAttachmentListener {

    boolean onAttachmentClick(Attachment attachment);
}
