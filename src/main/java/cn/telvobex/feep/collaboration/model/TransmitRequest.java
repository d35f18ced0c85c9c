package cn.telvobex.feep.collaboration.model;

import java.util.List;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Forwards a collaboration: its id, the option, the opinion-change flag, the flow's receivers
 * (user ids, comma separated), the attachments and the associated matters' ids.
 */
public class TransmitRequest extends RequestContent {
    public static final String NAMESPACE = "TransmitRequest";
    private final String id;
    private final String option;
    private final String isChangeIdea;
    private final String userIds;
    private final List<String> attachments;
    private final List<String> associations;

    public TransmitRequest(Collaboration c, String userIds, List<String> attachments, List<String> associations) {
        this.id = c.id;
        this.option = c.getOption();
        this.isChangeIdea = c.isChangeIdea;
        this.userIds = userIds;
        this.attachments = attachments;
        this.associations = associations;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
