/*
 * The request for one page of form types: the page number and page size are kept as strings, and
 * the namespace names the request.
 */
package cn.telvobex.feep.form;

import cn.telvobex.feep.core.network.request.RequestContent;

/** A page of the form types the user can start. */
public class FormTypeRequest extends RequestContent {
    public static final String NAMESPACE = "FormTypeRequest";
    private final String page;
    private final String perPageNums;

    /**
     * For example (2, 20) stores "2" and "20".
     */
    public FormTypeRequest(int page, int perPageNums) {
        this.page = String.valueOf(page);
        this.perPageNums = String.valueOf(perPageNums);
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
