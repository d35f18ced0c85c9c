package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.knowledge.model.FileAndFolder;
import cn.telvobex.feep.knowledge.model.Folder;

import java.util.List;

/**
 * Reply of KnowledgeRequest: a page of rows with the page count and the user's right to manage
 * them, the sub-folders, or the outcome (result: 1 done, 2 name exists) and the folder flags.
 */
public class KnowledgeResponse extends ResponseContent {
    public int totalPage;
    public boolean canManage;
    public List<FileAndFolder> list;
    public List<Folder> folders;
    public int result;
    public boolean isFolder;
    public boolean isPicture;
}
