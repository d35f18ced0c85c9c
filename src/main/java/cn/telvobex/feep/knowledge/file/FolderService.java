/*
 * Runs the knowledge-base folder create and rename flows against the server and reports each
 * outcome to an ActionHandler. The public create and rename methods first run a name check that
 * reports to a FolderCallback, and only its onProceed branch sends the actual create or rename
 * request. Every request goes through the RequestManager singleton and answers asynchronously, so
 * each handler call happens inside a response callback rather than before the public method
 * returns. The service keeps no fields, so each call carries everything it needs.
 */
package cn.telvobex.feep.knowledge.file;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.CheckNameExistForRenameUnitRequest;
import cn.telvobex.android.protocol.entity.knowledge.CheckNameExistRequest;
import cn.telvobex.android.protocol.entity.knowledge.CreatePersonFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.CreateUnitFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameFileResponse;
import cn.telvobex.android.protocol.entity.knowledge.RenamePersonFolderRequest;
import cn.telvobex.android.protocol.entity.knowledge.RenameUnitFolderRequest;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.ActionHandler;

public class FolderService {

    /**
     * Success needs both error code "0" and isSuccess. Otherwise a non-empty server message goes
     * to onNameInput so it can be shown, and anything else, including a failed request, ends in
     * onDismiss.
     */
    private void renamePersonFolder(String ID, String name, final ActionHandler handler) {
        RenamePersonFolderRequest request = new RenamePersonFolderRequest(ID, name);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.isSuccess)
                    handler.onSelectAll();
                else if (!TextUtils.isEmpty(response.getErrorMessage()))
                    handler.onNameInput(response.getErrorMessage());
                else
                    handler.onDismiss();
            }

            @Override
            public void onFailure(RequestError error) {
                handler.onDismiss();
            }
        });
    }

    /**
     * Reports the same way as renamePersonFolder: onSelectAll on success with code "0",
     * onNameInput with the server message, and onDismiss otherwise. The request carries corpID,
     * folderType, units and ID, but no new name.
     */
    private void renameUnitFolder(String corpID, String folderType, String units, String ID, final ActionHandler handler) {
        RenameUnitFolderRequest request = new RenameUnitFolderRequest(corpID, folderType, units, ID);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.isSuccess)
                    handler.onSelectAll();
                else if (!TextUtils.isEmpty(response.getErrorMessage()))
                    handler.onNameInput(response.getErrorMessage());
                else
                    handler.onDismiss();
            }

            @Override
            public void onFailure(RequestError error) {
                handler.onDismiss();
            }
        });
    }

    /**
     * The name check sends folderType in the request's corpID slot and get_unit_and_children as
     * its doc type. A taken name leads to onSave, a failed check request to onConfirm, a server
     * message to onNameInput, and a clear result to the create request.
     */
    public void createPersonFolderWithCheck(String folderType, String name, String units, int get_unit, int get_unit_and_children, final ActionHandler handler) {
        checkNameExists(folderType, name, get_unit_and_children, new FolderCallback() {
            @Override
            public void onNameTaken() {
                handler.onSave();
            }

            @Override
            public void onProceed() {
                // get_unit is sent as the visit scope in string form, so 3 goes out as "3".
                createPersonFolder(folderType, name, units, String.valueOf(get_unit), handler);
            }

            @Override
            public void error() {
                handler.onConfirm();
            }

            @Override
            public void onMessage(String message) {
                handler.onNameInput(message);
            }
        });
    }

    /**
     * Uses the same check and outcome mapping as createPersonFolderWithCheck, and passes res
     * through as the unit-only flag of the create request.
     */
    public void createUnitFolderWithCheck(String folderType, String name, String units, int get_unit, boolean res, int get_unit_and_children, final ActionHandler handler) {
        checkNameExists(folderType, name, get_unit_and_children, new FolderCallback() {
            @Override
            public void onNameTaken() {
                handler.onSave();
            }

            @Override
            public void onProceed() {
                createUnitFolder(folderType, name, units, String.valueOf(get_unit), res, handler);
            }

            @Override
            public void error() {
                handler.onConfirm();
            }

            @Override
            public void onMessage(String message) {
                handler.onNameInput(message);
            }
        });
    }

    /**
     * The request constructor takes visitScope before units. Only isSuccess decides the outcome:
     * true gives onClearAll, and false gives onConfirm, which is the same handler call a failed
     * name check produces.
     */
    private void createPersonFolder(String folderType, String name, String units, String visitScope, final ActionHandler handler) {
        CreatePersonFolderRequest request = new CreatePersonFolderRequest(folderType, name, visitScope, units);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess)
                    handler.onClearAll();
                else
                    handler.onConfirm();
            }

            @Override
            public void onFailure(RequestError error) {
                // super.onFailure runs the callback's default failure handling before the handler
                // is told.
                super.onFailure(error);
                handler.onConfirm();
            }
        });
    }

    /**
     * Unlike checkNameExists, only isSuccess is read here. True is reported as the name being
     * taken and false lets the rename go ahead, so this check never calls onMessage.
     */
    private void checkNameExistForRename(String folderType, String name, int get_unit_and_children, final FolderCallback callback) {
        CheckNameExistForRenameUnitRequest request = new CheckNameExistForRenameUnitRequest(folderType, name, get_unit_and_children);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess)
                    callback.onNameTaken();
                else
                    callback.onProceed();
            }

            @Override
            public void onFailure(RequestError error) {
                callback.error();
            }
        });
    }

    private void createUnitFolder(String folderType, String name, String units, String visitScope, boolean onlyCurrentUnit, final ActionHandler handler) {
        CreateUnitFolderRequest request = new CreateUnitFolderRequest(folderType, name, visitScope, units, onlyCurrentUnit);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess)
                    handler.onClearAll();
                else
                    handler.onConfirm();
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                handler.onConfirm();
            }
        });
    }

    /**
     * The order of the tests matters: a successful response with code "0" is reported as
     * onNameTaken, and testing the message first would hide that case. A response that does not
     * meet that test but carries a message stops the flow with onMessage. Only one with an empty
     * message lets onProceed run.
     */
    private void checkNameExists(String corpID, String docName, int docType, final FolderCallback callback) {
        CheckNameExistRequest request = new CheckNameExistRequest(corpID, docName, docType);
        RequestManager.getInstance().request(request, new ResponseCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess && TextUtils.equals("0", response.getErrorCode())) {
                    callback.onNameTaken();
                } else if (!TextUtils.isEmpty(response.getErrorMessage())) {
                    callback.onMessage(response.getErrorMessage());
                } else {
                    callback.onProceed();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                callback.error();
            }
        });
    }

    /**
     * The name check always uses doc type 2 here. A failed check request ends in onDismiss,
     * whereas the create flows use onConfirm.
     */
    public void renamePersonFolderWithCheck(String corpID, String docId, String newName, final ActionHandler handler) {
        checkNameExists(corpID, newName, 2, new FolderCallback() {
            @Override
            public void onNameTaken() {
                handler.onSave();
            }

            @Override
            public void onProceed() {
                renamePersonFolder(docId, newName, handler);
            }

            @Override
            public void error() {
                handler.onDismiss();
            }

            @Override
            public void onMessage(String message) {
                handler.onNameInput(message);
            }
        });
    }

    public void renameUnitFolderWithCheck(String corpID, String folderType, String units, String ID, int get_unit_and_children, final ActionHandler handler) {
        // Arguments are passed by position: corpID fills the check's folderType parameter and
        // folderType fills its name parameter. This check never calls onMessage, so the onMessage
        // branch below is not reached through it.
        checkNameExistForRename(corpID, folderType, get_unit_and_children, new FolderCallback() {
            @Override
            public void onNameTaken() {
                handler.onSave();
            }

            @Override
            public void onProceed() {
                renameUnitFolder(corpID, folderType, units, ID, handler);
            }

            @Override
            public void error() {
                handler.onDismiss();
            }

            @Override
            public void onMessage(String message) {
                handler.onNameInput(message);
            }
        });
    }

    /**
     * Uses the same outcome mapping as the folder renames, except that success is read as
     * getResult() equal to 1 instead of isSuccess. For example, a result of 0 with code "0" falls
     * through to the message branch or to onDismiss.
     */
    public void renameFile(String messageID, String newName, final ActionHandler handler) {
        RenameFileRequest request = new RenameFileRequest(messageID, newName);
        RequestManager.getInstance().request(request, new ResponseCallback<RenameFileResponse>() {
            @Override
            public void onCompleted(RenameFileResponse response) {
                if (TextUtils.equals("0", response.getErrorCode()) && response.getResult() == 1)
                    handler.onSelectAll();
                else if (!TextUtils.isEmpty(response.getErrorMessage()))
                    handler.onNameInput(response.getErrorMessage());
                else
                    handler.onDismiss();
            }

            @Override
            public void onFailure(RequestError error) {
                handler.onDismiss();
            }
        });
    }

    /**
     * Result of a name check done before creating or renaming a folder.
     */
    interface FolderCallback {
        /**
         * Called when the check allows the flow to go on, so the create or rename request can be
         * sent.
         */
        void onProceed();

        /**
         * Carries a server message to show the user instead of going on.
         */
        void onMessage(String message);

        /**
         * Called on a successful check response (in checkNameExists only when the code is also
         * "0"); every caller answers with onSave.
         */
        void onNameTaken();

        /**
         * Called when the check request itself fails; create flows map this to onConfirm, and
         * rename flows map it to onDismiss.
         */
        void error();
    }
}
