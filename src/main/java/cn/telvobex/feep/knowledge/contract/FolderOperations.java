package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

/**
 * Folder and file create and rename, each asking the name in a dialog first.
 */
public interface FolderOperations {
    void createFolder(String folderName, String parentId, int level);

    void renameFolder(String folderName, FileAndFolder folder);

    void renameFolderWithLevel(FileAndFolder folder, int level, String folderName);

    void renameFile(FileAndFolder item);
}
