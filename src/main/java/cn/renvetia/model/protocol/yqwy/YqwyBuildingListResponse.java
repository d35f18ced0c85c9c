/*
 * Carries the reply that lists the park's buildings, each as an id with a display name. The outer
 * list and every bean field hold only what their setters were given and return it unchanged.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * The park's buildings.
 */
public class YqwyBuildingListResponse extends YqwyBaseResponse {

    /**
     * Null until setList is called, so readers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String buildingId;
        private String buildingName;

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }
    }
}
