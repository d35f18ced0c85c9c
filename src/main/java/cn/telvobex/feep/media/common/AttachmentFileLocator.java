package cn.telvobex.feep.media.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.attachments.shareUtils.ShareUtils;

/**
 * Finds attachment files on the device and builds the intents that open them.
 */
public class AttachmentFileLocator {

    /**
     * An intent that shows the local file with the app the system picks for its mime type.
     */
    public static Intent getOpenFileIntent(Context context, String filePath, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(new File(filePath))
                : ShareUtils.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)), mimeType);
        return intent;
    }

    /** Same as getOpenFileIntent. */
    public static Intent createIntent(Context context, String filePath, String mimeType) {
        return getOpenFileIntent(context, filePath, mimeType);
    }

    /** The name a downloaded attachment is kept under in the cache folder. */
    public static String getCacheName(String id, String name) {
        return id + "_" + new File(String.valueOf(name)).getName();
    }

    /** Same as getCacheName. */
    public static String getEncryptFileName(String id, String name) {
        return getCacheName(id, name);
    }

    /** Same as locate. */
    public static File findLocalFile(NetworkAttachment attachment) {
        return locate(attachment);
    }

    /** The attachment's file on the device (downloaded, or the local file itself), or null. */
    public static File locate(Attachment attachment) {
        File file = attachment instanceof NetworkAttachment
                ? new File(new AttachmentConfig.AttachmentConfigBuilder().build().getCachePath(),
                        getCacheName(attachment.getId(), attachment.name))
                : attachment.path == null ? null : new File(attachment.path);
        return file != null && file.exists() ? file : null;
    }

    /** Same as getOpenFileIntent. */
    public static Intent getOpenIntent(Context context, String filePath, String mimeType) {
        return getOpenFileIntent(context, filePath, mimeType);
    }

    /** Same as getCacheName: the stored name of a download task's file. */
    public static String buildFileName(String taskId, String fileName) {
        return getCacheName(taskId, fileName);
    }

    /** The id a download's control record is kept under: the task id itself. */
    public static String buildTaskId(String taskId) {
        return taskId;
    }

    public static boolean isImage(Attachment attachment) {
        return FileIconResolver.resolveCode(attachment.type) == FileIconResolver.TYPE_IMAGE;
    }

    public static boolean isVideo(Attachment attachment) {
        return FileIconResolver.resolveCode(attachment.type) == FileIconResolver.TYPE_VIDEO;
    }

    public static boolean isAudio(Attachment attachment) {
        return isAudioAttachment(attachment);
    }

    public static boolean isAudioAttachment(Attachment attachment) {
        return FileIconResolver.resolveCode(attachment.type) == FileIconResolver.TYPE_AUDIO;
    }

    /** The mime type of a type code, or null for an unknown type. */
    public static String getMimeType(int type) {
        switch (type) {
            case FileIconResolver.TYPE_IMAGE: return "image/*";
            case FileIconResolver.TYPE_DOC: return "application/msword";
            case FileIconResolver.TYPE_XLS: return "application/vnd.ms-excel";
            case FileIconResolver.TYPE_PPT: return "application/vnd.ms-powerpoint";
            case FileIconResolver.TYPE_PDF: return "application/pdf";
            case FileIconResolver.TYPE_RAR: return "application/rar";
            case FileIconResolver.TYPE_ZIP: return "application/zip";
            case FileIconResolver.TYPE_AUDIO: return "audio/*";
            case FileIconResolver.TYPE_VIDEO: return "video/*";
            case FileIconResolver.TYPE_HTML: return "text/html";
            case FileIconResolver.TYPE_APK: return "application/vnd.android.package-archive";
            default: return null;
        }
    }
}
