/*
 * Renders the user's own right-side chat bubble with the message text and the login user's avatar.
 */
package cn.telvobex.feep.robot.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.robot.R;

public class RightUserMessageViewHolder extends RobotViewHolder {

    private Context context;
    private ImageView userIcon;
    private TextView contentText;

    public RightUserMessageViewHolder(final View view, Context context) {
        super(view);
        this.context = context;
        userIcon = view.findViewById(R.id.right_user_icon);
        contentText = view.findViewById(R.id.input_right_text);
    }

    public void bind() {
        // Empty text clears the view and drops the bubble background, so no blank bubble is drawn.
        if (!TextUtils.isEmpty(item.text)) {
            contentText.setText(item.text);
            contentText.setBackgroundResource(R.drawable.robot_user_input_right_bg);
        } else {
            contentText.setText("");
            contentText.setBackgroundResource(0);
        }

        LoginUserServices loginUser = CoreZygote.getLoginUserServices();
        // Without a login user, the avatar load is skipped and the image view keeps whatever it
        // showed before.
        if (loginUser != null) {
            // The URL is the server address joined directly to the user's image href; the user id
            // and name are also passed to the loader.
            GlideImageLoader.loadUrlWithFallback(context, userIcon,
                    loginUser.getServerAddress() + loginUser.getUserImageHref(),
                    loginUser.getUserId(), loginUser.getUserName());
        }
    }

    @Override
    public void reset() {
    }
}
