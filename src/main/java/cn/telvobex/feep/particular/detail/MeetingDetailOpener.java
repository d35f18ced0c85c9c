/*
 * Opens the meeting detail screen for one meeting. It first fetches the meeting info through
 * MeetingInfoService and then starts MeetingDetailActivity with the returned id. The service is
 * created on the first call to openMeetingDetail and kept for later calls. The screen opens only
 * after a successful response, so a "-95" reply or a failed request leaves the user where they
 * are.
 */
package cn.telvobex.feep.particular.detail;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.android.protocol.entity.MeetingInfoResponse;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.particular.service.MeetingInfoService;

public class MeetingDetailOpener {
    private Context context;
    private MeetingInfoService service;
    private String meetingId;
    private String requestType;
    private MeetingInfoResponse meetingInfo;
    public MeetingDetailOpener(Context context, String meetingId, String requestType) {
        this.meetingId = meetingId;
        this.requestType = requestType;
        this.context = context;
    }

    public void openMeetingDetail() {
        // Creates the service lazily, so repeated calls on one opener reuse the same instance.
        if(service == null) {
            service = new MeetingInfoService();
        }

        service.getMeetingInfo(meetingId, requestType)
                .enqueue(new ResponseCallback<MeetingInfoResponse>() {
                    @Override
                    public void onCompleted(MeetingInfoResponse response) {
                        // A "-95" error code stops the flow before any activity is started. The
                        // server message is shown only when one is present.
                        if("-95".equals(response.getErrorCode())) {
                            if (response.getErrorMessage() != null) {
                                FEToast.showMessage(response.getErrorMessage());
                            }
                            return;
                        }

                        // The response is stored in a field, so the intent below reads the id from
                        // the stored copy.
                        meetingInfo = response;

                        Intent intent = new Intent(context, MeetingDetailActivity.class);
                        // The context may not be an Activity, and Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("meetingId", meetingInfo.getId());
                        // The detail screen always receives request type "1", not the requestType
                        // passed to the constructor.
                        intent.putExtra("requestType", "1");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onFailure(RequestError error) {

                    }
                });
    }
}
