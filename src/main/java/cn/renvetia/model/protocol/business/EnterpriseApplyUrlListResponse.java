/*
 * Reply listing the application forms that can be started. Each form is a ListBean that pairs a
 * form name with its address.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 可发起的申请表单.
 */
public class EnterpriseApplyUrlListResponse extends ResponseContent {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One form: its name and address. */
    public static class ListBean {
        /**
         * Both fields are private and have getters only, so this class offers no way to change a
         * row once it is built.
         */
        private String applyName;
        private String applyUrl;

        public String getApplyName() {
            return applyName;
        }

        public String getApplyUrl() {
            return applyUrl;
        }
    }
}
