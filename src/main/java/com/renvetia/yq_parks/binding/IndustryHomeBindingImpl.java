/*
 * Binds an industry summary object onto the home screen's statistics views. setIndustryHome stores
 * the object and sets bit 0x1 of dirtyFlags, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under a lock and, if either bit is set, reads ten
 * string getters, builds display strings by appending "%", "万", "家" or a resource label, and picks
 * green-up or red-down icons and matching labels from three "UP" tests. It writes the results to
 * thirteen text views and hides the trend block when no object is set. Views located only by id
 * are passed to the parent and not touched here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

import com.txusballesteros.widgets.FitChart;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryHomeBindingImpl extends IndustryHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 15 to 31 receive views found by id: the refresh and scroll containers, three
        // FitCharts, two app lists, eight image views, the check-in list and the loading mask.
        // Slots 0 to 14 hold the views marked for binding in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.scroll_wrap, 16);
        sViewsWithIds.put(R.id.enter_pro, 17);
        sViewsWithIds.put(R.id.out_pro, 18);
        sViewsWithIds.put(R.id.output_pro, 19);
        sViewsWithIds.put(R.id.indus_local_apps, 20);
        sViewsWithIds.put(R.id.yq_indu_main_record_img, 21);
        sViewsWithIds.put(R.id.yq_indu_main_industry_img, 22);
        sViewsWithIds.put(R.id.yq_indu_main_output_img, 23);
        sViewsWithIds.put(R.id.yq_indu_main_tax_img, 24);
        sViewsWithIds.put(R.id.yq_indu_main_output_raning_img, 25);
        sViewsWithIds.put(R.id.yq_indu_main_rule_img, 26);
        sViewsWithIds.put(R.id.yq_indu_main_age_img, 27);
        sViewsWithIds.put(R.id.yq_indu_main_tax_raning_img, 28);
        sViewsWithIds.put(R.id.indus_apps, 29);
        sViewsWithIds.put(R.id.check_in_list, 30);
        sViewsWithIds.put(R.id.loading_mask_view, 31);
    }

    /**
     * Bound views held here rather than in the parent; executeBindings is the only method that
     * changes their content.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout trendLayout;
    @NonNull
    private final TextView outputTrendText;
    @NonNull
    private final TextView outputYoyText;
    @NonNull
    private final TextView exitTrendText;
    @NonNull
    private final TextView outputLabelText;
    @NonNull
    private final TextView outputIcon;
    @NonNull
    private final TextView exitCountText;
    @NonNull
    private final TextView exitYoyText;
    @NonNull
    private final TextView enterLabelText;
    @NonNull
    private final TextView yoyLabelText;
    @NonNull
    private final TextView enterTrendIcon;
    @NonNull
    private final TextView exitYoyLabel;
    @NonNull
    private final TextView exitLabelText;
    @NonNull
    private final TextView yoyText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new industryHome and 0x2 a full invalidate.
     */
    private long dirtyFlags = -1;

    public IndustryHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: 15 bound views (0 to 14) plus the 17 id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private IndustryHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order has to follow the parent constructor's parameter list; a mismatch
        // either fails at a cast with ClassCastException or stores a view in the wrong field.
        super(bindingComponent, root, 0
                , (NoScrollListView) bindings[30]
                , (FitChart) bindings[17]
                , (RecyclerView) bindings[29]
                , (LinearLayout) bindings[20]
                , (LoadingMaskView) bindings[31]
                , (FitChart) bindings[18]
                , (FitChart) bindings[19]
                , (VpSwipeRefreshLayout) bindings[15]
                , (ScrollView) bindings[16]
                , (ImageView) bindings[27]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (ImageView) bindings[21]
                , (ImageView) bindings[26]
                , (ImageView) bindings[24]
                , (ImageView) bindings[28]

        );
        // Each bound view has its layout marker tag cleared once it is stored.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trendLayout = (LinearLayout) bindings[1];
        this.trendLayout.setTag(null);
        this.outputTrendText = (TextView) bindings[10];
        this.outputTrendText.setTag(null);
        this.outputYoyText = (TextView) bindings[11];
        this.outputYoyText.setTag(null);
        this.exitTrendText = (TextView) bindings[12];
        this.exitTrendText.setTag(null);
        this.outputLabelText = (TextView) bindings[13];
        this.outputLabelText.setTag(null);
        this.outputIcon = (TextView) bindings[14];
        this.outputIcon.setTag(null);
        this.exitCountText = (TextView) bindings[2];
        this.exitCountText.setTag(null);
        this.exitYoyText = (TextView) bindings[3];
        this.exitYoyText.setTag(null);
        this.enterLabelText = (TextView) bindings[4];
        this.enterLabelText.setTag(null);
        this.yoyLabelText = (TextView) bindings[5];
        this.yoyLabelText.setTag(null);
        this.enterTrendIcon = (TextView) bindings[6];
        this.enterTrendIcon.setTag(null);
        this.exitYoyLabel = (TextView) bindings[7];
        this.exitYoyLabel.setTag(null);
        this.exitLabelText = (TextView) bindings[8];
        this.exitLabelText.setTag(null);
        this.yoyText = (TextView) bindings[9];
        this.yoyText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the views are set even if setIndustryHome is
        // never called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock that setIndustryHome and invalidateAll
        // use, so a change arriving during this pass sets bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String exitParkYearOnYearText = null;
        java.lang.String yearOnYearText = null;
        java.lang.String outputValueYearOnYearText = null;
        java.lang.String outputValueThisYearText = null;
        java.lang.String exitParkCountText = null;
        java.lang.String thisYearCountText = null;
        java.lang.String inParkCountText = null;
        java.lang.String outputValueTrendLabel = null;
        java.lang.String exitParkTrendLabel = null;
        java.lang.String yearOnYearTrendLabel = null;
        Drawable outputValueTrendDrawable = null;
        Drawable exitParkTrendDrawable = null;
        Drawable yearOnYearTrendDrawable = null;
        int trendLayoutVisibility = 0;

        // Read once into a local, so every value in this pass comes from the same object even if
        // the setter runs meanwhile.
        IndustryHomeVO industryHome = this.industryHome;

        // Either bit 0x1 or 0x2 recomputes every derived value. The display variables are declared
        // outside this block so the write block below can use them.
        if ((dirtyFlags & 0x3) != 0) {
            java.lang.String outputValueTrend = null;
            java.lang.String exitParkYearOnYear = null;
            java.lang.String yearOnYear = null;
            java.lang.String exitParkCount = null;
            java.lang.String outputValueThisYear = null;
            java.lang.String outputValueYearOnYear = null;
            java.lang.String exitParkTrend = null;
            java.lang.String yearOnYearTrend = null;
            java.lang.String inParkCount = null;
            java.lang.String thisYearCount = null;

            // With a null object all ten strings stay null, and Java string concatenation then
            // yields literal text. For example, yearOnYearText becomes "null%".
            if (industryHome != null) {
                // read industryHome.outputValueTrend
                outputValueTrend = industryHome.getOutputValueTrend();
                // read industryHome.exitParkYearOnYear
                exitParkYearOnYear = industryHome.getExitParkYearOnYear();
                // read industryHome.yearOnYear
                yearOnYear = industryHome.getYearOnYear();
                // read industryHome.exitParkCount
                exitParkCount = industryHome.getExitParkCount();
                // read industryHome.outputValueThisYear
                outputValueThisYear = industryHome.getOutputValueThisYear();
                // read industryHome.outputValueYearOnYear
                outputValueYearOnYear = industryHome.getOutputValueYearOnYear();
                // read industryHome.exitParkTrend
                exitParkTrend = industryHome.getExitParkTrend();
                // read industryHome.yearOnYearTrend
                yearOnYearTrend = industryHome.getYearOnYearTrend();
                // read industryHome.inParkCount
                inParkCount = industryHome.getInParkCount();
                // read industryHome.thisYearCount
                thisYearCount = industryHome.getThisYearCount();
            }

            // read (industryHome) == (null)
            boolean industryHomeNull = (industryHome) == (null);
            // The null test drives trendLayoutVisibility. Null gives GONE, which hides the trend
            // block together with its "null%"-style texts and frees its space.
            if ((dirtyFlags & 0x3) != 0) {
                if (industryHomeNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read StringUtils.isEqual("UP", industryHome.outputValueTrend)
            boolean outputValueTrendUp = StringUtils.isEqual("UP", outputValueTrend);
            // read industryHome.exitParkYearOnYear + "%"
            exitParkYearOnYearText = (exitParkYearOnYear) + "%";
            // read industryHome.yearOnYear + "%"
            yearOnYearText = (yearOnYear) + "%";
            // read industryHome.exitParkCount + exitLabelText.getResources().getString(R.string.industry_this_out_lebel)
            exitParkCountText = (exitParkCount) + exitLabelText.getResources().getString(R.string.industry_this_out_lebel);
            // read industryHome.outputValueThisYear + "万"
            outputValueThisYearText = (outputValueThisYear) + "万";
            // read industryHome.outputValueYearOnYear + "%"
            outputValueYearOnYearText = (outputValueYearOnYear) + "%";
            // read StringUtils.isEqual("UP", industryHome.exitParkTrend)
            boolean exitParkTrendUp = StringUtils.isEqual("UP", exitParkTrend);
            // read StringUtils.isEqual("UP", industryHome.yearOnYearTrend)
            boolean yearOnYearTrendUp = StringUtils.isEqual("UP", yearOnYearTrend);
            // read "在园企业 : " + industryHome.inParkCount
            inParkCountText = "在园企业 : " + (inParkCount);
            // read industryHome.thisYearCount + enterLabelText.getResources().getString(R.string.industry_this_enter_lebel)
            thisYearCountText = (thisYearCount) + enterLabelText.getResources().getString(R.string.industry_this_enter_lebel);
            // read (industryHome == null) ? View.GONE : View.VISIBLE
            trendLayoutVisibility = ((industryHomeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // A trend counts as up only when StringUtils.isEqual("UP", value) returns true; any
            // other result selects the red-down icon and the year_on_year_down label.
            if ((dirtyFlags & 0x3) != 0) {
                if (outputValueTrendUp) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (exitParkTrendUp) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (yearOnYearTrendUp) {
                    dirtyFlags |= 0x8L | 0x8000L;
                } else {
                    dirtyFlags |= 0x4L | 0x4000L;
                }
            }

            // Each drawable is loaded through the given view's resources. Which view is passed
            // here only decides where the resources come from; the icon's destination is set in
            // the write block.
            outputValueTrendDrawable = ViewDataBinding.getDrawableFromResource(outputIcon,
                    outputValueTrendUp ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            outputValueTrendLabel = outputLabelText.getResources().getString(
                    outputValueTrendUp ? R.string.year_on_year : R.string.year_on_year_down);
            exitParkTrendLabel = yoyText.getResources().getString(
                    exitParkTrendUp ? R.string.year_on_year : R.string.year_on_year_down);
            exitParkTrendDrawable = ViewDataBinding.getDrawableFromResource(outputTrendText,
                    exitParkTrendUp ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            yearOnYearTrendDrawable = ViewDataBinding.getDrawableFromResource(enterTrendIcon,
                    yearOnYearTrendUp ? R.drawable.yq_icon_green_up : R.drawable.yq_icon_red_down);
            // inParkCountText is finished in two steps. For inParkCount "12" it reads "在园企业 : 12"
            // before the next line and "在园企业 : 12家" after it.
            yearOnYearTrendLabel = yoyLabelText.getResources().getString(
                    yearOnYearTrendUp ? R.string.year_on_year : R.string.year_on_year_down);
            // read "在园企业 : " + industryHome.inParkCount + "家"
            inParkCountText = inParkCountText + "家";
        }
        // All writes happen in one block after every value is ready. Three strings feed two views
        // each: exitParkYearOnYearText goes to outputTrendText and exitYoyLabel,
        // outputValueYearOnYearText to outputYoyText and outputIcon, and yearOnYearText to
        // exitYoyText and enterTrendIcon.
        if ((dirtyFlags & 0x3) != 0) {
            this.trendLayout.setVisibility(trendLayoutVisibility);
            // setDrawableRight puts the chosen trend icon at the right end of the same text view
            // that then shows a percentage.
            TextViewBindingAdapter.setDrawableRight(this.outputTrendText, exitParkTrendDrawable);
            TextViewBindingAdapter.setText(this.outputTrendText, exitParkYearOnYearText);
            TextViewBindingAdapter.setText(this.outputYoyText, outputValueYearOnYearText);
            // For outputValueThisYear "350" this view shows "350万".
            TextViewBindingAdapter.setText(this.exitTrendText, outputValueThisYearText);
            TextViewBindingAdapter.setText(this.outputLabelText, outputValueTrendLabel);
            TextViewBindingAdapter.setDrawableRight(this.outputIcon, outputValueTrendDrawable);
            TextViewBindingAdapter.setText(this.outputIcon, outputValueYearOnYearText);
            TextViewBindingAdapter.setText(this.exitCountText, inParkCountText);
            TextViewBindingAdapter.setText(this.exitYoyText, yearOnYearText);
            // For thisYearCount "5" this view shows "5" followed by the industry_this_enter_lebel
            // string; exitLabelText below is built the same way from exitParkCount.
            TextViewBindingAdapter.setText(this.enterLabelText, thisYearCountText);
            TextViewBindingAdapter.setText(this.yoyLabelText, yearOnYearTrendLabel);
            TextViewBindingAdapter.setDrawableRight(this.enterTrendIcon, yearOnYearTrendDrawable);
            TextViewBindingAdapter.setText(this.enterTrendIcon, yearOnYearText);
            TextViewBindingAdapter.setText(this.exitYoyLabel, exitParkYearOnYearText);
            TextViewBindingAdapter.setText(this.exitLabelText, exitParkCountText);
            TextViewBindingAdapter.setText(this.yoyText, exitParkTrendLabel);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit awaits executeBindings.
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
            // Plain assignment rather than OR: bit 0x2 alone already forces the full pass, so a
            // pending 0x1 needs no keeping.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIndustryHome(@Nullable cn.renvetia.model.entity.industry.IndustryHomeVO IndustryHome) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 also sees
        // the new object; observers are notified under BR.industryHome before the rebind request.
        this.industryHome = IndustryHome;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.industryHome);
        super.requestRebind();
    }
}
