/*
 * Abstract base for paged list requests, holding page and perPageNums as Strings with the defaults
 * "1" and "1000".
 */
package cn.renvetia.model.protocol.base;

import cn.telvobex.feep.core.network.request.RequestContent;

public abstract class BaseListRequest extends RequestContent {
    private String page = "1";  // 页码
    private String perPageNums = "1000";    // 数量

    public String getPage() {
        return page;
    }

    /**
     * Parses perPageNums and returns 0 when it is null, not numeric or outside int range; "1000"
     * gives 1000, while "abc" or "3000000000" gives 0.
     */
    public int getPerPageInt() {
        int result = 0;
        try {
            result = Integer.parseInt(perPageNums);
        } catch (Exception ignored) {
        }
        return result;
    }

    public String getPerPageNums() {
        return perPageNums;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}
