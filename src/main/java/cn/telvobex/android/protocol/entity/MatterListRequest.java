package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a page of matters (approvals, meetings...) of one type that can be linked. */
public class MatterListRequest extends RequestContent {
    public static final String NAMESPACE = "MatterListRequest";
    private String searchKey;
    private int page;
    private int perPageNums;
    private int matterType;

    public MatterListRequest(String searchKey, int page, int perPageNums, int matterType) {
        this.searchKey = searchKey;
        this.page = page;
        this.perPageNums = perPageNums;
        this.matterType = matterType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
