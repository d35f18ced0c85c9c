package cn.telvobex.feep.collaboration.model;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Starts a free-flow collaboration: title, content and its receivers (user ids, comma separated). */
public class NewCollaborationRequest extends RequestContent {
    public static final String NAMESPACE = "NewCollaborationRequest";
    private final String title;
    private final String content;
    private final String userIds;

    public NewCollaborationRequest(String title, String content, String userIds) {
        this.title = title;
        this.content = content;
        this.userIds = userIds;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
