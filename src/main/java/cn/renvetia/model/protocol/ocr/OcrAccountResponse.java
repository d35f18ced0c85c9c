package cn.renvetia.model.protocol.ocr;

import java.io.Serializable;
import java.util.List;

/**
 * Holds an account-info reply: a status message plus a list of AccountinfoBean entries, each with
 * desc, content and two Object-typed fields. The outer class and both nested classes implement
 * Serializable. An instance can therefore go through Java serialization, provided the list and the
 * Object values it holds are serializable too.
 */
public class OcrAccountResponse implements Serializable {

    private MessageBean message;
    private List<AccountinfoBean> accountinfo;

    public List<AccountinfoBean> getAccountinfo() {
        return accountinfo;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setAccountinfo(List<AccountinfoBean> accountinfo) {
        this.accountinfo = accountinfo;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean implements Serializable {

        /**
         * An int, so it reads 0 when the reply never set it, and that cannot be told apart from an
         * explicit 0.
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

    public static class AccountinfoBean implements Serializable {

        /**
         * Typed Object, unlike the String index in OcrResponse.ItemsBean; Java serialization
         * throws NotSerializableException if the value stored here is not Serializable.
         */
        private Object index;
        private String desc;
        private Object nID;
        private String content;

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public Object getIndex() {
            return index;
        }

        public Object getNID() {
            return nID;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIndex(Object index) {
            this.index = index;
        }

        public void setNID(Object nID) {
            this.nID = nID;
        }
    }
}
