/*
 * Sends folder requests and reports each outcome through a small callback interface; only
 * loadFolders keeps state. It stores each folder's sub-folders in a map keyed by that folder's id,
 * which getFolders later reads without a request, so getFolders returns an empty list until a load
 * for that id has completed. Both move methods share one private request path and differ only in
 * the action name. Lists handed out are always fresh copies, so callers can change them without
 * touching the stored ones.
 */
package cn.telvobex.feep.knowledge.file;

import cn.telvobex.android.protocol.entity.knowledge.KnowledgeRequest;
import cn.telvobex.android.protocol.entity.knowledge.KnowledgeResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.ToggleListener;
import cn.telvobex.feep.knowledge.model.Folder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads sub-folders (kept per folder for going back), moves files and folders, and checks whether
 * a folder is a picture folder.
 */
public class FolderRepository {

    /** Told the sub-folders of a folder, or that they could not be loaded. */
    public interface FolderListCallback {
        void onLoaded(List<Folder> list);

        void onFailed();
    }

    /** Outcome of a move. */
    public interface MoveCallback {
        void onFailed();

        void onFolderExists();

        void onSuccess();
    }

    /** Outcome of the check that folders moved into a picture folder hold only pictures. */
    public interface MoveErrorCallback {
        void onPassed();

        void onNotPicture();

        void error();
    }

    /**
     * Keyed by the parent folder id; each successful load replaces the entry, and a failed load
     * leaves it unchanged.
     */
    private final Map<String, List<Folder>> folders = new HashMap<>();

    public void loadFolders(String folderId, int type, final FolderListCallback callback) {
        KnowledgeRequest request = new KnowledgeRequest("getFolderList");
        request.folderId = folderId;
        request.type = type;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                // A reply without folders is stored as an empty list, so neither the map nor the
                // callback gets null.
                List<Folder> list = response.folders == null ? new ArrayList<>() : response.folders;
                folders.put(folderId, list);
                callback.onLoaded(new ArrayList<>(list));
            }

            @Override
            public void onFailure(RequestError error) {
                callback.onFailed();
            }
        });
    }

    /** The sub-folders loaded before for the folder; empty when none were. */
    public List<Folder> getFolders(String folderId) {
        List<Folder> list = folders.get(folderId);
        // A copy on each call, so changing the result leaves the stored list as it was.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void moveFiles(String targetId, String ids, String newName, MoveCallback callback) {
        move("moveFiles", targetId, ids, newName, callback);
    }

    /** The fourth argument is not used. */
    public void moveFolders(String targetId, String ids, String newName, String unused, MoveCallback callback) {
        move("moveFolders", targetId, ids, newName, callback);
    }

    private void move(String type, String targetId, String ids, String newName, final MoveCallback callback) {
        KnowledgeRequest request = new KnowledgeRequest(type);
        request.folderId = targetId;
        request.ids = ids;
        request.newName = newName;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                // A result of 2 is reported as onFolderExists and every other result as success;
                // the name and ids are not checked here.
                if (response.result == 2) callback.onFolderExists();
                else callback.onSuccess();
            }

            @Override
            public void onFailure(RequestError error) {
                callback.onFailed();
            }
        });
    }

    /** Tells whether the folder is a picture folder (first flag). */
    public void checkFolder(String folderId, final ToggleListener listener) {
        KnowledgeRequest request = new KnowledgeRequest("checkFolder");
        request.folderId = folderId;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                listener.onToggle(response.isPicture, response.isFolder);
            }

            @Override
            public void onFailure(RequestError error) {
                // A failed request is reported as false, false, the same as a reply saying neither
                // flag, so the listener cannot tell them apart.
                listener.onToggle(false, false);
            }
        });
    }

    public void checkPictureFolders(String ids, final MoveErrorCallback callback) {
        KnowledgeRequest request = new KnowledgeRequest("checkPictureFolders");
        request.ids = ids;
        RequestManager.getInstance().request(request, new ResponseCallback<KnowledgeResponse>() {
            @Override
            public void onCompleted(KnowledgeResponse response) {
                // Only isPicture is read; a failed request goes to error instead, apart from
                // onNotPicture.
                if (response.isPicture) callback.onPassed();
                else callback.onNotPicture();
            }

            @Override
            public void onFailure(RequestError error) {
                callback.error();
            }
        });
    }
}
