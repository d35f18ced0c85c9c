package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * Minimal list view that shows FileAndFolder items with a result code or clears them.
 */
public interface FileListView {
    void showFileList(List<FileAndFolder> fileList, int resultCode);

    void clearList();
}
