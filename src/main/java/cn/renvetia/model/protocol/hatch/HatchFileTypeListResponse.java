/*
 * Document-type rows for the file centre. Each ListBean gives an id, a display name and an int
 * status. The screen treats status 1 as the selected type. Rows are mutable through their public
 * fields or through setters.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Document types of the incubator file centre; status 1 marks the selected one on the screen.
 */
public class HatchFileTypeListResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchFileTypeListResponse. */
    public static class ListBean {

        public String statusId;
        public String statusName;
        /**
         * Compared as an int; an unset field reads 0, which does not mark a row selected.
         */
        public int status;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
