package cn.telvobex.feep.media.images.scan;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker's options from its intent: folders left out, the images already chosen, how
 * many may be chosen, and whether only one may.
 */
public class ImageFilter {

    final String[] exceptPaths;
    final List<String> selectedPaths;
    final int maxCount;
    final boolean singleChoice;

    public ImageFilter(Intent intent) {
        String[] except = intent.getStringArrayExtra("extra_except_path");
        exceptPaths = except == null ? new String[0] : except;
        List<String> selected = intent.getStringArrayListExtra("extra_selected_files");
        selectedPaths = selected == null ? new ArrayList<>() : selected;
        singleChoice = intent.getBooleanExtra("extra_single_choice", false);
        maxCount = singleChoice ? 1 : intent.getIntExtra("extra_max_select_count", 9);
    }

    /** Images under an excluded folder (or with no path) are not offered. */
    boolean accept(String path) {
        if (path == null) {
            return false;
        }
        for (String except : exceptPaths) {
            if (except != null && path.startsWith(except)) {
                return false;
            }
        }
        return true;
    }
}
