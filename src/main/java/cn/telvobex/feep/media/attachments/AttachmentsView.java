package cn.telvobex.feep.media.attachments;

import android.content.Intent;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

/**
 * Screen the presenter drives; its implementation must also be a Context, since the presenter
 * casts it.
 */
public interface AttachmentsView {

    void showAttachments(List<Attachment> attachments);

    void attachmentDownloadProgressChange(int progress);

    void decryptFileFailed();

    void decryptProgressChange(int progress);

    void playAudioAttachment(Attachment attachment, String playPath);

    void openAttachment(Intent intent);
}
