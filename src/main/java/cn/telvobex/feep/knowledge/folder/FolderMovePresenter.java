/*
 * Runs a folder picker for moving items. It starts in a given folder, lets the user go down into
 * subfolders and back up, and moves the passed ids or files into the folder being shown. Visited
 * folders are kept in folderMap by id so init can return to a parent, while pathBuilder mirrors
 * the path as a backslash-separated title. Whenever the start folder is listed, the items being
 * moved are removed from its list. The move goes through FolderRepository, and type 2 destinations
 * that have a parent get an extra picture check first.
 */
package cn.telvobex.feep.knowledge.folder;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.knowledge.contract.AttachmentUploadView;
import cn.telvobex.feep.knowledge.contract.FolderView;
import cn.telvobex.feep.knowledge.contract.KnowledgePresenter;
import cn.telvobex.feep.knowledge.contract.ToggleListener;
import cn.telvobex.feep.knowledge.file.FolderRepository;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;
import cn.telvobex.feep.knowledge.util.KnowledgeHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderMovePresenter implements KnowledgePresenter {

    private FolderManager folderManager;
    private FolderRepository repository;
    private FolderView view;
    private Folder currentFolder;

    /**
     * The first button state passed to the view is false whenever this folder is the one shown.
     */
    private String startFolderId;
    /**
     * Comma-separated ids of the items being moved. When it is empty, doMove calls moveFiles
     * instead of moveFolders.
     */
    private String excludedIds;
    /**
     * Passed to the move call; doMove sends null or empty as an empty string.
     */
    private String newName;

    private StringBuilder pathBuilder;
    /**
     * Every folder entered, keyed by id, so init can look up a parent; the constructor adds the
     * first folder.
     */
    private Map<String, Folder> folderMap;
    private ArrayList<String> excludedNames;
    private FolderOperator folderOperator;
    private boolean isPersonalMode;

    public FolderMovePresenter(FolderView view, AttachmentUploadView uploadView,
            FolderManager folderManager, String startFolderId,
            String excludedIds, String newName, ArrayList<String> excludedNames) {
        this.view = view;
        this.folderManager = folderManager;
        this.startFolderId = startFolderId;
        this.excludedIds = excludedIds;
        this.newName = newName;
        currentFolder = folderManager.folder;
        // The manager's manage flag is copied onto the first folder so loadFolder can pass it down
        // to each child.
        currentFolder.canManage = folderManager.canManage;
        folderMap = new HashMap<>();
        folderMap.put(currentFolder.id, currentFolder);
        repository = new FolderRepository();
        folderOperator = new FolderOperator(uploadView, folderManager.type);
        this.excludedNames = excludedNames;

        isPersonalMode = folderManager.type == 2;
    }

    @Override
    public void refreshListData() {
        view.showRefreshLoading(true);
        repository.loadFolders(currentFolder.id, folderManager.type, folderCallback);
    }

    @Override
    public void start() {
        // The title starts as the folder name plus a backslash, for example "Docs\". start must
        // run before loadFolder or init, because both use pathBuilder.
        pathBuilder = new StringBuilder(currentFolder.name + "\\");
        refreshListData();
        view.showTitle(pathBuilder.toString());
        view.setButtonsState(!currentFolder.id.equals(startFolderId), isPersonalMode || currentFolder.canManage);
    }

    private FolderRepository.FolderListCallback folderCallback = new FolderRepository.FolderListCallback() {
        @Override
        public void onLoaded(List<Folder> list) {
            view.showRefreshLoading(false);
            // The moved ids are hidden only when the list belongs to the start folder.
            if (currentFolder.id.equals(startFolderId) && !TextUtils.isEmpty(excludedIds)) {
                removeExcluded(list);
            }
            view.refreshListData(list);
        }

        @Override
        public void onFailed() {
            view.showRefreshLoading(false);
            view.setEmptyView();
        }
    };

    /**
     * True when there are no names or when KnowledgeHelper treats every name as an image file; one
     * non-image name makes it false.
     */
    private boolean allNamesValid() {
        if (CommonUtil.isEmptyList(excludedNames)) {
            return true;
        }
        for (String name : excludedNames) {
            if (!KnowledgeHelper.isImageFile(name)) {
                return false;
            }
        }
        return true;
    }

    private void reloadList() {
        // Takes the list from getFolders instead of loadFolders, so no refresh indicator is shown,
        // and applies the same start-folder exclusion as folderCallback.
        List<Folder> list = repository.getFolders(currentFolder.id);
        if (currentFolder.id.equals(startFolderId) && !TextUtils.isEmpty(excludedIds)) {
            removeExcluded(list);
        }
        view.refreshListData(list);
    }

    private void doMove() {
        if (TextUtils.isEmpty(newName)) {
            newName = "";
        }
        // An empty excludedIds leads to moveFiles; otherwise moveFolders gets the ids. Both target
        // the folder being shown.
        if (TextUtils.isEmpty(excludedIds)) {
            repository.moveFiles(currentFolder.id, excludedIds, newName, moveCallback);
        } else {
            repository.moveFolders(currentFolder.id, excludedIds, newName, null, moveCallback);
        }
    }

    /**
     * onPassed goes on to the move, while the other two paths stop and show a message.
     */
    private FolderRepository.MoveErrorCallback moveErrorCallback = new FolderRepository.MoveErrorCallback() {
        @Override
        public void onPassed() {
            doMove();
        }

        @Override
        public void onNotPicture() {
            view.showProgress(false);
            view.showMessage(R.string.know_has_notpic);
        }

        @Override
        public void error() {
            view.showProgress(false);
            view.showMessage(R.string.know_move_error);
        }
    };

    private FolderRepository.MoveCallback moveCallback = new FolderRepository.MoveCallback() {
        @Override
        public void onFailed() {
            view.showProgress(false);
            view.showMessage(R.string.know_move_error);
        }

        @Override
        public void onFolderExists() {
            view.showProgress(false);
            view.showMessage(R.string.know_folder_exist);
        }

        @Override
        public void onSuccess() {
            view.showProgress(false);
            view.showMessage(R.string.know_move_success);
            view.showLoading();
        }
    };

    @Override
    public void onDestroy() {
        // Opens the create-folder dialog under the shown folder, one level deeper, with the login
        // user's id as createFolder's first argument.
        folderOperator.createFolder(CoreZygote.getLoginUser().getUserId(), currentFolder.id, currentFolder.level + 1);
    }

    @Override
    public void onPause() {
        // The move goes ahead when newName is empty or the shown folder has a parent. With a name
        // set at the top folder, it is refused with a message.
        if (TextUtils.isEmpty(newName) || currentFolder.parentId != null) {
            view.showProgress(true);

            // For type 2 targets with a parent, checkFolder runs first. If it reports true, every
            // name must be an image and the ids go through checkPictureFolders before doMove; if
            // it reports false, doMove runs directly.
            if (folderManager.type == 2 && currentFolder.parentId != null) {
                repository.checkFolder(currentFolder.id, new ToggleListener() {
                    @Override
                    public void onToggle(boolean folder, boolean canPic) {
                        if (folder) {
                            if (allNamesValid()) {
                                repository.checkPictureFolders(excludedIds, moveErrorCallback);
                            } else {
                                moveErrorCallback.onNotPicture();
                            }
                        } else {
                            doMove();
                        }
                    }
                });
            } else {
                doMove();
            }
        } else {
            view.showMessage(R.string.know_can_not_move);
        }
    }

    @Override
    public void loadFolder(String folderId, String folderName) {
        // The path and the folder change together. The new Folder records the old id as its
        // parent, inherits canManage and sits one level deeper, for example going from level 1 to
        // level 2.
        pathBuilder.append(folderName).append('\\');
        currentFolder = new Folder(currentFolder.id, folderId, folderName, currentFolder.canManage,
                currentFolder.level + 1);
        folderMap.put(currentFolder.id, currentFolder);
        view.showTitle(pathBuilder.toString());
        view.setButtonsState(!folderId.equals(startFolderId), isPersonalMode || currentFolder.canManage);
        reloadList();
    }

    @Override
    public void init() {
        // With no parentId, init closes the screen instead of going up.
        if (currentFolder.parentId == null) {
            view.finish();
        } else {
            // Removes the last segment and its backslash. For example, "Docs\Sub\" with the name
            // Sub (3 characters) loses 4 characters and becomes "Docs\".
            pathBuilder.setLength(pathBuilder.length() - currentFolder.name.length() - 1);
            // The parent is looked up in folderMap, which the constructor and loadFolder fill.
            currentFolder = folderMap.get(currentFolder.parentId);
            view.showTitle(pathBuilder.toString());
            reloadList();
            view.setButtonsState(!currentFolder.id.equals(startFolderId), isPersonalMode || currentFolder.canManage);
        }
    }

    /**
     * For each id in the comma list, the first folder with that id is removed. The break stops the
     * inner loop right after the removal, so iteration does not continue over the changed list.
     */
    private void removeExcluded(List<Folder> list) {
        String[] folderIds = excludedIds.split(",");
        for (String folderId : folderIds) {
            for (Folder folder : list) {
                if (folder.id.equals(folderId)) {
                    list.remove(folder);
                    break;
                }
            }
        }
    }
}
