/*
 * Callbacks a download screen implements to show download and decryption progress, report failed
 * decryption, play audio attachments and open files by intent; getContext supplies its Context.
 */
package cn.telvobex.feep.media.attachments;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.feep.media.attachments.bean.Attachment;

public interface AttachmentDownloadView {

    void attachmentDownloadProgressChange(int progress);

    void decryptFileFailed();

    void decryptProgressChange(int progress);

    void playAudioAttachment(Attachment attachment, String playPath);

    void openAttachment(Intent intent);

    Context getContext();
}
