/*
 * Opens name-input dialogs for creating folders, renaming folders and renaming files, then sends
 * the typed name to FolderService and reports the result on the AttachmentUploadView. Each request
 * gets a FolderCallback whose six methods report create failure, rename failure, an existing name,
 * create success, rename success and an error text supplied by the service. A permissionLevel of 2
 * takes the person-folder create path with no checkbox label; other values take the unit path and
 * offer one.
 */
package cn.telvobex.feep.knowledge.folder;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.knowledge.contract.ActionHandler;
import cn.telvobex.feep.knowledge.contract.AttachmentUploadView;
import cn.telvobex.feep.knowledge.contract.FolderOperations;
import cn.telvobex.feep.knowledge.file.FolderService;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

import com.telvobex.lizhu.WisdomParkPDA.R;

class FolderOperator implements FolderOperations {

    /**
     * Compared with 2 to choose the person or unit path, and also forwarded to the service calls.
     */
    private int permissionLevel;
    private AttachmentUploadView view;
    private FolderService repository;

    FolderOperator(AttachmentUploadView view, int permissionLevel) {
        this.view = view;
        this.permissionLevel = permissionLevel;
        repository = new FolderService();
    }

    public void createFolder(String folderName, String parentId, int level) {
        boolean isPersonal = permissionLevel == 2;
        // Only non-type-2 dialogs get a checkbox label, and its checked state is sent as isChecked
        // only on the unit path.
        view.showUploadResult(R.string.know_create_folder, R.string.know_input_folder_name,
                isPersonal ? null : CoreZygote.getContext().getString(R.string.knowledge_extends_permission),
                (dialog, name, isChecked) -> {
                    // The callback runs after the user submits a name. name is the typed text,
                    // while folderName is the first argument given to createFolder.
                    view.showProgress(true);
                    if (isPersonal) {
                        repository.createPersonFolderWithCheck(parentId, name, folderName, level,
                                permissionLevel, new FolderCallback());
                    } else {
                        repository.createUnitFolderWithCheck(parentId, name, folderName, level,
                                isChecked, permissionLevel, new FolderCallback());
                    }
                });
    }

    public void renameFolder(String folderName, FileAndFolder folder) {
        view.showUploadResult(R.string.know_rename, R.string.know_input_folder_name, null,
                (dialog, name, flag) -> {
                    view.showProgress(true);
                    // name is the typed text. folderName is whatever the caller passes first;
                    // FolderListPresenter passes its current folder id.
                    repository.renamePersonFolderWithCheck(folderName, folder.folderid, name, new FolderCallback(folder, name));
                });
    }

    public void renameFolderWithLevel(FileAndFolder folder, int level, String folderName) {
        view.showUploadResult(R.string.know_rename, R.string.know_input_folder_name, null,
                (dialog, name, flag) -> {
                    view.showProgress(true);
                    // Both the typed name and the caller's folderName are sent, with the level
                    // converted to a string.
                    repository.renameUnitFolderWithCheck(folder.folderid, name, String.valueOf(level),
                            folderName, permissionLevel, new FolderCallback(folder, name));
                });
    }

    public void renameFile(FileAndFolder item) {
        view.showUploadResult(R.string.know_rename, R.string.know_input_file_name, null,
                (dialog, name, flag) -> {
                    view.showProgress(true);
                    repository.renameFile(item.fileid, name, new FolderCallback(item, name));
                });
    }

    /**
     * Shared result handler. The two-argument form keeps the item and the typed name, so a
     * successful rename can update the item in place.
     */
    private class FolderCallback implements ActionHandler {

        private FileAndFolder target;
        private String newName;

        FolderCallback(FileAndFolder target, String newName) {
            this.target = target;
            this.newName = newName;
        }

        /**
         * Used only for creation. target stays null here, so this form must not reach onSelectAll.
         */
        FolderCallback() {
        }

        @Override
        public void onConfirm() {
            view.showProgress(false);
            view.showMessage(R.string.know_create_folder_error);
        }

        @Override
        public void onDismiss() {
            view.showProgress(false);
            view.showMessage(R.string.know_rename_error);
        }

        @Override
        public void onSave() {
            view.showProgress(false);
            view.showMessage(R.string.know_folder_exist);
        }

        @Override
        public void onClearAll() {
            view.showProgress(false);
            view.showMessage(R.string.know_create_folder_success);
            // After a successful create, the view's onUploadCancel is called as the follow-up.
            view.onUploadCancel();
        }

        @Override
        public void onSelectAll() {
            view.showProgress(false);
            view.showMessage(R.string.know_rename_success);
            // Folders keep their name in foldername and files in title, so the new name shows
            // without a reload.
            if (target.isFolder()) {
                target.foldername = newName;
            } else {
                target.title = newName;
            }
            view.onUploadStart();
            view.hideUploading();
        }

        @Override
        public void onNameInput(String name) {
            view.showProgress(false);
            view.showUploadError(name);
        }
    }
}
