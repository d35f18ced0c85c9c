/*
 * Gives the investment home screen's views to code as final fields: a project list, a loading
 * mask, a pull-to-refresh layout, eight module icons and twelve count labels. The counts form a
 * grid of three periods (this month, this year, total) by four stages (done, doing, intention,
 * sign), and each label has its own RelativeLayout wrapper field. A subclass passes all 35 views
 * once through the constructor. It applies a GaHomeResponse.DetailBean through setDetail.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.ga.GaHomeResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

/**
 * Investment home: the month, year and total project counts, the module icons and the followed projects.
 */
public abstract class ActivityGaBusMainBinding extends ViewDataBinding {
    /**
     * The constructor takes the views in the same order as these fields are declared.
     */
    public final NoScrollListView homeList;
    public final LoadingMaskView loadingMaskView;
    public final VpSwipeRefreshLayout refreshLayout;
    /**
     * Each count comes as a label plus its wrapper, so both a tile's text and its container can be
     * reached.
     */
    public final TextView thisMontDoneText;
    public final RelativeLayout thisMontDoneWrap;
    public final TextView thisMonthDoingText;
    public final RelativeLayout thisMonthDoingWrap;
    public final TextView thisMonthIntentionText;
    public final RelativeLayout thisMonthIntentionWrap;
    public final TextView thisMonthSignText;
    public final RelativeLayout thisMonthSignWrap;
    /**
     * The year group lists done after doing, unlike the month group, so match these fields by
     * name, not by position.
     */
    public final TextView thisYearDoingText;
    public final RelativeLayout thisYearDoingWrap;
    public final TextView thisYearDoneText;
    public final RelativeLayout thisYearDoneWrap;
    public final TextView thisYearIntentionText;
    public final RelativeLayout thisYearIntentionWrap;
    public final TextView thisYearSignText;
    public final RelativeLayout thisYearSignWrap;
    /**
     * The total group repeats the year group's order: doing, done, intention, sign.
     */
    public final TextView totalDoingText;
    public final RelativeLayout totalDoingWrap;
    public final TextView totalDoneText;
    public final RelativeLayout totalDoneWrap;
    public final TextView totalIntentionText;
    public final RelativeLayout totalIntentionWrap;
    public final TextView totalSignText;
    public final RelativeLayout totalSignWrap;
    /**
     * The eight module entry icons, in alphabetical order of their names.
     */
    public final ImageView yqBusApplyImg;
    public final ImageView yqBusCenterImg;
    public final ImageView yqBusFunnelImg;
    public final ImageView yqBusMemoImg;
    public final ImageView yqBusOnlineImg;
    public final ImageView yqBusProjectImg;
    public final ImageView yqBusQmdImg;
    public final ImageView yqBusTrackImg;

    /**
     * Protected so the subclass that implements setDetail can keep the value; null until that
     * call.
     */
    @Bindable
    protected GaHomeResponse.DetailBean detail;

    /**
     * Takes 35 views after the three base arguments; each is assigned to the field of the same
     * name, so the argument order must match the field order above.
     */
    protected ActivityGaBusMainBinding(Object bindingComponent, View root, int localFieldCount,
            NoScrollListView homeList,
            LoadingMaskView loadingMaskView,
            VpSwipeRefreshLayout refreshLayout,
            TextView thisMontDoneText,
            RelativeLayout thisMontDoneWrap,
            TextView thisMonthDoingText,
            RelativeLayout thisMonthDoingWrap,
            TextView thisMonthIntentionText,
            RelativeLayout thisMonthIntentionWrap,
            TextView thisMonthSignText,
            RelativeLayout thisMonthSignWrap,
            TextView thisYearDoingText,
            RelativeLayout thisYearDoingWrap,
            TextView thisYearDoneText,
            RelativeLayout thisYearDoneWrap,
            TextView thisYearIntentionText,
            RelativeLayout thisYearIntentionWrap,
            TextView thisYearSignText,
            RelativeLayout thisYearSignWrap,
            TextView totalDoingText,
            RelativeLayout totalDoingWrap,
            TextView totalDoneText,
            RelativeLayout totalDoneWrap,
            TextView totalIntentionText,
            RelativeLayout totalIntentionWrap,
            TextView totalSignText,
            RelativeLayout totalSignWrap,
            ImageView yqBusApplyImg,
            ImageView yqBusCenterImg,
            ImageView yqBusFunnelImg,
            ImageView yqBusMemoImg,
            ImageView yqBusOnlineImg,
            ImageView yqBusProjectImg,
            ImageView yqBusQmdImg,
            ImageView yqBusTrackImg) {
        // Java requires the base class to be set up before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.homeList = homeList;
        this.loadingMaskView = loadingMaskView;
        this.refreshLayout = refreshLayout;
        this.thisMontDoneText = thisMontDoneText;
        this.thisMontDoneWrap = thisMontDoneWrap;
        this.thisMonthDoingText = thisMonthDoingText;
        this.thisMonthDoingWrap = thisMonthDoingWrap;
        this.thisMonthIntentionText = thisMonthIntentionText;
        this.thisMonthIntentionWrap = thisMonthIntentionWrap;
        this.thisMonthSignText = thisMonthSignText;
        this.thisMonthSignWrap = thisMonthSignWrap;
        this.thisYearDoingText = thisYearDoingText;
        this.thisYearDoingWrap = thisYearDoingWrap;
        this.thisYearDoneText = thisYearDoneText;
        this.thisYearDoneWrap = thisYearDoneWrap;
        this.thisYearIntentionText = thisYearIntentionText;
        this.thisYearIntentionWrap = thisYearIntentionWrap;
        this.thisYearSignText = thisYearSignText;
        this.thisYearSignWrap = thisYearSignWrap;
        this.totalDoingText = totalDoingText;
        this.totalDoingWrap = totalDoingWrap;
        this.totalDoneText = totalDoneText;
        this.totalDoneWrap = totalDoneWrap;
        this.totalIntentionText = totalIntentionText;
        this.totalIntentionWrap = totalIntentionWrap;
        this.totalSignText = totalSignText;
        this.totalSignWrap = totalSignWrap;
        this.yqBusApplyImg = yqBusApplyImg;
        this.yqBusCenterImg = yqBusCenterImg;
        this.yqBusFunnelImg = yqBusFunnelImg;
        this.yqBusMemoImg = yqBusMemoImg;
        this.yqBusOnlineImg = yqBusOnlineImg;
        this.yqBusProjectImg = yqBusProjectImg;
        this.yqBusQmdImg = yqBusQmdImg;
        this.yqBusTrackImg = yqBusTrackImg;
    }

    /**
     * Accepts null, so the screen must render when there is no detail.
     */
    public abstract void setDetail(@Nullable GaHomeResponse.DetailBean detail);
}
