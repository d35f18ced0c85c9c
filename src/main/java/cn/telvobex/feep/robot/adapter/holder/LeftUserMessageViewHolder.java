/*
 * Renders a left-side chat bubble with the message text and an avatar loaded from the message's
 * image URL, with the robot icon given as the default drawable.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.robot.R;

public class LeftUserMessageViewHolder extends RobotViewHolder {

    private Context context;
    private ImageView userIcon;
    private TextView contentText;

    public LeftUserMessageViewHolder(final View view, Context context) {
        super(view);
        this.context = context;
        userIcon = view.findViewById(R.id.left_user_icon);
        contentText = view.findViewById(R.id.input_left_text);
    }

    public void bind() {
        // Empty text clears the view and sets background resource 0, which removes the bubble, so
        // a recycled holder that held text before shows no empty bubble.
        if (!TextUtils.isEmpty(item.text)) {
            contentText.setText(item.text);
            contentText.setBackgroundResource(R.drawable.robot_aiui_input_left_bg);
        } else {
            contentText.setText("");
            contentText.setBackgroundResource(0);
        }
        GlideImageLoader.loadImageWithContext(context, userIcon, item.imageUrl, R.drawable.robot_understander_icon);
    }

    @Override
    public void reset() {
    }
}
