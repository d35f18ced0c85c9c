/*
 * Carries two candidate lists for the next flow step, persons and roles. Both are typed as
 * RoleListBean, so each entry is just an itemId and an itemName.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Candidates for a flow's next step: persons and roles, each an id and a name.
 */
public class WorkFlowBusinessResponse extends ResponseContent {

    /**
     * Persons share RoleListBean with roles; tell them apart by the list that holds the entry, not
     * by the entry itself.
     */
    private List<RoleListBean> personList;
    private List<RoleListBean> roleList;

    public List<RoleListBean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<RoleListBean> personList) {
        this.personList = personList;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * A generic id and name pair, used by both lists.
     */
    public static class RoleListBean {

        private String itemId;
        private String itemName;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
