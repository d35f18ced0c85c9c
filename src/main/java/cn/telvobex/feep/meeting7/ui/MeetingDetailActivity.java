/*
 * Loads one meeting's detail on an IO thread, then binds it on the main thread in showMeeting.
 * That step also stores mMeeting, so the reply buttons and the management menu do nothing until
 * the load succeeds. The toolbar kept from toolBar gets its right-hand text only once the loaded
 * creator matches the logged-in user name. An attendance reply goes through RequestManager and
 * finishes the page with the status. Management actions go through send, which closes the page
 * after a cancel or an end.
 */
package cn.telvobex.feep.meeting7.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

import cn.telvobex.android.protocol.entity.MeetingReplyRequest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.meeting7.R;
import cn.telvobex.feep.meeting7.api.MeetingApi;
import cn.telvobex.feep.meeting7.protocol.MeetingDetailResponse;
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail of a v7 meeting (extras "meetingId" and "requestType"): its facts and replies, and the
 * user's attendance reply. A sent reply returns its status under "status" and closes the page.
 * The meeting's creator also gets "管理": cancel it (with a reason), end it, or remind the attendees
 * who have not replied.
 */
public class MeetingDetailActivity extends BaseActivity {

    /**
     * This stays null if the load fails, which keeps reply and manage inert.
     */
    private MeetingDetailResponse mMeeting;
    private EditText mReplyText;
    /**
     * The toolbar is kept because the creator is known only after the asynchronous load, long
     * after toolBar runs.
     */
    private FEToolbar mToolbar;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nms_activity_meeting_detail);
        // A missing request type falls back to "0". The end action repeats the same fallback.
        String type = getIntent().getStringExtra("requestType");
        new MeetingApi().fetchMeetingDetail(getIntent().getStringExtra("meetingId"), type == null ? "0" : type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMeeting, e -> FEToast.showMessage(getString(R.string.meeting_detail_load_fail)));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.meeting_detail_title);
        mToolbar = toolbar;
        // The click listener is attached for every user. The text that makes the action visible is
        // set only for the creator, in showMeeting.
        toolbar.setRightTextClickListener(v -> manage());
    }

    @Override
    public void bindListener() {
        mReplyText = (EditText) findViewById(R.id.nmsEtReply);
        findViewById(R.id.nmsBtAttend).setOnClickListener(v -> reply("1"));
        findViewById(R.id.nmsBtNotAttend).setOnClickListener(v -> reply("2"));
    }

    private void showMeeting(MeetingDetailResponse meeting) {
        mMeeting = meeting;
        setText(R.id.nmsTvSubject, meeting.subject);
        setText(R.id.nmsTvHost, meeting.host);
        // An empty end time shows the start alone; otherwise the line reads "start - end".
        setText(R.id.nmsTvTime, TextUtils.isEmpty(meeting.endTime) ? meeting.startTime : meeting.startTime + " - " + meeting.endTime);
        setText(R.id.nmsTvPlace, meeting.place);
        setText(R.id.nmsTvStatus, statusText(meeting.status));
        setText(R.id.nmsTvRemark, meeting.remark);
        setText(R.id.nmsTvCreator, meeting.creator);
        LoginUserServices user = CoreZygote.getLoginUserServices();
        // An empty creator never matches, even if the user name is also empty.
        if (mToolbar != null && user != null && !TextUtils.isEmpty(meeting.creator)
                && TextUtils.equals(meeting.creator, user.getUserName())) {
            mToolbar.setRightText("管理");
        }
        LinearLayout replies = (LinearLayout) findViewById(R.id.nmsLayoutReplies);
        // Old rows are cleared first so that binding again does not duplicate them.
        replies.removeAllViews();
        if (meeting.replies != null) {
            for (MeetingReply reply : meeting.replies) {
                View row = LayoutInflater.from(this).inflate(R.layout.nms_item_meeting_reply, replies, false);
                ((TextView) row.findViewById(R.id.nmsTvName)).setText(reply.sendUser);
                ((TextView) row.findViewById(R.id.nmsTvTime)).setText(reply.sendTime);
                ((TextView) row.findViewById(R.id.nmsTvContent)).setText(reply.content);
                replies.addView(row);
            }
        }
    }

    /** The creator's actions on the meeting. */
    private void manage() {
        if (mMeeting == null) return;
        // The actions are told apart by index: 0 cancels with a reason, 1 ends the meeting, and 2
        // reminds the attendees who have not replied.
        String[] actions = {"取消会议", "结束会议", "提醒未处理"};
        new AlertDialog.Builder(this).setItems(actions, (dialog, which) -> {
            MeetingApi api = new MeetingApi();
            if (which == 0) {
                EditText reason = new EditText(this);
                // The reason is read when the confirm button is pressed, and an empty field is
                // sent as it is.
                new AlertDialog.Builder(this).setTitle("取消原因").setView(reason)
                        .setPositiveButton("确定", (d, w) -> send(api.cancelMeeting(mMeeting.meetingId, reason.getText().toString()), "会议已取消", true))
                        .setNegativeButton("取消", null).show();
            } else if (which == 1) {
                String type = getIntent().getStringExtra("requestType");
                // Ending the meeting sends the same request type that the detail load used.
                send(api.endMeeting(mMeeting.meetingId, type == null ? "0" : type), "会议已结束", true);
            } else {
                send(api.promptUntreated(mMeeting.meetingId), "已提醒未处理的参会人", false);
            }
        }).show();
    }

    /** Runs one action; on success shows the message and, for cancel and end, closes the page. */
    private void send(Observable<Integer> action, String done, boolean close) {
        // The emitted code is not checked: any emission counts as success, and only an error shows
        // the failure toast.
        action.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    FEToast.showMessage(done);
                    if (close) {
                        // Unlike reply, this result carries no data.
                        setResult(RESULT_OK);
                        finish();
                    }
                }, e -> FEToast.showMessage(getString(R.string.message_operation_fail)));
    }

    /**
     * Any other value, including null, shows as untreated.
     */
    private String statusText(String status) {
        if ("1".equals(status)) return getString(R.string.meeting_status_attend);
        if ("2".equals(status)) return getString(R.string.meeting_status_not_attend);
        return getString(R.string.meeting_status_untreated);
    }

    /**
     * Null fields are shown as empty text.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    /** Sends the attendance reply (1 attending, 2 not attending) with the typed text. */
    private void reply(String status) {
        if (mMeeting == null) {
            return;
        }
        MeetingReplyRequest request = new MeetingReplyRequest();
        request.setRequestType("10");
        // The request's id carries meetingId, while its meeting id field carries meetingJoinId.
        request.setId(mMeeting.meetingId);
        request.setMeetingId(mMeeting.meetingJoinId);
        request.setMeetingStatus(status);
        request.setMeetingContent(mReplyText.getText().toString());
        // Each send gets a fresh random UUID as its annex value.
        request.setMeetingAnnex(UUID.randomUUID().toString());
        RequestManager.getInstance().request(request, new ResponseCallback<ResponseContent>(this) {
            @Override
            public void onCompleted(ResponseContent response) {
                // Only error code "0" counts as success. On any other code the page stays open so
                // the user can try again.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(getString(R.string.message_operation_fail));
                    return;
                }
                // The caller receives the chosen status, "1" or "2", under "status".
                setResult(RESULT_OK, new Intent().putExtra("status", status));
                finish();
            }

            @Override
            public void onFailure(RequestError error) {
                // A request failure also leaves the page open.
                FEToast.showMessage(getString(R.string.message_operation_fail));
            }
        });
    }
}
