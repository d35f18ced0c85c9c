/*
 * Builds a list entry from a File and picks an icon by type; identity is the path alone, and
 * directory status is read back from the icon.
 */
package cn.telvobex.feep.media.files;

import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.common.FileIconResolver;

import java.io.File;

public class FileItem {

    public String path;
    public String name;
    public int iconRes;

    public static FileItem fromFile(File file) {
        FileItem item = new FileItem();
        item.name = file.getName();
        item.path = file.getPath();

        if (file.isDirectory()) {
            item.iconRes = R.mipmap.ms_icon_thumbnail_dir;
        } else {
            // The extension is everything after the last dot in the full path, so "/sdcard/a.pdf"
            // resolves the icon for "pdf".
            int separatorPos = item.path.lastIndexOf(".");
            if (separatorPos == -1) {
                item.iconRes = R.mipmap.ms_icon_thumbnail_unknow;
            } else {
                item.iconRes = FileIconResolver.getIconRes(item.path.substring(separatorPos + 1, item.path.length()));
            }
        }

        return item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || FileItem.class != obj.getClass()) {
            return false;
        }

        FileItem oFile = (FileItem) obj;
        // Name and icon are ignored, matching hashCode, so list lookups and removal work by path.
        return this.path.equals(oFile.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    public boolean isDirectory() {
        return iconRes == R.mipmap.ms_icon_thumbnail_dir;
    }

}
