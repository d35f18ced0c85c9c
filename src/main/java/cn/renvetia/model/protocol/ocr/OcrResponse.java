package cn.renvetia.model.protocol.ocr;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a recognition reply: a status message and a list of CardsinfoBean, each naming a type and
 * carrying ItemsBean entries whose desc, nID, content and index are all Strings. Data nests from
 * the outside in: message and cardsinfo, then each card's items. Every class in the file
 * implements Serializable, so the whole graph can be written with Java serialization as long as
 * the lists are serializable.
 */
public class OcrResponse implements Serializable{

    private MessageBean message;
    private List<CardsinfoBean> cardsinfo;

    public List<CardsinfoBean> getCardsinfo() {
        return cardsinfo;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setCardsinfo(List<CardsinfoBean> cardsinfo) {
        this.cardsinfo = cardsinfo;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * A separate type from OcrAccountResponse.MessageBean despite the identical fields, so a value
     * of one cannot be assigned to the other.
     */
    public static class MessageBean implements Serializable {

        /**
         * Defaults to 0 when never set.
         */
        private int status;
        private String value;

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class CardsinfoBean implements Serializable {

        private String type;
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ItemsBean implements Serializable {

            private String desc;
            private String nID;
            private String content;
            private String index;

            public String getContent() {
                return content;
            }

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            /**
             * getNID maps to the JavaBeans property NID because its second letter is a capital,
             * while the field is nID; tools that match by field name and tools that match by
             * accessor see different names.
             */
            public String getNID() {
                return nID;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public void setNID(String nID) {
                this.nID = nID;
            }
        }
    }
}
