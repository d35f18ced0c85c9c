package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * Delivers a loaded FileAndFolder list with a result code and a task-list flag, or reports that
 * nothing was loaded.
 */
public interface FileListCallback {
    void onLoaded(List<FileAndFolder> fileList, int resultCode, boolean isTaskList);

    void onEmpty();
}
