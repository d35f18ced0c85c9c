package cn.telvobex.feep.media.attachments.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;

/** Gives an adapter the download state of a row's attachment (null when none). */
public interface AttachmentProgressProvider {

    DownloadProgress downloadProgress(Attachment attachment);
}
