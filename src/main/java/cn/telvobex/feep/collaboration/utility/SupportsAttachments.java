package cn.telvobex.feep.collaboration.utility;

/**
 * The file extensions (with their leading dot) that the app knows how to show or open, by kind.
 */
public class SupportsAttachments {

    public static final String[] imglastArray = {".jpg", ".jpeg", ".png", ".gif", ".bmp"};
    public static final String[] doclastArray = {".doc", ".docx", ".txt", ".xls", ".xlsx", ".ppt", ".pptx"};
    public static final String[] pdfTypeArray = {".pdf"};
    public static final String[] packageTypeArray = {".apk"};
    public static final String[] rarTypeArray = {".rar"};
    public static final String[] zipTypeArray = {".zip"};
    public static final String[] reclastArray = {".mp3", ".amr", ".wav", ".aac", ".m4a"};
}
