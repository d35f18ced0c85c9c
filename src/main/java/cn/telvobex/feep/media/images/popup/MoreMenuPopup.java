/*
 * Builds a white popup with a save item and a cancel item, shown at the chosen gravity in the
 * anchor's window. show stores the image path before opening. A tap on either item dismisses the
 * popup and passes the tapped view and that path to the listener, which tells the items apart by
 * view id.
 */
package cn.telvobex.feep.media.images.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.telvobex.feep.core.callback.ActionCallbacks;
import cn.telvobex.feep.media.R;

/**
 * The menu a long press on a big image opens: save the image, or cancel.
 */
public class MoreMenuPopup extends PopupWindow {

    private final View anchor;
    private final ActionCallbacks.MoreMenuListener listener;
    private int gravity = Gravity.BOTTOM;
    private String data;

    public MoreMenuPopup(Activity activity, View anchor, int width, int height, ActionCallbacks.MoreMenuListener listener) {
        super(width, height);
        this.anchor = anchor;
        this.listener = listener;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(item(activity, R.id.tv_save_big_image_more_menu, "保存图片"));
        // Cancel has no id, so the listener sees View.NO_ID for it.
        content.addView(item(activity, View.NO_ID, "取消"));
        setContentView(content);
        // Being focusable and outside-touchable with a background drawable lets the popup close on
        // a tap outside it or on back.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView item(Activity activity, int id, String text) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Converts 14dp to pixels with the screen density.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onMoreMenuClick(v, data);
        });
        return view;
    }

    /**
     * Takes effect only at the next show.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Shows the menu for the image at the path. */
    public void show(String data) {
        this.data = data;
        showAtLocation(anchor, gravity, 0, 0);
    }
}
