/*
 * Holds one enterprise's qualification chart as a list of title/content slices plus one total
 * count. The fields are public and also have plain getters and setters, so both paths read and
 * write the same value.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

/**
 * Qualification counts of one enterprise: the chart slices and their total.
 */
public class IndustryAptitudesVO {

    public List<ChartsBean> charts;
    /**
     * This is a primitive int, so it reads 0 until setTotal or a direct write gives it a value.
     * Nothing here computes it from charts.
     */
    public int total;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** One row of IndustryAptitudesVO. */
    public static class ChartsBean {

        public String title;
        public String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
