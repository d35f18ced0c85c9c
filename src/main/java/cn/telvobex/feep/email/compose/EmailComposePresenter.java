/*
 * Drives the mail compose screen: it picks the screen title, loads reply data for an existing
 * mail, keeps the server attachment and local file lists, and sends the mail. A new mail first
 * asks the server for a GUID with a getGUID request. That GUID goes into the send request's sa01
 * and, when files or attachments exist, names the upload that must finish before the send request
 * goes out. An existing mail reuses its sa01 and skips the GUID step. Results go back through
 * EmailReplyView, which must also be an Activity when an upload runs.
 */
package cn.telvobex.feep.email.compose;

import android.app.Activity;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.AttachmentUpdateRequest;
import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyRequest;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.android.protocol.entity.EmailSendDoRequest;
import cn.telvobex.android.protocol.model.Accessory;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.email.attachment.AttachmentRemover;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class EmailComposePresenter {

    /**
     * May be rewritten by the constructor to include the account; getFolder reverses this.
     */
    private String folder;
    private String mailId;
    private String type;
    private String mailAccount;

    private EmailReplyView view;
    private List<NetworkAttachment> attachments;
    private List<String> filePaths;

    /**
     * True when folder was rewritten to "InBox/<account>", so that getFolder reports plain
     * "InBox".
     */
    private boolean folderQualified;

    public EmailComposePresenter(String mailId, String folder, String type, String mailAccount, EmailReplyView view) {
        this.mailId = mailId;
        this.folder = folder;
        this.type = type;
        this.mailAccount = mailAccount;
        this.view = view;

        if (!TextUtils.isEmpty(this.mailAccount) && TextUtils.equals(this.folder, "InBox")) {
            this.folder = this.folder + "/" + this.mailAccount;
            folderQualified = true;
        }
    }

    /**
     * Final step of both send paths; hides the loading state set earlier and passes error code 3
     * to the view on failure.
     */
    private void sendMail(EmailSendDoRequest sendDoRequest) {
        RequestManager.getInstance().request(sendDoRequest, new ResponseCallback<CommonResponse>(view) {

            @Override
            public void onCompleted(CommonResponse response) {
                view.hideLoading();
                view.showSendResult(response);
            }

            @Override
            public void onFailure(RequestError error) {
                view.hideLoading();
                view.showErrorWithCode(error,3);
            }
        });
    }

    /**
     * Loads reply or forward data for the existing mail; bTransmit carries type, and mailname is
     * set only when the account contains "@".
     */
    private void sendReply() {
        view.showLoading();

        EmailReplyRequest request = new EmailReplyRequest(folder, mailId);
        request.bTransmit = type;
        if (!TextUtils.isEmpty(mailAccount) && mailAccount.contains("@")) {
            request.mailname = mailAccount;
        }
        RequestManager.getInstance().request(request, new ResponseCallback<EmailReplyResponse>(view) {

            @Override
            public void onCompleted(EmailReplyResponse response) {
                view.hideLoading();
                view.showReplyResult(response);
            }

            @Override
            public void onFailure(RequestError error) {
                view.hideLoading();
                view.showReplyError(error);
            }
        });
    }

    /**
     * Turns server accessories into attachments that point at the attachment servlet and appends
     * them to any existing list. Size is left at zero, and each id joins mailId and the accessory
     * id with an underscore, e.g. "m1_7".
     */
    public void addAttachments(List<Accessory> accessories) {
        if (attachments == null) {
            attachments = new ArrayList<>(accessories.size());
        }

        for (Accessory accessory : accessories) {
            NetworkAttachment attachment = new NetworkAttachment();
            attachment.name = accessory.title;
            attachment.size = 0;
            attachment.attachPK = accessory.attachPK;
            attachment.su00 = accessory.SA00;
            attachment.path = CoreZygote.getServices().getServerAddress() + "/servlet/mobileAttachmentServlet?mailAttachment=1&attachPK=" + accessory.attachPK;
            attachment.setId(mailId + "_" + accessory.accid);
            attachment.type = FileIconResolver.getFileType(accessory.title);
            attachments.add(attachment);
        }
    }

    public List<NetworkAttachment> getAttachments() {
        return attachments;
    }

    public boolean isDraft() {
        return TextUtils.equals(folder, "Draft");
    }

    public boolean isNewMail() {
        return mailId == null;
    }

    public boolean isSent() {
        return TextUtils.equals(folder, "Sent");
    }

    /**
     * Tests in order: new mail, the Sent folder, type "3", type "1", then the Draft folder. Only
     * an existing mail goes on to fetch its reply data.
     */
    public void initView() {
        if (isNewMail()) {
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_new_mail));
            return;
        } else if (TextUtils.equals(folder, "Sent")) {
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_send_again));
        } else if (TextUtils.equals(type, "3")) {   // 回复
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_reply_mail));
        } else if (TextUtils.equals(type, "1")) {   // 转发
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_copyto_mail));
        }else if(TextUtils.equals(folder, "Draft")){
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_edit_mail));
        }else{
            view.setTitle(CommonUtil.getString(R.string.lbl_message_title_new_mail));
        }

        sendReply();
    }

    /**
     * For type "3" only the selected persons count. Otherwise the parsed contacts come first, and
     * each selected person is appended unless its userId equals the whole contactIds string:
     * contactIds "u1" drops a selected "u1", but contactIds "u1,u2" drops neither.
     */
    private List<SelectedPerson> mergeRecipients(String contactIds, String contactNames, List<SelectedPerson> selectedPersons) {
        if (TextUtils.equals(type, "3")) {
            return CommonUtil.isEmptyList(selectedPersons) ? new ArrayList<>() : selectedPersons;
        }

        // 联系人实体
        List<SelectedPerson> contactPersons = parsePersons(contactIds, contactNames);
        contactPersons = CommonUtil.isEmptyList(contactPersons) ? new ArrayList<>() : contactPersons;

        // 合并选择的收件人
        if (!CommonUtil.isEmptyList(selectedPersons)) {
            for (SelectedPerson item : selectedPersons) {
                if (TextUtils.equals(item.userId, contactIds)) continue;
                contactPersons.add(item);
            }
        }

        return contactPersons;
    }

    /**
     * operation is applied only after the GUID arrives. An empty GUID is reported as a send
     * failure, and a request error is passed with code 1.
     */
    public void sendNewEmail(final EmailSendDoRequest sendDoRequest, final String operation) {
        view.showLoading();

        EmailSendDoRequest draftRequest = new EmailSendDoRequest();
        draftRequest.operator = "getGUID";
        RequestManager.getInstance().request(draftRequest, new ResponseCallback<CommonResponse>(view) {
            @Override
            public void onCompleted(CommonResponse response) {
                String guid = response.guid;
                if (TextUtils.isEmpty(guid)) {
                    view.hideLoading();
                    view.showMessage(CommonUtil.getString(R.string.lbl_text_mail_send_failed));
                    return;
                }

                sendDoRequest.sa01 = guid;
                sendDoRequest.operator = operation;
                FileRequest fileRequest = buildFileRequest(guid);
                if (fileRequest != null) {
                    // Loading is hidden here because the upload task shows it again from
                    // onPreExecute.
                    view.hideLoading();
                    uploadFiles(fileRequest, sendDoRequest);
                } else {
                    sendMail(sendDoRequest);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                view.hideLoading();
                view.showErrorWithCode(error,1);
            }
        });
    }

    /**
     * Expects sa01 to already hold the mail's GUID, which names the attachment set for any upload.
     */
    public void sendExistingEmail(EmailSendDoRequest sendDoRequest) {
        view.showLoading();
        FileRequest fileRequest = buildFileRequest(sendDoRequest.sa01);
        if (fileRequest != null) {
            view.hideLoading();
            uploadFiles(fileRequest, sendDoRequest);
        } else {
            sendMail(sendDoRequest);
        }
    }

    /**
     * Treats the argument as the attachments to keep. With no list yet, the argument becomes the
     * list. Otherwise each current attachment not in the argument is deleted on the server and
     * then dropped locally; when all are kept, nothing is sent.
     */
    public void removeAttachments(List<NetworkAttachment> removeAttachments) {
        if (attachments == null) {
            attachments = new ArrayList<>();
            attachments.addAll(removeAttachments);
            return;
        }

        List<NetworkAttachment> delAttachments = new ArrayList<>();
        for (NetworkAttachment attachment : attachments) {
            if (removeAttachments.contains(attachment)) continue;
            delAttachments.add(attachment);
        }
        if (delAttachments.isEmpty()) return;

        String url = CoreZygote.getServices().getServerAddress();
        new AttachmentRemover(delAttachments).remove(url);

        attachments.removeAll(delAttachments);
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    /**
     * Uploads under the GUID while reporting progress, and sends the mail only after the upload
     * completes.
     */
    private void uploadFiles(FileRequest fileRequest, final EmailSendDoRequest sendDoRequest) {
        FileUploadTask task = new FileUploadTask((Activity) view);
        task.setRequest(fileRequest);
        task.setProgressCallback(new ProgressCallback() {
            @Override
            public void onPreExecute() {
                view.showLoading();
            }

            @Override
            public void onProgressUpdate(long count, long countSize, boolean b) {
                // Whole percentage, e.g. 50 of 200 gives 25; multiplying before dividing keeps
                // small fractions from rounding to zero.
                float progress = (count * 100L / countSize) * 1.0f;
                view.showProgress((int) progress);
            }
        });
        task.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onFailure(RequestError error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onCompleted(ResponseContent o) {
                // Shown again because sendMail hides loading when the send finishes.
                view.showLoading();
                sendMail(sendDoRequest);
            }
        });
        task.execute();
    }

    /**
     * Returns null when there are neither local files nor server attachments, which tells callers
     * to send directly. Otherwise the GUID and the "mail" update type are set on both the request
     * content and the file content.
     */
    private FileRequest buildFileRequest(String guidID) {
        if (CommonUtil.isEmptyList(filePaths) && CommonUtil.isEmptyList(attachments)) return null;
        FileRequest fileRequest = new FileRequest();

        AttachmentUpdateRequest requestContent = new AttachmentUpdateRequest();
        requestContent.attachmentGUID = guidID;
        requestContent.UpdateType = "mail";
        fileRequest.setRequestContent(requestContent);

        FileRequestContent content = new FileRequestContent();
        content.setAttachmentGUID(guidID);
        content.setUpdateType("mail");
        content.setFiles(filePaths);
        fileRequest.setFileContent(content);

        return fileRequest;
    }

    /**
     * Adds local files and server attachments, counting a missing list as zero.
     */
    public int getAttachmentCount() {
        int sum = 0;
        if (CommonUtil.nonEmptyList(filePaths)) sum += filePaths.size();
        if (CommonUtil.nonEmptyList(attachments)) sum += attachments.size();
        return sum;
    }

    public String getFolder() {
        if (folderQualified) return "InBox";
        return folder;
    }

    /**
     * Returns null rather than an empty list when no recipients remain.
     */
    public List<Contact> buildRecipients(String toId, String toName, List<SelectedPerson> selectedPersons) {
        List<SelectedPerson> toPersons = mergeRecipients(toId, toName, selectedPersons);
        if (CommonUtil.isEmptyList(toPersons)) return null;

        List<Contact> toContacts = new ArrayList<>();
        for (SelectedPerson item : toPersons) {
            Contact contact = new Contact();
            contact.userId = item.userId;
            contact.name = item.userName;
            toContacts.add(contact);
        }
        return toContacts;
    }

    /**
     * Splits both strings on commas and pairs them by position, e.g. "u1,u2" with "Li,Wang" gives
     * u1/Li and u2/Wang. The number of ids sets the loop length. Returns null when either string
     * is empty.
     */
    public static ArrayList<SelectedPerson> parsePersons(String userIds, String userNames) {
        ArrayList<SelectedPerson> result = null;
        if (!TextUtils.isEmpty(userIds) && !TextUtils.isEmpty(userNames)) {
            result = new ArrayList<>();

            String[] ids = userIds.split(",");
            String[] names = userNames.split(",");

            int countId = ids.length;
            for (int i = 0; i < countId; i++) {
                SelectedPerson person = new SelectedPerson();
                person.userId = ids[i];
                person.userName = names[i];
                result.add(person);
            }
        }
        return result;
    }

    /**
     * Copies the paths into a list this presenter owns and replaces any earlier paths, so later
     * changes to the caller's list do not reach it.
     */
    public void setFilePaths(List<String> filePaths) {
        if (this.filePaths == null) {
            this.filePaths = new ArrayList<>();
        }
        this.filePaths.clear();
        this.filePaths.addAll(filePaths);
    }
}
