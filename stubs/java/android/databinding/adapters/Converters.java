// Stand-in for the data-binding runtime's Converters (the runtime is not served).
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the binding classes apply to bound values. */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
