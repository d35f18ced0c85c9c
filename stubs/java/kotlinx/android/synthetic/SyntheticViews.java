package kotlinx.android.synthetic;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Stand-in for Kotlin Android Extensions' view properties (kotlinx.android.synthetic; the compiler
 * plugin is gone from Kotlin and not available to Maven): finds a layout's view by id on its
 * activity, fragment, dialog or view. The platform return type lets callers use the property as
 * nullable or not, as the plugin's did.
 */
public final class SyntheticViews {

    private SyntheticViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : (T) root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
