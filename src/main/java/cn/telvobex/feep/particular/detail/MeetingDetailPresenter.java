/*
 * Shows a meeting's details and records the user's attendance reply. start() loads the meeting
 * info and binds the header, sender, content, attachments and replies into detailView. It then
 * reports extra info and, for meetings with status "0", the attend, not-attend and unknown action
 * labels. Each action click stores a status code in meetingStatus and opens the reply dialog.
 * submitReply then uploads the reply and any files, and returns the status through the result
 * intent. submitReply and onTitleTextClick both read meetingInfo, which is set only by a
 * successful start(), so they depend on that load having finished.
 */
package cn.telvobex.feep.particular.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.android.protocol.entity.MeetingReplyRequest;
import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;
import java.util.UUID;

public class MeetingDetailPresenter extends DetailPresenter {

    /**
     * Holds the reply status chosen by the last action click: "1" attend, "2" not attend, "3"
     * unknown. submitReply sends it and returns it in the result intent.
     */
    private String meetingStatus;

    /**
     * Set only in start() after a non-"-95" response. It supplies the ids for submitReply and the
     * counts for onTitleTextClick.
     */
    private MeetingInfoResponse meetingInfo;

    protected MeetingDetailPresenter(Config config) {
        super(config);
        // Associate mode shows the associate-collaboration title; otherwise the meeting detail
        // title is shown.
        String title = this.config.isAssociate() ? context.getResources().getString(R.string.associate_collaboration_title) : context.getResources().getString(R.string.meeting_detail);
        detailView.setPageTitle(title);
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    public void onSetup(int flowType, Context context) {

    }

    /**
     * Joins the attendee ids with commas, skipping empty entries and the current user
     * (the last attendee is always appended).
     */
    private String joinAttendeeIds(List<MeetingAttendUser> attendee) {
        // An empty list yields an empty id string.
        if(CommonUtil.isEmptyList(attendee)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int size = attendee.size();
        // The loop stops one short of the end, because the last entry is appended separately
        // without a trailing comma.
        for (int i = 0; i< size - 1; i++) {
            MeetingAttendUser user = attendee.get(i);
            if(user != null && !TextUtils.equals(CoreZygote.getLoginUserServices().getUserId(), user.getMeetingAttendUserID())) {
                String id = attendee.get(i).getMeetingAttendUserID();
                result.append(id);
                result.append(",");
            }
        }
        // Example: with attendees [A, current user, B], the loop appends "A," and this line adds
        // "B", giving "A,B". If the current user is last, their id is still included.
        result.append(attendee.get(size - 1).getMeetingAttendUserID());
        return result.toString();
    }

    @Override
    public void start() {
        detailView.showLoading();
        service.getMeetingInfo(config.getToken(), config.getId())
                .enqueue(new ResponseCallback<MeetingInfoResponse>(detailView) {
                    @Override
                    public void onCompleted(MeetingInfoResponse response) {
                        // A "-95" reply shows the server message and binds nothing, which leaves
                        // meetingInfo unset.
                        if ("-95".equals(response.getErrorCode())) {
                            detailView.showServerError(response.getErrorMessage());
                            return;
                        }
                        detailView.setTitleText(context.getResources().getString(R.string.meeting_detail_title));
                        meetingInfo = response;
                        bindHeader(response.getSendUserID(), response.getSendUser(), response.getSendTime(), response.getTitle());
                        bindSendUser(response.getSendUserID());
                        // The response content is appended to the request base URL, so it is
                        // handled as a path relative to the server.
                        String content = RequestManager.getInstance().getBaseUrl() + response.getContent();
                        bindContent(content);
                        boolean hasAttachment = bindAttachments(response.getAttachments());
                        // Replies are bound with the second flag set to false in associate mode.
                        boolean hasReply = bindReplies(response.getReplies(), !config.isAssociate());

                        ExtraInfo extraInfo = new ExtraInfo();
                        extraInfo.hasListData = hasReply;
                        extraInfo.hasAttachment = hasAttachment;
                        extraInfo.canReply = canReply();
                        // Attendee ids are built only when replying is allowed, so attendeeIds
                        // stays unset otherwise.
                        if(extraInfo.canReply) {
                            extraInfo.attendeeIds = joinAttendeeIds(response.getMeetingAttendUsers());
                        }
                        detailView.showExtraInfo(extraInfo);

                        ActionLabels labels = null;
                        // Action labels are built only when the meeting status is "0"; any other
                        // status passes null to the view.
                        if (TextUtils.equals(response.getMeetingStatus(), "0")) {
                            labels = new ActionLabels();
                            labels.attend = context.getResources().getString(R.string.meeting_attend);
                            labels.notAttend = context.getResources().getString(R.string.meeting_not_attend);
                            labels.unknown = context.getResources().getString(R.string.meeting_unknown);
                        }
                        detailView.showActionLabels(labels);
                    }

                    @Override
                    public void onFailure(RequestError error) {
                        detailView.showFailure(null);
                    }
                });
    }

    @Override
    public void release() {

    }

    @Override
    public void onAttendClick(View view) {
        meetingStatus = "1";
        detailView.prepareSubmit();
        detailView.showReplyDialog(true, null, context.getResources().getString(R.string.meeting_attend));
    }

    @Override
    public void onNotAttendClick(View view) {
        meetingStatus = "2";
        detailView.prepareSubmit();
        detailView.showReplyDialog(true, null, context.getResources().getString(R.string.meeting_not_attend));
    }

    @Override
    public void onUnknownClick(View view) {
        meetingStatus = "3";
        detailView.prepareSubmit();
        detailView.showReplyDialog(true, null, context.getResources().getString(R.string.meeting_unknown));
    }

    @Override
    public FileUploadTask submitReply(List<String> attachmentLocalPaths, String content) {
        // A fresh GUID goes into both the attachment group and the reply's annex field. It is sent
        // even when there are no files.
        String uuid = UUID.randomUUID().toString();
        FileRequest request = new FileRequest();
        // File content is attached only when there is at least one local path, so a text-only
        // reply sends only the request content.
        if(attachmentLocalPaths != null && attachmentLocalPaths.size() > 0) {
            FileRequestContent fRequestContent = new FileRequestContent();
            fRequestContent.setAttachmentGUID(uuid);
            fRequestContent.setFiles(attachmentLocalPaths);
            request.setFileContent(fRequestContent);
        }

        MeetingReplyRequest requestContent = new MeetingReplyRequest();
        // Both the meeting's id and its join id come from the loaded meetingInfo, so start() must
        // have succeeded first.
        requestContent.setId(meetingInfo.getId());
        requestContent.setMeetingId(meetingInfo.getMeeting_join_id());
        requestContent.setMeetingStatus(meetingStatus);
        requestContent.setMeetingContent(content);
        requestContent.setMeetingAnnex(uuid);
        // The reply is sent with request type "10".
        requestContent.setRequestType("10");
        request.setRequestContent(requestContent);

        FileUploadTask fileUpdateTask = new FileUploadTask(context);
        fileUpdateTask.setRequest(request);

        fileUpdateTask.setProgressCallback(new ProgressCallback() {
            @Override
            public void onPreExecute() {
                detailView.showLoading();
            }

            @Override
            public void onProgressUpdate(long current, long total, boolean completeFlag) {
                // The percentage is computed in long integer arithmetic before the cast. For
                // example, 512 of 2048 bytes gives 51200 / 2048 = 25, so 25 is shown.
                float percent = (float) (current * 100 / total);
                int percentInt = (int) (percent * 1.0F);
                detailView.updateProgress(percentInt);
            }

            @Override
            public void onFailExecute(Throwable t) {
                detailView.showFailure(context.getResources().getString(R.string.message_operation_fail));
            }
        });

        fileUpdateTask.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // Only error code "0" counts as success; any other code shows the operation-failed
                // message.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    detailView.showFailure(context.getResources().getString(R.string.message_operation_fail));
                } else {
                    detailView.onSubmitSucceeded();
                    Intent intent = new Intent();
                    // The chosen status goes back to the caller under "status" before the screen
                    // finishes.
                    intent.putExtra("status", meetingStatus);
                    detailView.setResultAndFinish(intent);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                detailView.showFailure(null);
            }
        });
        // The upload starts here, and the running task is returned so the caller can hold on to
        // it.
        fileUpdateTask.execute();
        return fileUpdateTask;
    }

    @Override
    public void onTitleTextClick(View view) {
        // The header popup is filled from the loaded meetingInfo: the master, the attendance
        // counts and the attendee list.
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.master = meetingInfo.getMaster();
        headerInfo.attendNumber = meetingInfo.getMeetingAttendNumber();
        headerInfo.notAttendNumber = meetingInfo.getMeetingNotAttendNumber();
        headerInfo.considerNumber = meetingInfo.getMeetingConsiderNumber();
        headerInfo.notDealNumber = meetingInfo.getMeetingNotDealNumber();
        headerInfo.attendUsers = meetingInfo.getMeetingAttendUsers();
        headerInfo.signNumber = meetingInfo.getMeetingSignNumber();
        detailView.showHeader(view, headerInfo);
    }
}
