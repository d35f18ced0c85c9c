/*
 * Carries a two-level tree: ListBean entries hold a name and a list of SubTypeBean children, and
 * each child holds only a name.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

/**
 * Repair types of the repair board, each with its sub-types.
 */
public class PropertyRepairTypeResponse extends PropertyBaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A top-level type; subTypeList may be null, so check it before expanding it.
     */
    public static class ListBean {

        private String name;
        private List<SubTypeBean> subTypeList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubTypeBean> getSubTypeList() {
            return subTypeList;
        }

        public void setSubTypeList(List<SubTypeBean> subTypeList) {
            this.subTypeList = subTypeList;
        }
    }

    /**
     * A leaf with no id, so a sub-type is known only by its name.
     */
    public static class SubTypeBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
