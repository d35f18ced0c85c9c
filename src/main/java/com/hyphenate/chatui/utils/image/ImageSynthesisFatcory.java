/*
 * Paints a fixed 96 by 96 pixel bitmap for a group and sets it on the view. The background hue
 * comes from the group id's hash, so the same id always gets the same colour. The first character
 * of the group name is drawn centred in white, or of the id when the SDK has no name.
 */
package com.hyphenate.chatui.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * Draws a group conversation's avatar: a coloured square (colour from the group id) with the first
 * character of the group's name, set on the image view.
 */
public class ImageSynthesisFatcory {

    /**
     * Size in pixels, not scaled by screen density.
     */
    private static final int SIZE = 96;

    /** Collects the group and the view, then draws. */
    public static class Builder {
        private final Context context;
        private String groupId;
        private ImageView imageView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public void builder() {
            // Without a view nothing is drawn.
            if (imageView == null) return;
            EMGroup group = groupId == null ? null : EMClient.getInstance().groupManager().getGroup(groupId);
            // Falls back to the id when the group is unknown or unnamed; when both are missing no
            // letter is drawn.
            String name = group != null && !TextUtils.isEmpty(group.getGroupName()) ? group.getGroupName() : groupId;
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The remainder is taken before abs, so the hue is 0 to 359: for id "12" the hash 1569
            // gives hue 129, and a null id hashes the text "null".
            float[] hsv = {Math.abs(String.valueOf(groupId).hashCode() % 360), 0.45f, 0.85f};
            canvas.drawColor(Color.HSVToColor(hsv));
            if (!TextUtils.isEmpty(name)) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setTextSize(SIZE / 2f);
                paint.setTextAlign(Paint.Align.CENTER);
                // Moving the baseline down by half of descent plus ascent centres the glyph
                // vertically; if ascent were -45 and descent 12, the baseline sits at 48 + 16.5 =
                // 64.5.
                canvas.drawText(name.substring(0, 1), SIZE / 2f, SIZE / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            }
            imageView.setImageBitmap(bitmap);
        }
    }
}
