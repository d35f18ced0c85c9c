package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a page of the files the user published (type 1) or received (type 2). */
public class PublishAndReceiveListRequest extends RequestContent {
    public static final String NAMESPACE = "PublishAndReceiveListRequest";
    private int pageIndex;
    private int type;
    private int pageSize;

    public PublishAndReceiveListRequest(int pageIndex, int type, int pageSize) {
        this.pageIndex = pageIndex;
        this.type = type;
        this.pageSize = pageSize;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
