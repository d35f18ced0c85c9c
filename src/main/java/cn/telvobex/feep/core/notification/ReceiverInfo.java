/*
 * Carries a received push message: title, content, extra text, raw data, an info type and a push
 * target. The Builder collects these values and create copies them into a new ReceiverInfo, whose
 * fields stay public and can still be changed afterwards.
 */
package cn.telvobex.feep.core.notification;

/**
 * 接收到的推送消息
 */
public class ReceiverInfo {
    public Object rawData;
    public String title;
    public String content;
    public String extra;
    /**
     * The initializer 1 is always replaced in the constructor by the builder's value, so a builder
     * whose infoType was never set yields 0.
     */
    public int infoType = 1;
    public int pushTarget;

    /**
     * Values are taken from the builder as they are at this moment, so later builder calls do not
     * change the created object.
     */
    public ReceiverInfo(ReceiverInfo.Builder builder) {
        this.pushTarget = builder.pushTarget;
        this.title = builder.title;
        this.content = builder.content;
        this.extra = builder.extra;
        this.rawData = builder.rawData;
        this.infoType = builder.infoType;
    }

    public static class Builder {
        private String content;
        private String extra;
        private int infoType;
        /**
         * The push target is 100 unless setPushTarget is called.
         */
        private int pushTarget = 100;
        private Object rawData;
        private String title;

        /**
         * Each call makes a new object, so one builder can produce several, for example with only
         * the title changed between calls.
         */
        public ReceiverInfo create() {
            return new ReceiverInfo(this);
        }

        public ReceiverInfo.Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public ReceiverInfo.Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public ReceiverInfo.Builder setInfoType(int infoType) {
            this.infoType = infoType;
            return this;
        }

        public ReceiverInfo.Builder setPushTarget(int pushTarget) {
            this.pushTarget = pushTarget;
            return this;
        }

        public ReceiverInfo.Builder setRawData(Object rawData) {
            this.rawData = rawData;
            return this;
        }

        public ReceiverInfo.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
