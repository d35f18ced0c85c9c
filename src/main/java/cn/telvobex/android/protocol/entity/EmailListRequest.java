package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the mails of a mailbox folder (InBox, Sent, Draft) page by page. */
public class EmailListRequest extends RequestContent {
    public static final String NAMESPACE = "EmailListRequest";
    public String folder;
    public String page;
    public String perPageNums;

    public EmailListRequest(String folder, int page, int perPageNums) {
        this.folder = folder;
        this.page = String.valueOf(page);
        this.perPageNums = String.valueOf(perPageNums);
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
