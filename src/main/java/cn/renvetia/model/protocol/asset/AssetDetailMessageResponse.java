/*
 * Wraps one page of an asset's system messages as ListBean title/content rows. The list is public
 * and settable.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

/**
 * One page of an asset's system messages.
 */
public class AssetDetailMessageResponse extends AssetBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One message. Both fields are public for direct writes but have only getters.
     */
    public static class ListBean {
        public String title;
        public String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
