package cn.telvobex.feep.core.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view of the list screens: an icon above a title. The sign-in statistics and plan
 * list layouts show it (as mLayoutListError and ivEmpty) when a list has nothing.
 */
public class EmptyStateView extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mTitleView;
    private int mEmptyIcon;

    public EmptyStateView(Context context) {
        this(context, null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIconView = new ImageView(context);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        addView(mIconView);
        addView(mTitleView);
    }

    public String getTitle() {
        return mTitleView.getText().toString();
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public int getEmptyIcon() {
        return mEmptyIcon;
    }

    public void setEmptyIcon(int resId) {
        mEmptyIcon = resId;
        mIconView.setImageResource(resId);
    }
}
