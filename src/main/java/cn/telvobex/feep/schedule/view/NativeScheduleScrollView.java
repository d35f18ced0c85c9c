package cn.telvobex.feep.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The schedule page's scroll view: once the month calendar is scrolled away, the week row and
 * the shadow under it are shown in its place.
 */
public class NativeScheduleScrollView extends ScrollView {

    private View mWeekView;
    private View mShadowView;

    public NativeScheduleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWeekView(View weekView) {
        mWeekView = weekView;
    }

    public void setShadowView(View shadowView) {
        mShadowView = shadowView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int visibility = t > 0 ? VISIBLE : INVISIBLE;
        if (mWeekView != null) mWeekView.setVisibility(visibility);
        if (mShadowView != null) mShadowView.setVisibility(visibility);
    }
}
