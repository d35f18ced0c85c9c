package cn.telvobex.feep.media.attachments.bean;

/**
 * The record that ties a download task to the name its file is stored under and its real name.
 */
public class AttachmentControlGroup {
    public String taskId;
    public String storageName;
    public String realName;

    @Override
    public String toString() {
        return taskId + " " + storageName + " " + realName;
    }
}
