package cn.telvobex.feep.collaboration.matter.model;

import java.util.List;

/**
 * Paging state of one matter list: the page last loaded, whether more pages follow, and the first page's data.
 */
public class MatterPageInfo {
    public int currentPage;
    public boolean hasMore;
    public List<Matter> dataList;
}
