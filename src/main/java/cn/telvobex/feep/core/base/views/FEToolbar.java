/*
 * Replaces the stock Toolbar's contents with the views of yq_toolbar_container and routes the
 * Toolbar title, navigation icon and navigation click methods to them. The left slot shows either
 * the navigation icon or the left text, and the right slot shows either the right text or the
 * right icon. Each setter that shows one hides the other, and the search icon is separate from
 * both.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * The platform's toolbar: a centred title, a navigation icon or left text, and a right text or
 * right icons, over the layout yq_toolbar_container.
 */
public class FEToolbar extends Toolbar {

    private final ImageView navigationImage;
    private final TextView leftText;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImage;
    private final ImageView searchImage;
    private final View line;

    public FEToolbar(Context context) {
        this(context, null);
    }

    public FEToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FEToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drops Toolbar's default start inset so the inflated container can span the full width.
        setContentInsetsAbsolute(0, 0);
        // Inflates into this toolbar; each lookup below gives null if the layout lacks that id.
        View.inflate(context, R.layout.yq_toolbar_container, this);
        navigationImage = findViewById(R.id.toolbarNavigation);
        leftText = findViewById(R.id.toolBarLeftTextView);
        titleText = findViewById(R.id.toolBarTitleTextView);
        rightText = findViewById(R.id.toolBarRightTextView);
        rightImage = findViewById(R.id.toolBarRightImageView);
        searchImage = findViewById(R.id.toolBarRight1ImageView);
        line = findViewById(R.id.toolBarLine);
    }

    @Override
    public void setTitle(int resId) {
        // Goes through the CharSequence overload so the text lands in the centred title, not the
        // stock one.
        setTitle(getResources().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar's own constructor can call this override, for a title set in XML, before
        // titleText is assigned; the check avoids a crash then.
        if (titleText == null) {
            return;
        }
        titleText.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleText.getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    /**
     * Light toolbar: white background with a dark navigation icon and right text.
     */
    public void applyLightStyle() {
        setBackgroundColor(Color.WHITE);
        // SRC_ATOP paints the icon's opaque pixels black and keeps its transparency.
        navigationImage.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        rightText.setTextColor(Color.BLACK);
    }

    @Override
    public void setNavigationIcon(int resId) {
        setNavigationIcon(getResources().getDrawable(resId));
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        // The same guard as in setTitle: Toolbar's constructor may call this for an icon given in
        // XML.
        if (navigationImage == null) {
            return;
        }
        navigationImage.setImageDrawable(icon);
        // Shows the icon even if setLeftText or setNavigationVisibility hid it.
        navigationImage.setVisibility(VISIBLE);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // The click goes to the custom icon, not the stock navigation button; BaseActivity uses it
        // for back.
        navigationImage.setOnClickListener(listener);
    }

    public void setNavigationVisibility(int visibility) {
        navigationImage.setVisibility(visibility);
    }

    public void showNavigationIcon() {
        navigationImage.setVisibility(VISIBLE);
        // Undoes setLeftText.
        leftText.setVisibility(GONE);
    }

    /**
     * Shows the text in place of the navigation icon.
     */
    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        navigationImage.setVisibility(GONE);
    }

    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    /**
     * Shows the right text; it replaces the right icon.
     */
    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
    }

    public String getRightText() {
        // Empty when no text was set.
        return rightText.getText().toString();
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public void showRightText() {
        rightText.setVisibility(VISIBLE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; unlike setRightText, it leaves the right icon alone.
     */
    public void setRightTextVisbility(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextEnabled(boolean enabled) {
        rightText.setEnabled(enabled);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        setRightIcon(getResources().getDrawable(resId));
    }

    /**
     * Shows the right icon; it replaces the right text.
     */
    public void setRightIcon(Drawable icon) {
        rightImage.setImageDrawable(icon);
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    /**
     * Shows the search icon left of the right icon.
     */
    public void showSearchButton() {
        // Always uses the white search drawable; its click goes to the listener set by
        // setRightImageSearchClickListener.
        searchImage.setImageResource(R.drawable.search_white);
        searchImage.setVisibility(VISIBLE);
    }

    public void setRightImageSearchClickListener(OnClickListener listener) {
        searchImage.setOnClickListener(listener);
    }
}
