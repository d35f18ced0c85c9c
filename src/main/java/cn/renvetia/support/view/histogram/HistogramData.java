/*
 * Holds one histogram bar and exposes it through getters only, assembled through the nested
 * builder. Each setter on HistogramDataBuilder returns the builder so calls chain, and build
 * passes the builder to the constructor, which copies its fields. HistogramView reads value and
 * timestamp to size the bar and color to fill it.
 */
package cn.renvetia.support.view.histogram;

/**
 * <p>
 * 柱状图数据类  创建者模式
 */

public class HistogramData {

    private long timestamp;     //  数据的时间戳
    private int value;          //  数据值
    private String description; //  柱状图的描述
    /**
     * Boxed, but the builder's field is a primitive int, so a builder-made object never holds null
     * here and getColor cannot throw on unboxing; without setColor the value is 0.
     */
    private Integer color;       // 柱状图的颜色
    private String label;        //  指标的label

    public HistogramData(HistogramDataBuilder builder) {
        timestamp = builder.timestamp;
        value = builder.value;
        double[] values = builder.values;
        String[] labels = builder.labels;
        String title = builder.title;
        color = builder.color;
        label = builder.label;
        description = builder.description;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Fields that are never set keep Java defaults (0 or null). build can be called repeatedly,
     * and each call makes a new HistogramData from the builder's current state.
     */
    public static class HistogramDataBuilder {

        private long timestamp;     //  数据的时间戳
        private int value;          //  数据值
        private double[] values;
        private String[] labels;
        private String title;
        private String description; //  柱状图的描述
        private int color;       // 柱状图的颜色
        private String label;        //  指标的label

        public HistogramDataBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public HistogramDataBuilder setValue(int value) {
            this.value = value;
            return this;
        }

        public HistogramDataBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public HistogramDataBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public HistogramDataBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public HistogramDataBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public HistogramData  build() {
            return new HistogramData(this);
        }
    }

}
