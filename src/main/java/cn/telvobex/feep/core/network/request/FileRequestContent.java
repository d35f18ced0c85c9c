package cn.telvobex.feep.core.network.request;

import java.util.List;

/**
 * Files of an upload: the local paths, the GUID the server keeps them under (the same GUID the
 * business request carries) and the kind of upload (e.g. "userImage", "mail").
 */
public class FileRequestContent {
    private String attachmentGUID;
    private List<String> files;
    private String updateType;

    public String getAttachmentGUID() {
        return attachmentGUID;
    }

    public void setAttachmentGUID(String attachmentGUID) {
        this.attachmentGUID = attachmentGUID;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    /** True when there is no file to send. */
    public boolean isEmpty() {
        return files == null || files.isEmpty();
    }
}
