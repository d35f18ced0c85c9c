package cn.telvobex.feep.core.common.utils;

import java.io.File;
import java.util.Locale;

/**
 * File sizes (for display and of folders) and deleting folder contents.
 */
public class FileUtil {

    /**
     * The size for display: "512B", "1.5KB", "2.0MB", "1.2GB".
     */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    /** Bytes of the file, or of all files under the folder. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under the path; the folder itself too when deleteThisPath is true.
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath || file.isFile()) {
            file.delete();
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteAllFiles(File file) {
        if (file != null) {
            deleteFolderFile(file.getAbsolutePath(), true);
        }
    }
}
