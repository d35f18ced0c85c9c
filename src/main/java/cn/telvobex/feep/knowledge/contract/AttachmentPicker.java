/*
 * Manages a set of attachments through picking, uploading and opening. Files enter as Attachment
 * objects and are removed by path. submit reports completion through a SuccessCallback, and
 * uploaded ids are exposed both as a list and as an array. Pending and selected paths can be read
 * or replaced, and boolean checks report whether an upload is running or allowed.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.media.attachments.bean.Attachment;

import java.util.List;

public interface AttachmentPicker {
    void addAttachments(List<Attachment> attachments);

    void removeAttachment(String filePath);

    void submit(boolean isAddMode, SuccessCallback callback);

    void openAttachment(Context context, String id, String name, String suffix);

    boolean isUploading();

    boolean canUpload();

    void clear();

    int remaining();

    List<String> getPendingPaths();

    void setPendingPaths(List<String> paths);

    String[] getSelectedArray();

    void setSelectedPaths(List<String> paths);

    String[] getUploadedIdArray();

    List<String> getUploadedIds();

    boolean hasPendingFiles();
}
