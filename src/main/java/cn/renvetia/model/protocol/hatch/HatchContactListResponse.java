/*
 * Contact rows of one incubated project. Each ListBean carries only a mobile string, which can be
 * read through the public field or through its accessors.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Contacts of one incubated project.
 */
public class HatchContactListResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchContactListResponse. */
    public static class ListBean {

        /**
         * The String type keeps whatever text the reply sends, without any numeric parsing.
         */
        public String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
