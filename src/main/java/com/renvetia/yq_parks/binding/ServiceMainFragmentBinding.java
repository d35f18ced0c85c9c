/*
 * Shows a service summary. setDetail stores a ServiceMainResponse.DetailBean and requests a
 * rebind. executeBindings writes the done count and done rate as given, plus day, week, month and
 * year figures; it colors each figure and picks its trend arrow by whether that period's trend
 * string equals "UP". Tagged layout views fill binding slots 0 to 10 and views found only by id
 * fill slots 11 to 26, all located once by mapBindings in the constructor. The setter and the bind
 * pass share only the dirtyFlags word, guarded by synchronized blocks on this binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.model.protocol.servicecenter.ServiceMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceMainFragmentBinding extends ServiceMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id that has no binding tag to its slot, continuing from 11 after the
        // tagged views. mapBindings uses this table to place the refresh layout, circle view,
        // tips, app lists, images, ask list and loading mask.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.circleView, 12);
        sViewsWithIds.put(R.id.tip_1, 13);
        sViewsWithIds.put(R.id.tip_2, 14);
        sViewsWithIds.put(R.id.service_local_apps, 15);
        sViewsWithIds.put(R.id.yq_service_main_center_img, 16);
        sViewsWithIds.put(R.id.yq_service_main_news_img, 17);
        sViewsWithIds.put(R.id.yq_service_main_ask_img, 18);
        sViewsWithIds.put(R.id.yq_service_main_activity_img, 19);
        sViewsWithIds.put(R.id.yq_service_main_teacher_img, 20);
        sViewsWithIds.put(R.id.yq_service_main_analyse_img, 21);
        sViewsWithIds.put(R.id.yq_service_main_quality_img, 22);
        sViewsWithIds.put(R.id.yq_service_main_range_img, 23);
        sViewsWithIds.put(R.id.service_apps, 24);
        sViewsWithIds.put(R.id.lastask_list, 25);
        sViewsWithIds.put(R.id.loading_mask_view, 26);
    }

    /**
     * Tagged views kept only by this class; each one gets data in executeBindings, while the
     * id-only views passed to the superclass get none here.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView doOverView;
    @NonNull
    private final ImageView yearTrendIcon;
    @NonNull
    private final TextView doOverRateView;
    @NonNull
    private final ImageView dayTrendIcon;
    @NonNull
    private final ImageView weekTrendIcon;
    @NonNull
    private final ImageView monthTrendIcon;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; bits
     * 0x1 (detail) and 0x2 (invalidateAll) are the ones that trigger work.
     */
    private long dirtyFlags = -1L;

    public ServiceMainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 27 slots: indices 0 to 10 for tagged views and 11 to 26 for the ids listed
        // in sViewsWithIds; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes,
                sViewsWithIds));
    }

    private ServiceMainFragmentBinding(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The superclass receives every id-only view plus the tagged text views in slots 3, 5, 7
        // and 9.
        super(bindingComponent, root, 0
                , (CirclePercentView) bindings[12]
                , (NoScrollListView) bindings[25]
                , (LoadingMaskView) bindings[26]
                , (VpSwipeRefreshLayout) bindings[11]
                , (RecyclerView) bindings[24]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[18]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[20]);
        // Slots 0, 1, 2, 4, 6, 8 and 10 are kept here. Clearing each tag removes the marker
        // mapBindings read, and the four superclass text views are cleared the same way below.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doOverView = (TextView) bindings[1];
        this.doOverView.setTag(null);
        this.yearTrendIcon = (ImageView) bindings[10];
        this.yearTrendIcon.setTag(null);
        this.doOverRateView = (TextView) bindings[2];
        this.doOverRateView.setTag(null);
        this.dayTrendIcon = (ImageView) bindings[4];
        this.dayTrendIcon.setTag(null);
        this.weekTrendIcon = (ImageView) bindings[6];
        this.weekTrendIcon.setTag(null);
        this.monthTrendIcon = (ImageView) bindings[8];
        this.monthTrendIcon.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.unitView.setTag(null);
        this.moreView.setTag(null);
        // Root tagging and invalidation come last, so the queued first bind sees every view field
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable ServiceMainResponse.DetailBean detail) {
        // The detail is stored before the flag is raised, so a bind triggered by this call reads
        // the new value; null is accepted and leaves every figure null.
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including the initial all-ones value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word with 0x2 instead of adding to it; either bit alone makes
            // executeBindings refresh every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes dirtyFlags under the lock, so changes arriving during this pass are
        // kept for the next one; from here on only the local copy is used.
        long dirtyFlags = 0;
        int doingMonthStringItemDoingDayTrendWeekViewAndroidColorYq_green_up_colorWeekViewAndroidColorYq_red_down_color = 0;
        int dayViewAndroidColorYq_green_up_colorDayViewAndroidColorYq_red_down_color = 0;
        int yearViewAndroidColorYq_green_up_colorYearViewAndroidColorYq_red_down_color = 0;
        int monthViewAndroidColorYq_green_up_colorMonthViewAndroidColorYq_red_down_color = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean stringItemDoingWeekTrendForStringJavaLangStringUP = false;
        boolean stringItemDoingDayTrendForStringJavaLangStringUP = false;
        boolean stringItemDoingYearTrendForStringJavaLangStringUP = false;
        boolean stringItemDoingMonthTrendForStringJavaLangStringUP = false;
        Drawable doingMonthStringItemDoingDayTrendWeekTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down = null;
        Drawable monthTrendIconDrawable = null;
        Drawable itemDoingDayTrendStringUpYearTrendIconAndroidDrawableYq_icon_green_upYearTrendIconAndroidDrawableYq_icon_red_down = null;
        String itemDoingWeekTrend = null;
        String itemDoingDay = null;
        String itemDoingMonth = null;
        String itemDoingDayTrendStringUp = null;
        String itemDoingWeek = null;
        // Read once into a local, so a concurrent setDetail cannot switch the source halfway
        // through the pass.
        ServiceMainResponse.DetailBean detail = this.detail;
        String itemDoOver = null;
        Drawable stringItemDoingDayTrendTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down = null;
        String itemDoOverRate = null;
        String itemDoingYear = null;
        String itemDoingYearTrend = null;
        String itemDoingMonthTrend = null;

        // Both 0x1 and 0x2 lead here, so every figure is recomputed whether the detail changed or
        // a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null detail, every string stays null and is still handed to the comparisons
            // and the views.
            if (detail != null) {
                itemDoingWeekTrend = detail.getDoingWeekTrend();
                itemDoingDay = detail.getDoingDay();
                itemDoingMonth = detail.getDoingMonth();
                itemDoingYear = detail.getDoingYear();
                itemDoingDayTrendStringUp = detail.getDoingDayTrend();
                itemDoingWeek = detail.getDoingWeek();
                itemDoOver = detail.getDoOver();
                itemDoOverRate = detail.getDoOverRate();
                itemDoingYearTrend = detail.getDoingYearTrend();
                itemDoingMonthTrend = detail.getDoingMonthTrend();
            }

            // A period counts as rising only when StringUtils.isEqual reports a match with "UP". A
            // day trend of "UP" selects the green color and up icon; "DOWN" or any other value
            // selects the red color and down icon.
            stringItemDoingWeekTrendForStringJavaLangStringUP = StringUtils.isEqual("UP", itemDoingWeekTrend);
            stringItemDoingDayTrendForStringJavaLangStringUP = StringUtils.isEqual("UP", itemDoingDayTrendStringUp);
            stringItemDoingYearTrendForStringJavaLangStringUP = StringUtils.isEqual("UP", itemDoingYearTrend);
            stringItemDoingMonthTrendForStringJavaLangStringUP = StringUtils.isEqual("UP", itemDoingMonthTrend);
            // Each of the four blocks sets a pair of bits in the local copy for the branch its
            // trend took: week uses 0x100/0x1000 or 0x200/0x2000, day 0x4/0x40 or 0x8/0x80, year
            // 0x400/0x10000 or 0x800/0x20000, month 0x10/0x4000 or 0x20/0x8000.
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringItemDoingWeekTrendForStringJavaLangStringUP) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringItemDoingDayTrendForStringJavaLangStringUP) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringItemDoingYearTrendForStringJavaLangStringUP) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stringItemDoingMonthTrendForStringJavaLangStringUP) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // Colors are resolved through the target view's own resources; the week color is
            // computed against unitView, which shows the week figure.
            doingMonthStringItemDoingDayTrendWeekViewAndroidColorYq_green_up_colorWeekViewAndroidColorYq_red_down_color = stringItemDoingWeekTrendForStringJavaLangStringUP ?
                    getColorFromResource(this.unitView, R.color.yq_green_up_color) : getColorFromResource(this.unitView, R.color.yq_red_down_color);
            // The week arrow is yq_icon_green_up when rising and yq_icon_red_down otherwise,
            // loaded through weekTrendIcon.
            doingMonthStringItemDoingDayTrendWeekTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down = stringItemDoingWeekTrendForStringJavaLangStringUP ?
                    getDrawableFromResource(this.weekTrendIcon, R.drawable.yq_icon_green_up) : getDrawableFromResource(this.weekTrendIcon, R.drawable.yq_icon_red_down);
            // The day color and arrow follow the same rule, for countView and dayTrendIcon.
            dayViewAndroidColorYq_green_up_colorDayViewAndroidColorYq_red_down_color = stringItemDoingDayTrendForStringJavaLangStringUP ?
                    getColorFromResource(this.countView, R.color.yq_green_up_color) : getColorFromResource(this.countView, R.color.yq_red_down_color);
            stringItemDoingDayTrendTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down = stringItemDoingDayTrendForStringJavaLangStringUP ?
                    getDrawableFromResource(this.dayTrendIcon, R.drawable.yq_icon_green_up) : getDrawableFromResource(this.dayTrendIcon, R.drawable.yq_icon_red_down);
            // The year arrow and color go to yearTrendIcon and moreView.
            itemDoingDayTrendStringUpYearTrendIconAndroidDrawableYq_icon_green_upYearTrendIconAndroidDrawableYq_icon_red_down = stringItemDoingYearTrendForStringJavaLangStringUP ?
                    getDrawableFromResource(this.yearTrendIcon, R.drawable.yq_icon_green_up) : getDrawableFromResource(this.yearTrendIcon, R.drawable.yq_icon_red_down);
            yearViewAndroidColorYq_green_up_colorYearViewAndroidColorYq_red_down_color = stringItemDoingYearTrendForStringJavaLangStringUP ?
                    getColorFromResource(this.moreView, R.color.yq_green_up_color) : getColorFromResource(this.moreView, R.color.yq_red_down_color);
            // The month color and arrow go to titleView and monthTrendIcon.
            monthViewAndroidColorYq_green_up_colorMonthViewAndroidColorYq_red_down_color = stringItemDoingMonthTrendForStringJavaLangStringUP ?
                    getColorFromResource(this.titleView, R.color.yq_green_up_color) : getColorFromResource(this.titleView, R.color.yq_red_down_color);
            monthTrendIconDrawable = stringItemDoingMonthTrendForStringJavaLangStringUP ?
                    getDrawableFromResource(this.monthTrendIcon, R.drawable.yq_icon_green_up) : getDrawableFromResource(this.monthTrendIcon, R.drawable.yq_icon_red_down);
        }
        // Applies the values computed above: the done count and rate are shown as given, and each
        // period figure gets its text followed by its trend color.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.doOverView, itemDoOver);
            ImageViewBindingAdapter.setImageDrawable(this.yearTrendIcon, itemDoingDayTrendStringUpYearTrendIconAndroidDrawableYq_icon_green_upYearTrendIconAndroidDrawableYq_icon_red_down);
            TextViewBindingAdapter.setText(this.doOverRateView, itemDoOverRate);
            ImageViewBindingAdapter.setImageDrawable(this.dayTrendIcon, stringItemDoingDayTrendTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down);
            ImageViewBindingAdapter.setImageDrawable(this.weekTrendIcon, doingMonthStringItemDoingDayTrendWeekTrendIconAndroidDrawableYq_icon_green_upTrendIconAndroidDrawableYq_icon_red_down);
            ImageViewBindingAdapter.setImageDrawable(this.monthTrendIcon, monthTrendIconDrawable);
            // titleView, countView, unitView and moreView show the month, day, week and year
            // figures respectively.
            TextViewBindingAdapter.setText(this.titleView, itemDoingMonth);
            this.titleView.setTextColor(monthViewAndroidColorYq_green_up_colorMonthViewAndroidColorYq_red_down_color);
            TextViewBindingAdapter.setText(this.countView, itemDoingDay);
            this.countView.setTextColor(dayViewAndroidColorYq_green_up_colorDayViewAndroidColorYq_red_down_color);
            TextViewBindingAdapter.setText(this.unitView, itemDoingWeek);
            this.unitView.setTextColor(doingMonthStringItemDoingDayTrendWeekViewAndroidColorYq_green_up_colorWeekViewAndroidColorYq_red_down_color);
            TextViewBindingAdapter.setText(this.moreView, itemDoingYear);
            this.moreView.setTextColor(yearViewAndroidColorYq_green_up_colorYearViewAndroidColorYq_red_down_color);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): detail
//   flag 1 (0x2L): null
// flag mapping end
