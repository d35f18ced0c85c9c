/*
 * Sends one knowledge request per call for the folder id fixed at construction and hands each
 * reply straight to the caller's callback. The two methods share no state beyond that id, so calls
 * may overlap in any order.
 */
package cn.telvobex.feep.knowledge.file;

import cn.telvobex.android.protocol.entity.knowledge.KnowledgeRequest;
import cn.telvobex.android.protocol.entity.knowledge.KnowledgeResponse;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.ActionController;
import cn.telvobex.feep.knowledge.contract.FileListCallback;

/**
 * Loads pages of one folder's rows and deletes rows.
 */
public class FileRepository {
    private final String folderId;

    /** Rows of the folder with this id. */
    public FileRepository(String folderId) {
        this.folderId = folderId;
    }

    /** A page of rows; an empty page or a failure calls onEmpty. */
    public void loadList(int page, int type, final FileListCallback callback) {
        KnowledgeRequest request = new KnowledgeRequest("getFileList");
        request.folderId = folderId;
        request.page = page;
        request.type = type;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                // An empty list and a failed request both end in onEmpty, so the callback cannot
                // tell them apart; onLoaded also passes the page count and the manage right.
                if (CommonUtil.isEmptyList(response.list)) callback.onEmpty();
                else callback.onLoaded(response.list, response.totalPage, response.canManage);
            }

            @Override
            public void onFailure(RequestError error) {
                callback.onEmpty();
            }
        });
    }

    /** Deletes the rows of the comma-separated ids. */
    public void delete(String ids, final ActionController controller) {
        KnowledgeRequest request = new KnowledgeRequest("deleteFiles");
        request.ids = ids;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                // Success resumes the controller and failure pauses it; the reply's contents are
                // not read.
                controller.onResume();
            }

            @Override
            public void onFailure(RequestError error) {
                controller.onPause();
            }
        });
    }
}
