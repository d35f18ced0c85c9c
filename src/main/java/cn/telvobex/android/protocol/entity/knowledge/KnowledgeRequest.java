package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Knowledge base folders and files (requestType): getFileList (folderId, page, type), getFolderList
 * (folderId, type), deleteFiles (ids), moveFiles and moveFolders (folderId = target, ids,
 * newName), checkFolder (folderId) and checkPictureFolders (ids).
 */
public class KnowledgeRequest extends RequestContent {
    public static final String NAMESPACE = "KnowledgeRequest";
    public String requestType;
    public int page;
    public int type;
    public String folderId;
    public String ids;
    public String newName;

    public KnowledgeRequest(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
