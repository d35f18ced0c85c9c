package cn.renvetia.model.protocol.ga;

import java.util.List;

/**
 * Base information of one project, as title/content rows.
 */
public class GaProjectBaseInfoResponse extends GaBaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One row: title and content. */
    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
