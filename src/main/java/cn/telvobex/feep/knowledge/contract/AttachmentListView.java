package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

/**
 * View contract for an attachment list, extending MessageView with a progress value and a call
 * that ends the loading state.
 */
public interface AttachmentListView extends MessageView {
    void showAttachments(List<Attachment> attachments);

    void setProgress(int progress);

    void hideLoading();
}
