package cn.telvobex.feep.media.attachments.repository;

import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes local attachments from file paths: name, size and type code from the file.
 */
public final class AttachmentFactory {

    private AttachmentFactory() {
    }

    /** The attachment of an existing file, else null. */
    public static Attachment createAttachment(String path) {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        Attachment attachment = new Attachment();
        attachment.path = path;
        attachment.name = file.getName();
        attachment.size = file.length();
        attachment.type = FileIconResolver.getFileType(file.getName());
        attachment.setId(path);
        return attachment;
    }

    /** The attachments of the paths that name existing files, in order. */
    public static List<Attachment> createAttachments(List<String> paths) {
        List<Attachment> attachments = new ArrayList<>();
        if (paths == null) return attachments;
        for (String path : paths) {
            Attachment attachment = createAttachment(path);
            if (attachment != null) attachments.add(attachment);
        }
        return attachments;
    }
}
