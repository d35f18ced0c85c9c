/*
 * Carries one list of id and recheck pairs; MeterDatabaseSource.updateFormRecheck writes each
 * recheck value onto the TASK_MAIN row whose id matches.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.yqwy.YqwyBaseResponse;

import java.util.List;

/**
 * The server's recheck state of the offline task forms, one entry per form id.
 */
public class MeterTaskInfoResponse extends YqwyBaseResponse {

    /**
     * Null when the reply has no list; updateFormRecheck then changes nothing.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        /**
         * Stored as text, unchanged, in the form row's recheck column.
         */
        private String recheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRecheck() {
            return recheck;
        }

        public void setRecheck(String recheck) {
            this.recheck = recheck;
        }
    }
}
