// Stand-in for the data-binding runtime's TextViewBindingAdapter (the runtime is not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

/** Setters the binding classes use for TextViews. */
public class TextViewBindingAdapter {
    /** Sets the text unless it is the same characters already shown. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
