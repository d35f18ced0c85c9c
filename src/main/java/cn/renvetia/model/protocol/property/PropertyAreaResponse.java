/*
 * Carries one level's entries, each a display name, a masterKey and a status flag, all with
 * getters and setters.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

/**
 * Areas, buildings or rooms of one level of the meter reading tree; status 1 marks the selected one.
 */
public class PropertyAreaResponse extends PropertyBaseResponse {

    /**
     * Null until set; check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String masterKey;
        /**
         * A primitive int, so an entry that lacks it reads as 0 and is not the selected one.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
