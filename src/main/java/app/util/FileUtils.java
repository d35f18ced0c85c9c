/*
 * Maps attachment file names to icons and MIME types and opens local files in another app.
 * getFileExtension yields the last dot and what follows it. getFileIcon lowercases that extension
 * into a switch over icon resources, while isImageFile and openFile test it case-insensitively
 * against the SupportsAttachments extension arrays. getPathFromUri turns content or file URIs into
 * filesystem paths.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.feep.collaboration.utility.SupportsAttachments;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.media.common.AttachmentFileLocator;

import com.renvetia.yq_parks.R;

import java.io.File;

public class FileUtils {

    /**
     * 小力目录
     */
    private static String appDirectory =
            Environment.getExternalStorageDirectory().toString() + "/xiaoliapp";

    private static String userName = "nobody";

    static {
        // Paths nest under appDirectory/userName, except the keystore folder, which sits directly
        // under appDirectory.
        String fileTemp = appDirectory + "/" + userName + "/FILETEMP";// 文件选择的缓存路径
        String safeFile = appDirectory + "/" + userName + "/SAFEFILE";// 安全文件存放目录

        String tempFile = appDirectory + "/" + userName + "/TEMPDir";// 临时文件

        String portraitFile = appDirectory + "/" + userName
                + "/portrait";// 头像存放路径

        String addressbook = appDirectory + "/" + userName
                + "/addressbook";// 通讯录存放的路径及文件信息

        String loginDirectory = appDirectory + "/" + "KEYSTORE";//登陆的密钥存放路径

        /**
         * 非法字符数组
         */
        String[] errorArray = {"/", "\\", "*", "?", "<", ">", "\"", "|"};
    }

    /**
     * 根据文件获取对应文件的图标
     */
    public static Drawable getFileIcon(String fileName) {
        // A null or empty name goes straight to the unknown-type icon without extension lookup.
        if (StringUtils.isEmpty(fileName)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.file_type_unknown);
        }
        // Lowercasing lets ".JPG" and ".jpg" share a case. The extension keeps its leading dot,
        // which is why the cases are written as ".png" and so on.
        String type = getFileExtension(fileName).toLowerCase();
        Log.e("Test", "type===" + type);
        int image_type = 0;
        switch (type) {
            case ".bmp":
            case ".jpg":
            case ".jpeg":
            case ".gif":
            case ".png":
                image_type = R.drawable.file_type_jpg;
                break;
            case ".doc":
            case ".docx":
            case ".txt":
                image_type = R.drawable.file_type_doc;
                break;
            case ".xls":
            case ".xlsx":
                image_type = R.drawable.file_type_xls;
                break;
            case ".pdf":
                image_type = R.drawable.file_type_pdf;
                break;
            case ".rar":
                image_type = R.drawable.file_type_rar;
                break;
            case ".zip":
                image_type = R.drawable.file_type_zip;
                break;
            case ".html":
                image_type = R.drawable.file_type_html;
                break;
            case ".ppt":
                image_type = R.drawable.file_type_ppt;
                break;
            case ".avi":
            case ".mp4":
            case ".3gp":
                image_type = R.drawable.file_type_mov;
                break;
            case ".mp3":
                image_type = R.drawable.file_type_mp3;
                break;
            case ".apk":
                image_type = R.drawable.file_type_apk;
                break;
            default:
                image_type = R.drawable.file_type_unknown;
                break;
        }
        return CoreZygote.getContext().getResources().getDrawable(image_type);
    }


    /**
     * 获取文件扩展名
     */
    public static String getFileExtension(String fileName) {
        // Splits at the last dot: "a.tar.gz" gives ".gz", and "Report.PDF" gives ".PDF" with its
        // case kept.
        if (StringUtils.isNotEmpty(fileName) && fileName.lastIndexOf(".") != -1) {
            return fileName.substring(fileName.lastIndexOf("."), fileName.length());
        }
        // For null, empty or dotless names this returns a display string from resources, not an
        // extension.
        return CoreZygote.getContext().getString(R.string.util_unknow_type);
    }

    /**
     * 判断是否为图片附件
     */
    public static boolean isImageFile(String fileName) {
        // Compares the whole dotted extension for equality, ignoring case, against the image
        // extension array.
        return StringUtils.containsIgnoreCase(getFileExtension(fileName), SupportsAttachments.imglastArray);
    }

    /**
     * 附件的打开方式
     */
    public static void openFile(final String filepath, Context mContext) {
        // A missing file shows a toast and returns before any intent is built.
        File f = new File(filepath);
        // 如果文件不存在则提示。
        if (!f.exists()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        // 根据文件的扩展名确定打开方式
        try {
            // The arrays are checked in order and the first match wins. An extension found in none
            // of them keeps the wildcard type, so any handler may be offered.
            String fileType = "*/*";
            String fileEndName = getFileExtension(filepath);
            if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.imglastArray)) {
                fileType = "image/*";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.doclastArray)) {
                fileType = "application/msword";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.pdfTypeArray)) {
                fileType = "application/pdf";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.packageTypeArray)) {
                fileType = "application/vnd.android.package-archive";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.rarTypeArray)) {
                fileType = "application/rar";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.zipTypeArray)) {
                fileType = "application/zip";
            } else if (StringUtils.containsIgnoreCase(fileEndName,
                    SupportsAttachments.reclastArray)) {
                fileType = "application/mp3";
            }

            // An exception while building or starting the intent, for example when no app can
            // handle it, is caught below and shown as an install-software prompt.
            mContext.startActivity(AttachmentFileLocator.getOpenFileIntent(mContext, filepath, fileType));
        } catch (Exception e) {
            Toast.makeText(mContext, R.string.attachmentcontrolview_prompt_install_soft, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String result = null;
        // Content URIs are resolved through the provider's _data column. Any failure in the query,
        // such as a null cursor or a missing column, leaves result null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    result = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File URIs already carry the path. Any other scheme returns null.
            result = uri.getPath();
        }
        return result;
    }
}
