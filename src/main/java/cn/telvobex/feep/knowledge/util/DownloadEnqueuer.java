/*
 * Registers a file download with the attachment repository unless the file already exists in one
 * of the two storage directories. It returns false when the file is found there. Otherwise it
 * makes sure that a TaskInfo for the current user and task exists, as well as a matching
 * AttachmentControlGroup, creating whichever is missing, and then returns true.
 */
package cn.telvobex.feep.knowledge.util;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.bean.AttachmentControlGroup;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.repository.AttachmentRepository;
import cn.telvobex.feep.media.common.AttachmentFileLocator;

import java.io.File;

public class DownloadEnqueuer {
    private final AttachmentRepository repository;
    private final AttachmentConfig storagePaths;

    public DownloadEnqueuer(AttachmentRepository attachmentRepository, AttachmentConfig storagePathContract) {
        this.repository = attachmentRepository;
        this.storagePaths = storagePathContract;
    }

    public boolean enqueueDownload(String url, String taskID, String FileName) {
        String fileName = AttachmentFileLocator.buildFileName(taskID, FileName);
        File saveFile = new File(this.storagePaths.getPrimaryDir() + File.separator + fileName);
        // The primary directory is checked before the secondary one. A hit in either ends the
        // method with false, and nothing is written to the repository.
        if (saveFile.exists()) {
            return false;
        }

        saveFile = new File(this.storagePaths.getSecondaryDir() + File.separator + fileName);
        if (saveFile.exists()) {
            return false;
        }

        TaskInfo task = this.repository.getTaskInfo(this.storagePaths.getUserId(), taskID);
        if (task == null) {
            task = new TaskInfo();
            task.url = url;
            task.userID = this.storagePaths.getUserId();
            task.taskID = taskID;
            task.fileName = FileName;
            task.filePath = this.storagePaths.getDownloadDir() + File.separator + AttachmentFileLocator.buildFileName(taskID, FileName);
            FELog.i("enqueue : " + this.repository.insertTaskInfo(task).toString());
        }
        // The storage name is the MD5 of the stored task's file name, so an existing task keeps
        // its recorded name even if FileName differs.
        String storageName = CommonUtil.getMD5(task.fileName);
        AttachmentControlGroup controlDB = this.repository.getControlGroup(taskID, storageName);
        if (controlDB == null) {
            AttachmentControlGroup control = new AttachmentControlGroup();
            control.taskId = AttachmentFileLocator.buildTaskId(taskID);
            control.storageName = storageName;
            control.realName = task.fileName;
            this.repository.insertControlGroup(control);
        }

        // Returns true even when both records already existed.
        return true;
    }
}
