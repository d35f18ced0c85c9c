/*
 * Screen contract for a download: its start, progress updates, showing the attachment list, and
 * its Context.
 */
package cn.telvobex.feep.more.download.manager;

import android.content.Context;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

public interface DownloadView {

    void onDownloadStart();

    void onDownloadProgressChange(int progress);

    void showAttachments(List<Attachment> attachments);

    Context getContext();

}
