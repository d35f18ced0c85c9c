/*
 * Tab list for the project centre. Each ListBean pairs an id string with a display name, and the
 * rows are readable and writable through public fields or accessors.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Project types shown as the tabs of the project centre.
 */
public class HatchProjectTypeResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchProjectTypeResponse. */
    public static class ListBean {

        /**
         * The identifier is kept as a String, so compare it with equals rather than ==.
         */
        public String statusId;
        public String statusName;

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
