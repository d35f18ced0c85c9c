package cn.telvobex.feep.collaboration.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.PixelUtil;
import ui.image.GlideImageLoader;

/**
 * A workflow node's face: the picture (or name disc) above the name; unread nodes are dimmed.
 */
public class Avatar extends LinearLayout {

    private final ImageView mImage;
    private final TextView mName;

    public Avatar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int size = PixelUtil.dipToPx(40);
        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(size, size));
        mName = new TextView(context);
        mName.setSingleLine();
        addView(mName, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Clears the picture, the name and the read state. */
    public void reset() {
        mImage.setImageDrawable(null);
        mName.setText(null);
        setReaded(false);
    }

    /** Loads the node's picture; value (the user id) picks the disc colour when there is none. */
    public void setAvatar(int type, String value, String name, String avatarUrl) {
        GlideImageLoader.loadUrlWithFallback(getContext(), mImage, avatarUrl, value, name);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setReaded(boolean readed) {
        mImage.setAlpha(readed ? 1f : 0.5f);
    }
}
