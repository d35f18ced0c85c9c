package cn.telvobex.feep.particular.service;

import cn.telvobex.android.protocol.entity.NewsDetailsRequest;
import cn.telvobex.feep.core.common.utils.CommonUtil;

/**
 * Detail requests of the particular pages. Each asks NewsDetailsRequest for the business id under
 * the page's request type (the token) and the message id it was opened from.
 */
public class DetailService {

    public PendingCall getNewsDetail(String token, String newsId, String msgId) {
        return new PendingCall(new NewsDetailsRequest(newsId, CommonUtil.parseInt(token), msgId));
    }

    public PendingCall getMeetingInfo(String token, String meetingId) {
        return new PendingCall(new NewsDetailsRequest(meetingId, CommonUtil.parseInt(token), null));
    }

    public PendingCall getSchedule(String token, String scheduleId) {
        return new PendingCall(new NewsDetailsRequest(scheduleId, CommonUtil.parseInt(token), null));
    }
}
