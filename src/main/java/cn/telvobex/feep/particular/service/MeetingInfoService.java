package cn.telvobex.feep.particular.service;

/**
 * Fetches one meeting by id and request type, for openers outside the detail page.
 */
public class MeetingInfoService {
    private final DetailService service = new DetailService();

    public PendingCall getMeetingInfo(String meetingId, String requestType) {
        return service.getMeetingInfo(requestType, meetingId);
    }
}
