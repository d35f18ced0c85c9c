package cn.telvobex.feep.media.common;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What a file picker may show and select, read from the intent that started it: the allowed
 * extensions, the paths already selected, and how many may be selected.
 */
public class BaseFilter {

    public static final String EXTRA_EXTENSIONS = "extra_file_extensions";
    public static final String EXTRA_SELECTED = "extra_local_file";
    public static final String EXTRA_MAX_COUNT = "extra_max_select";

    protected String[] extensions;
    protected List<String> selectedPaths;
    private final int maxSelectionCount;

    public BaseFilter(Intent intent) {
        setExtensions(intent.getStringArrayExtra(EXTRA_EXTENSIONS));
        List<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        selectedPaths = selected == null ? new ArrayList<>() : selected;
        maxSelectionCount = intent.getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
    }

    protected void setExtensions(String[] extensions) {
        this.extensions = extensions;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public boolean isMultiSelect() {
        return maxSelectionCount > 1;
    }

    public int getMaxSelectionCount() {
        return maxSelectionCount;
    }

    /** System folders (Android/data and the like) are not browsed. */
    protected boolean isIgnored(String path) {
        return path == null || path.contains("/Android/data") || path.contains("/Android/obb");
    }

    /** Whether the path ends with one of the extensions (any case). */
    protected boolean isSupportedType(String path) {
        String lower = path.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (lower.endsWith(extension.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }
}
