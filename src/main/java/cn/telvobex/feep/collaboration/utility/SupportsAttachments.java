package cn.telvobex.feep.collaboration.utility;

/**
 * Attachment file extensions (with the leading dot) grouped by how they are opened.
 */
public class SupportsAttachments {

    public static final String[] imglastArray = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    public static final String[] doclastArray = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".wps"};
    public static final String[] pdfTypeArray = {".pdf"};
    public static final String[] packageTypeArray = {".apk"};
    public static final String[] rarTypeArray = {".rar"};
    public static final String[] zipTypeArray = {".zip"};
    public static final String[] reclastArray = {".mp3", ".amr", ".wav", ".aac", ".m4a"};
}
