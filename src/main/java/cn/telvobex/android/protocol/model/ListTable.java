package cn.telvobex.android.protocol.model;

import java.util.List;

/** Rows of a list reply, each a list of name/value cells. */
public class ListTable {
    private List<List<ListDataItem>> tableRows;

    public List<List<ListDataItem>> getTableRows() {
        return tableRows;
    }
}
