/*
 * Drives one folder's list of files and folders: paged loading through FileRepository,
 * action-button state for the current selection, opening subfolders, and the create, rename, move
 * and delete actions. refreshListData resets paging to page 1 and release appends the next page.
 * Both write page and totalPage on the shared current Folder, which hasMore reads. Creating and
 * renaming go to FolderOperator, moving opens MoveFileAndFolderActivity, and deleting goes to the
 * repository with FileDeleteCallback, which refreshes the list on success. Many steps branch on
 * manager.type being 2 or not.
 */
package cn.telvobex.feep.knowledge.folder;

import android.content.Context;

import cn.telvobex.feep.knowledge.FolderFileListActivity;
import cn.telvobex.feep.knowledge.MoveFileAndFolderActivity;
import cn.telvobex.feep.knowledge.contract.AttachmentUploadView;
import cn.telvobex.feep.knowledge.contract.FileFolderListView;
import cn.telvobex.feep.knowledge.contract.FileListCallback;
import cn.telvobex.feep.knowledge.contract.FolderPresenter;
import cn.telvobex.feep.knowledge.file.FileRepository;
import cn.telvobex.feep.knowledge.model.FileAndFolder;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class FolderListPresenter implements FolderPresenter {

    /**
     * Package-visible so FileDeleteCallback can reach the view.
     */
    FileFolderListView view;
    private Folder currentFolder;
    private FolderManager manager;
    private FileRepository fileRepository;
    private FolderOperator folderOperator;

    public FolderListPresenter(FolderManager manager, FileFolderListView view, AttachmentUploadView uploadView) {
        this.manager = manager;
        this.view = view;
        currentFolder = manager.folder;
        folderOperator = new FolderOperator(uploadView, manager.type);
        // The repository is bound to the starting folder's id, so every load and delete here
        // targets that folder.
        fileRepository = new FileRepository(currentFolder.id);
    }

    @Override
    public void refreshListData() {
        view.showRefreshLoading(true);
        // The page is reset before the request so that hasMore and a later release count on from
        // page 1.
        currentFolder.page = 1;
        fileRepository.loadList(1, manager.type, new FileListCallback() {
            @Override
            public void onLoaded(List<FileAndFolder> items, int totalPages, boolean canManage) {
                view.showRefreshLoading(false);
                currentFolder.totalPage = totalPages;
                // The server's manage flag is stored before onCancel runs, because onCancel reads
                // it to choose multi-select.
                manager.canManage = canManage;
                onCancel();
                view.refreshListData(items);
                view.setCanPullUp(hasMore());
            }

            @Override
            public void onEmpty() {
                view.showRefreshLoading(false);
                view.setEmptyView();
            }
        });
    }

    @Override
    public void onKeywordChanged(String keyword) {
        folderOperator.createFolder(keyword, currentFolder.id, currentFolder.level + 1);
    }

    @Override
    public void onCancel() {
        // Multi-select is on for type 2 or when the latest first-page load reported manage rights,
        // and off otherwise.
        if (manager.type == 2 || manager.canManage) {
            view.setMultiSelect(true);
        } else {
            view.setMultiSelect(false);
        }
    }

    public boolean hasMore() {
        // True while the last loaded page is below the server's total; for example, page 2 of 3
        // allows another pull-up.
        return currentFolder.page < currentFolder.totalPage;
    }

    @Override
    public void release() {
        // The page is advanced before the request. onEmpty steps it back, so a failed load can be
        // retried with the same page number.
        ++currentFolder.page;
        fileRepository.loadList(currentFolder.page, manager.type, new FileListCallback() {
            @Override
            public void onLoaded(List<FileAndFolder> items, int totalPages, boolean canManage) {
                currentFolder.totalPage = totalPages;
                view.loadMoreListData(items);
                view.setCanPullUp(hasMore());
            }

            @Override
            public void onEmpty() {
                view.loadMoreListFail();
                --currentFolder.page;
            }
        });
    }

    @Override
    public void onPageLoaded(int pageIndex, List<FileAndFolder> items) {
        view.setCheckable(false);
        view.setMultiSelect(false);
        // pageIndex 0 turns off selection and all four actions, 1 enables all four, and any value
        // above 1 keeps only move and delete.
        if (pageIndex == 0) {
            view.setActionState(false, false, false, false);
            view.setSelectable(false);
        } else {
            view.setSelectable(true);
            boolean canManage;
            boolean canMove;
            boolean canDelete;
            boolean canRename;

            if (pageIndex > 1) {
                canManage = false;
                canRename = false;
            } else {
                canManage = true;
                canRename = true;
            }
            canMove = true;
            canDelete = true;

            // For type 2, a single item named with either fixed folder name turns every action off
            // and returns early. Any other selection keeps the pageIndex-based state.
            if (manager.type == 2) {
                if (items.size() == 1) {
                    FileAndFolder item = items.get(0);
                    if ("个人文档".equals(item.foldername) || "个人图片".equals(item.foldername)) {
                        view.setActionState(false, false, false, false);
                        return;
                    }
                }
            } else {
                // For other types, one item without canManage turns all four actions off. For
                // example, three items with one lacking rights give false for everything.
                for (FileAndFolder item : items) {
                    if (!item.canManage) {
                        canManage = false;
                        canDelete = false;
                        canMove = false;
                        canRename = false;
                        break;
                    }
                }
            }
            view.setActionState(canManage, canDelete, canMove, canRename);

        }
    }

    /**
     * Keeps the items whose isChoice flag is set, in list order; the result can be empty.
     */
    private List<FileAndFolder> getSelectedItems(List<FileAndFolder> list) {
        List<FileAndFolder> selectedItems = new ArrayList<>();
        for (FileAndFolder item : list) {
            if (item.isChoice) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public void onFolderClick(Context context, FileAndFolder item) {
        Folder folder;
        if (manager.type == 2) {
            // Type 2 child folders carry no power data, and the picture flag is set only for the
            // fixed picture folder name.
            folder = Folder.create(null, item.folderid, item.foldername, currentFolder.level + 1);
            if ("个人图片".equals(item.foldername)) {
                folder.isPictureFolder = true;
            }
        } else {
            // Other types copy the item's rightPower and canManage into the child Folder.
            folder = Folder.createWithPower(null, item.folderid, item.foldername, currentFolder.level + 1,
                    item.rightPower, item.canManage);
        }

        // The child screen gets the same type and the current manage flag, and its level is one
        // deeper than this folder's.
        FolderFileListActivity.start(context, new FolderManager(manager.type, manager.canManage, folder));
    }

    @Override
    public void onItemsRenamed(String fileName, List<FileAndFolder> list) {
        // Only the first selected item is renamed, and only when it is a folder. Type 2 passes the
        // current folder id, while other types pass the child level and fileName.
        FileAndFolder fileAndFolder = getSelectedItems(list).get(0);
        if (fileAndFolder.isFolder()) {
            if (manager.type == 2) {
                folderOperator.renameFolder(currentFolder.id, fileAndFolder);
            } else {
                folderOperator.renameFolderWithLevel(fileAndFolder, currentFolder.level + 1, fileName);
            }
        }
    }

    @Override
    public void onItemsChosen(Context context, List<FileAndFolder> list) {
        List<FileAndFolder> selectedList = getSelectedItems(list);
        StringBuilder idBuilder = new StringBuilder();
        // Ids are joined by putting a comma before each one and then removing the first character,
        // so ids 7 and 9 become "7,9".
        for (FileAndFolder item : selectedList) {
            idBuilder.append(",");
            idBuilder.append(item.folderid);
        }
        idBuilder.deleteCharAt(0);

        String ids = idBuilder.toString();
        // Opens the move screen with this folder as the start, the joined ids and this manager.
        MoveFileAndFolderActivity.start(context, currentFolder.id, ids, null, null, manager);
    }

    @Override
    public void onItemsRemoved(List<FileAndFolder> list) {
        List<FileAndFolder> selectedList = getSelectedItems(list);
        StringBuilder idBuilder = new StringBuilder();
        // Nothing happens when no item is selected.
        if (selectedList != null && selectedList.size() != 0) {
            for (FileAndFolder item : selectedList) {
                // Items with the two fixed folder names are left out. Each kept id gets a trailing
                // comma, so ids 7 and 9 become "7,9,".
                if (!"个人文档".equals(item.foldername) && !"个人图片".equals(item.foldername)) { // 排除个人文档、个人图片
                    idBuilder.append(item.folderid);
                    idBuilder.append(",");
                }
            }
            // Deletion runs only after the user confirms, and the lambda captures the id string
            // built above.
            view.showConfirmDialog(R.string.know_delete_file_or_folder, (dialog) -> {
                view.showProgress(true);
                String ids = idBuilder.toString();
                fileRepository.delete(ids, new FileDeleteCallback(this));
            });
        }
    }
}
