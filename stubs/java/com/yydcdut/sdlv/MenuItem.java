package com.yydcdut.sdlv;

import android.graphics.drawable.Drawable;

/** Stand-in for SlideAndDragListView (jcenter only): one button of a row's slide menu. */
public class MenuItem {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = -1;

    public final int width;
    public final Drawable background;
    public final String text;
    public final int textColor;
    public final int textSize;
    public final int direction;

    MenuItem(Builder b) {
        width = b.mWidth;
        background = b.mBackground;
        text = b.mText;
        textColor = b.mTextColor;
        textSize = b.mTextSize;
        direction = b.mDirection;
    }

    /** Collects a button's look. */
    public static class Builder {
        int mWidth;
        Drawable mBackground;
        String mText;
        int mTextColor;
        int mTextSize = 14;
        int mDirection = DIRECTION_LEFT;

        public Builder setWidth(int width) { mWidth = width; return this; }

        public Builder setBackground(Drawable background) { mBackground = background; return this; }

        public Builder setText(String text) { mText = text; return this; }

        public Builder setTextColor(int color) { mTextColor = color; return this; }

        public Builder setTextSize(int size) { mTextSize = size; return this; }

        /** DIRECTION_LEFT shows the button when the row slides right, DIRECTION_RIGHT when it slides left. */
        public Builder setDirection(int direction) { mDirection = direction; return this; }

        public MenuItem build() {
            return new MenuItem(this);
        }
    }
}
