/*
 * Applies the picker's file rules on top of BaseFilter: a default extension list, a check against
 * preselected paths, and the accept test used by FileBrowser.
 */
package cn.telvobex.feep.media.files;

import android.content.Intent;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.common.BaseFilter;

public class FileFilter extends BaseFilter {

    private static final String[] SUPPORTED_EXTENSIONS = new String[]{
            ".rar", ".zip",
            ".doc", ".docx",
            ".xls", ".xlsx",
            ".txt", ".log",
            ".7z", ".pdf",
            ".ppt", ".pptx",
            ".iso", "wav",
    };

    public FileFilter(Intent intent) {
        super(intent);
    }

    @Override
    protected void setExtensions(String[] extensions) {
        super.setExtensions(extensions);
        // Passing null or an empty array selects the built-in extension list.
        if (this.extensions == null || this.extensions.length == 0) {
            this.extensions = SUPPORTED_EXTENSIONS;
        }
    }

    public boolean isSelected(String path) {
        if (CommonUtil.isEmptyList(selectedPaths)) {
            return false;
        }

        // Linear scan; TextUtils.equals treats two nulls as equal and a null against a string as
        // unequal.
        for (String s : selectedPaths) {
            if (TextUtils.equals(s, path)) {
                return true;
            }
        }
        return false;
    }

    public boolean accept(FileItem fileItem) {
        if (isIgnored(fileItem.path)) {
            return false;
        }

        // Dot-prefixed names are rejected before the directory check, so ".git" is hidden even
        // though it is a directory; other directories pass with no extension test.
        if (fileItem.name.startsWith(".")) {
            return false;
        }

        if (fileItem.isDirectory()) {
            return true;
        }

        if (!isSupportedType(fileItem.path)) {
            return false;
        }

        return true;
    }

}
