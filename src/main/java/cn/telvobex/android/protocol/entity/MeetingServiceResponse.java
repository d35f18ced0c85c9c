/*
 * Holds a meeting service reply. returnCode and returnMsg give the outcome, dataList gives the
 * meeting rooms and reminderTimeList gives the reminder choices, each as an inner bean with
 * read-only getters. Lists absent from the reply stay null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/** Reply of the meeting service: rooms, reminder times, result code and message. */
public class MeetingServiceResponse extends ResponseContent {
    private String returnCode;
    private String returnMsg;
    private List<DataListBean> dataList;
    private List<ReminderTimeListBean> reminderTimeList;

    /**
     * returnCode is returned as received; this class does not interpret it.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public List<ReminderTimeListBean> getReminderTimeList() {
        return reminderTimeList;
    }

    /** A meeting room. */
    public static class DataListBean {
        private String roomId;
        /**
         * The room name is held in rooName and read with getRooName.
         */
        private String rooName;
        /**
         * seats is a string, so a numeric comparison needs parsing first.
         */
        private String seats;
        private String type;
        private String typeName;

        public String getRoomId() {
            return roomId;
        }

        public String getRooName() {
            return rooName;
        }

        public String getSeats() {
            return seats;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /** A reminder time choice. */
    public static class ReminderTimeListBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
