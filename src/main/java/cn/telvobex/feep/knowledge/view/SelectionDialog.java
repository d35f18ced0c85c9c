/*
 * Builds its whole content in code: a white vertical list with one centred, padded text row per
 * item, in the given order; an empty list gives an empty sheet. The window is then made
 * transparent, pinned to the bottom and stretched to full width.
 */
package cn.telvobex.feep.knowledge.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A bottom sheet of text choices; a tap passes the chosen text to the listener and closes it.
 */
public class SelectionDialog extends Dialog {

    public SelectionDialog(Context context, List<String> items, SelectionListener listener) {
        super(context);
        // Must come before setContentView, since Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // 14 dp in pixels, truncated: density 1.5 gives 21 px, density 3 gives 42 px.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (String item : items) {
            TextView view = new TextView(context);
            view.setText(item);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(v -> {
                // The dialog closes before the listener runs, and a null listener just closes it.
                dismiss();
                if (listener != null) listener.onSelected(item);
            });
            layout.addView(view);
        }
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Told which text was chosen. */
    public interface SelectionListener {
        void onSelected(String data);
    }
}
