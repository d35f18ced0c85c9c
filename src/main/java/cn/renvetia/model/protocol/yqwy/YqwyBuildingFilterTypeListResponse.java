package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * One level of the park tree (park, building, floor, room): key, parent key and name.
 */
public class YqwyBuildingFilterTypeListResponse extends YqwyBaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String masterKey;
        private String parentId;
        private String name;
        /** Marked in the pick lists; set on the device only. */
        private boolean select;

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
