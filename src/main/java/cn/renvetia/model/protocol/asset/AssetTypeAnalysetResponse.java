/*
 * Holds a list of ListBean rows, each pairing a typeName with its totals and proportion, all as
 * Strings. The list reference is stored and returned as given, so null means no list was set.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetTypeAnalysetResponse extends AssetBaseResponse {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Kept as text, so any percentage math or chart sizing must parse it first and handle
         * null.
         */
        public String proportion;
        /**
         * Also text; its proportion and totals are set independently, and nothing here keeps them
         * in step.
         */
        public String totals;
        public String typeName;

        public String getProportion() {
            return proportion;
        }

        public String getTotals() {
            return totals;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
