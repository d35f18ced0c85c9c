package cn.telvobex.android.protocol.entity.schedule;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with a schedule entry. */
public class AgendaDetailDataResponse extends ResponseContent {
    public Data data;

    /** The entry: sender, start time and title. */
    public static class Data {
        public String sendUserId;
        public String startTime;
        public String title;
    }
}
