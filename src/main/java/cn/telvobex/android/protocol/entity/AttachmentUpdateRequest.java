package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that names the attachments uploaded under a GUID. */
public class AttachmentUpdateRequest extends RequestContent {
    public static final String NAMESPACE = "AttachmentUpdateRequest";
    public String attachmentGUID;
    public String UpdateType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
