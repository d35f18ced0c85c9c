/*
 * Holds a response that adds a list of ListBean entries to WatchDogBaseResponse; each entry is a
 * record of seven strings. The accessors store and return exactly what they are given, so null,
 * empty and duplicate entries all pass through unchanged. openTime stays a string, so the caller
 * must parse it before sorting or filtering by time.
 */
package cn.renvetia.model.protocol.watchdog;

import java.util.List;

public class WatchDogOpenRecordResponse extends WatchDogBaseResponse {

    /**
     * Null until set; entries keep the order of the list they were given in.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String eventType;
        public String devSerial;
        public String cardNo;
        public String masterKey;
        public String devName;
        public String openUser;
        /**
         * This is text, not a date, so string order matches time order only if every value uses
         * the same fixed-width format.
         */
        public String openTime;

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getDevSerial() {
            return devSerial;
        }

        public void setDevSerial(String devSerial) {
            this.devSerial = devSerial;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getOpenUser() {
            return openUser;
        }

        public void setOpenUser(String openUser) {
            this.openUser = openUser;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }
    }
}
