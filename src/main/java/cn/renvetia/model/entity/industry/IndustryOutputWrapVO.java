/*
 * Groups an int count with two lists of nested beans: one holds name, output and preTb strings,
 * the other holds name and int total pairs. Every field is public and also has a getter and
 * setter. The lists are stored and returned by reference, so changes made through a returned list
 * show up in this object.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryOutputWrapVO {

    /**
     * total starts at 0, and no code here ties it to the size of either list.
     */
    public int total;
    public List<DatasListBean> datasList;
    public List<ChartsListBean> chartsList;

    public List<ChartsListBean> getChartsList() {
        return chartsList;
    }

    public List<DatasListBean> getDatasList() {
        return datasList;
    }

    public int getTotal() {
        return total;
    }

    public void setChartsList(List<ChartsListBean> chartsList) {
        this.chartsList = chartsList;
    }

    public void setDatasList(List<DatasListBean> datasList) {
        this.datasList = datasList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Every field of this nested bean is a string, so output carries no numeric type and any
     * arithmetic on it needs parsing first.
     */
    public static class DatasListBean {

        public String preTb;
        public String name;
        public String output;

        public String getName() {
            return name;
        }

        public String getOutput() {
            return output;
        }

        public String getPreTb() {
            return preTb;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOutput(String output) {
            this.output = output;
        }

        public void setPreTb(String preTb) {
            this.preTb = preTb;
        }
    }

    /**
     * Unlike DatasListBean, this bean's total is an int, which defaults to 0 when never set.
     */
    public static class ChartsListBean {

        public String name;
        public int total;

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
