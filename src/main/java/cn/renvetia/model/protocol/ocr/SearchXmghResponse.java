/*
 * Holds a page of cards as named groups, each with its own card list, plus a total count. Every
 * class here offers getters only, with no setters.
 */
package cn.renvetia.model.protocol.ocr;

import java.util.List;

/**
 * 名片列表 page: the cards grouped (by initial or date), and the total count.
 */
public class SearchXmghResponse extends ZsyzBaseResponse {
    /**
     * Total card count; it reads as 0 when not set, since it is a primitive int.
     */
    private int count;
    /**
     * Null until set; walk the groups first, then each group's cards.
     */
    private List<ItemBean> list;

    public int getCount() {
        return count;
    }

    public List<ItemBean> getList() {
        return list;
    }

    /** One group and its cards. */
    public static class ItemBean {
        private String groupName;
        private List<CardBean> list;

        public String getGroupName() {
            return groupName;
        }

        public List<CardBean> getList() {
            return list;
        }
    }

    /** One card as listed. */
    public static class CardBean {
        private String id;
        private String name;
        private String companyName;
        private String telphone;
        private String phone;
        private String avaUrl;
        /**
         * Kept as a String like the other fields, so compare it as text.
         */
        private String isScan;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvaUrl() {
            return avaUrl;
        }

        public String getIsScan() {
            return isScan;
        }
    }
}
