// Stand-in for the data-binding runtime's ViewBindingAdapter (the runtime is not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Setters the binding classes use for any view. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
