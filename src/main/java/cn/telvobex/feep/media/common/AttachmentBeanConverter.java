package cn.telvobex.feep.media.common;

import android.text.TextUtils;

import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the attachments of a reply ready for the attachment rows: an attachment without a type
 * code gets the one of its name; null gives an empty list.
 */
public final class AttachmentBeanConverter {

    private AttachmentBeanConverter() {
    }

    public static List<NetworkAttachment> convert(List<NetworkAttachment> attachments) {
        List<NetworkAttachment> result = new ArrayList<>();
        if (attachments == null) return result;
        for (NetworkAttachment attachment : attachments) {
            if (attachment == null) continue;
            if (TextUtils.isEmpty(attachment.type)) attachment.type = FileIconResolver.getFileType(attachment.name);
            result.add(attachment);
        }
        return result;
    }
}
