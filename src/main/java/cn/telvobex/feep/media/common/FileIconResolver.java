package cn.telvobex.feep.media.common;

import java.util.Locale;

import com.renvetia.yq_parks.R;

/**
 * Maps a file name or extension to the app's attachment type code and that type's icon.
 */
public class FileIconResolver {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_DOC = 2;
    public static final int TYPE_XLS = 3;
    public static final int TYPE_PPT = 4;
    public static final int TYPE_PDF = 5;
    public static final int TYPE_RAR = 6;
    public static final int TYPE_ZIP = 7;
    public static final int TYPE_AUDIO = 8;
    public static final int TYPE_VIDEO = 9;
    public static final int TYPE_HTML = 10;
    public static final int TYPE_APK = 11;

    /** The type code (as text) of a file name, a ".ext" or a bare "ext". */
    public static String getFileType(String name) {
        return String.valueOf(typeOf(name));
    }

    /** The type code of a file name, a ".ext" or a bare "ext". */
    public static int typeOf(String name) {
        if (name == null) {
            return TYPE_UNKNOWN;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp":
                return TYPE_IMAGE;
            case "doc": case "docx": case "txt":
                return TYPE_DOC;
            case "xls": case "xlsx":
                return TYPE_XLS;
            case "ppt": case "pptx":
                return TYPE_PPT;
            case "pdf":
                return TYPE_PDF;
            case "rar": case "7z":
                return TYPE_RAR;
            case "zip":
                return TYPE_ZIP;
            case "mp3": case "amr": case "wav": case "aac": case "m4a":
                return TYPE_AUDIO;
            case "mp4": case "avi": case "3gp":
                return TYPE_VIDEO;
            case "html": case "htm":
                return TYPE_HTML;
            case "apk":
                return TYPE_APK;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /** The icon of a type code. */
    public static int getIconRes(int type) {
        switch (type) {
            case TYPE_IMAGE: return R.drawable.file_type_jpg;
            case TYPE_DOC: return R.drawable.file_type_doc;
            case TYPE_XLS: return R.drawable.file_type_xls;
            case TYPE_PPT: return R.drawable.file_type_ppt;
            case TYPE_PDF: return R.drawable.file_type_pdf;
            case TYPE_RAR: return R.drawable.file_type_rar;
            case TYPE_ZIP: return R.drawable.file_type_zip;
            case TYPE_AUDIO: return R.drawable.file_type_mp3;
            case TYPE_VIDEO: return R.drawable.file_type_mov;
            case TYPE_HTML: return R.drawable.file_type_html;
            case TYPE_APK: return R.drawable.file_type_apk;
            default: return R.drawable.file_type_unknown;
        }
    }

    /** The icon of a type code given as text (a non-number counts as unknown). */
    public static int resolve(String type) {
        return getIconRes(resolveCode(type));
    }

    /** The type code given as text (a non-number counts as unknown). */
    static int resolveCode(String type) {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return TYPE_UNKNOWN;
        }
    }

    /** The type code (as text) of a file extension given by the server, e.g. "pdf". */
    public static String getAttachmentType(String extension) {
        return getFileType(extension);
    }

    /** Same as getAttachmentType. */
    public static String resolveType(String extension) {
        return getFileType(extension);
    }

    /** The icon of a type code given as text. */
    public static int getFileIcon(String type) {
        return resolve(type);
    }

    /** The icon of a type code given as text. */
    public static int iconFor(String type) {
        return resolve(type);
    }

    /** The icon of a type code given as text. */
    public static int iconResource(String type) {
        return resolve(type);
    }

    /** The icon of a type code given as text, or else of a file extension. */
    public static int getIconRes(String typeOrExtension) {
        try {
            return getIconRes(Integer.parseInt(typeOrExtension));
        } catch (NumberFormatException e) {
            return getIconRes(typeOf(typeOrExtension));
        }
    }
}
