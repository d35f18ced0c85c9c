/*
 * Carries the reply that lists meter types for the meter reading screen's choices, each an id with
 * a display name; the beans store and return exactly what their setters get.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * Meter types: id and display name.
 */
public class YqwyMeterTypeListResponse extends YqwyBaseResponse {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
