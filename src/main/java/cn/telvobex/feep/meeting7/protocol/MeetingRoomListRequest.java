/*
 * Request body for one page of meeting rooms and their bookings on a day. newInstance stores the
 * date text as given and turns the page number into a string.
 */
package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The meeting rooms with their bookings on a day (yyyy-MM-dd), by page. */
public class MeetingRoomListRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingRoomListRequest";
    private String time;
    private String page;

    public static MeetingRoomListRequest newInstance(String time, int page) {
        MeetingRoomListRequest request = new MeetingRoomListRequest();
        request.time = time;
        // The page is sent as text, for example page 2 becomes "2".
        request.page = String.valueOf(page);
        return request;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
