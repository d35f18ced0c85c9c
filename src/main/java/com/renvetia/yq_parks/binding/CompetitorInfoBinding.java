/*
 * Fills a competitor detail layout from an EnterpriseCompetitorQueryResponse. setCompetitor stores
 * the object, marks it dirty and asks for a rebind; executeBindings then reads every field once
 * and writes the text into the read-only TextViews. The advantage, disadvantage, progress and
 * measure rows are shown only when StringUtils.isNotEmpty accepts their text, and are set to GONE
 * otherwise. The shared state is mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a new
 * competitor and bit 0x2 a full invalidation. The EditText and ScrollView views handed to the
 * superclass are never touched by executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CompetitorInfoBinding extends EnterpriseCompetitorQueryBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots 12 to 19; slots 0 to 11 hold the views that carry binding
     * expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_wrap, 12);
        sViewsWithIds.put(R.id.yq_compe_company_manager, 13);
        sViewsWithIds.put(R.id.yq_compe_company, 14);
        sViewsWithIds.put(R.id.yq_compe_company_current, 15);
        sViewsWithIds.put(R.id.yq_compe_advantage, 16);
        sViewsWithIds.put(R.id.yq_compe_disadvantage, 17);
        sViewsWithIds.put(R.id.yq_compe_measure, 18);
        sViewsWithIds.put(R.id.detail_wrap, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView companyNameView;
    private final TextView measureView;
    private final TextView recordDateView;
    private final TextView competitorView;
    private final LinearLayout progressWrap;
    private final TextView progressView;
    private final LinearLayout advantageWrap;
    private final TextView advantageView;
    private final LinearLayout disadvantageWrap;
    private final TextView disadvantageView;
    private final LinearLayout measureWrap;

    /**
     * Stores the competitor before raising the flag, because executeBindings reads this.competitor
     * only after it has taken the flags, and so it always sees the newest value.
     * notifyPropertyChanged then tells observers of the competitor property, and requestRebind
     * schedules the pass.
     */
    @Override
    public void setCompetitor(@Nullable EnterpriseCompetitorQueryResponse competitor) {
        this.competitor = competitor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.competitor);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array, indices 0 to 19, which
     * the private constructor unpacks.
     */
    public CompetitorInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the ID-mapped views in slots 12 to 19 to the superclass and keeps the expression
     * views in slots 0 to 11 as its own fields. Their tags are cleared once they have been found.
     */
    private CompetitorInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.measureView = (android.widget.TextView) bindings[10];
        this.measureView.setTag(null);
        this.recordDateView = (android.widget.TextView) bindings[11];
        this.recordDateView.setTag(null);
        this.competitorView = (android.widget.TextView) bindings[2];
        this.competitorView.setTag(null);
        this.progressWrap = (android.widget.LinearLayout) bindings[3];
        this.progressWrap.setTag(null);
        this.progressView = (android.widget.TextView) bindings[4];
        this.progressView.setTag(null);
        this.advantageWrap = (android.widget.LinearLayout) bindings[5];
        this.advantageWrap.setTag(null);
        this.advantageView = (android.widget.TextView) bindings[6];
        this.advantageView.setTag(null);
        this.disadvantageWrap = (android.widget.LinearLayout) bindings[7];
        this.disadvantageWrap.setTag(null);
        this.disadvantageView = (android.widget.TextView) bindings[8];
        this.disadvantageView.setTag(null);
        this.measureWrap = (android.widget.LinearLayout) bindings[9];
        this.measureWrap.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first pass run even if setCompetitor is never called; with a null competitor
        // every text binds to null and all four optional rows become GONE.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String competitorAdvantage = null;
        java.lang.String competitorCompanyName = null;
        java.lang.String competitorMeasure = null;
        java.lang.String competitorDisadvantage = null;
        java.lang.String competitorProgress = null;

        boolean hasDisadvantage = false;
        boolean hasProgress = false;
        boolean hasAdvantage = false;
        boolean hasMeasure = false;
        java.lang.String competitorRecordDate = null;
        cn.renvetia.model.protocol.business.EnterpriseCompetitorQueryResponse competitor = this.competitor;
        java.lang.String competitorCompetitor = null;

        int measureWrapAndroidVisibility = 0;
        int progressWrapAndroidVisibility = 0;
        int advantageWrapAndroidVisibility = 0;
        int disadvantageWrapAndroidVisibility = 0;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null competitor leaves all seven strings null, so the text views bind null and the
            // row checks below see null input.
            if (competitor != null) {
                // read competitor.advantage
                competitorAdvantage = competitor.getAdvantage();
                // read competitor.companyName
                competitorCompanyName = competitor.getCompanyName();
                // read competitor.measure
                competitorMeasure = competitor.getMeasure();
                // read competitor.disadvantage
                competitorDisadvantage = competitor.getDisadvantage();
                // read competitor.progress
                competitorProgress = competitor.getProgress();
                // read competitor.recordDate
                competitorRecordDate = competitor.getRecordDate();
                // read competitor.competitor
                competitorCompetitor = competitor.getCompetitor();
            }


            // read StringUtils.isNotEmpty(competitor.disadvantage)
            hasDisadvantage = StringUtils.isNotEmpty(competitorDisadvantage);
            // read StringUtils.isNotEmpty(competitor.progress)
            hasProgress = StringUtils.isNotEmpty(competitorProgress);
            // read StringUtils.isNotEmpty(competitor.advantage)
            hasAdvantage = StringUtils.isNotEmpty(competitorAdvantage);
            // read StringUtils.isNotEmpty(competitor.measure)
            hasMeasure = StringUtils.isNotEmpty(competitorMeasure);
        }
        // For example, if isNotEmpty returns false for the advantage, hasAdvantage is false and
        // advantageWrap becomes GONE, which removes the row from the layout instead of leaving
        // blank space.
        if ((dirtyFlags & 0x3L) != 0) {

                // read StringUtils.isNotEmpty(competitor.disadvantage) ? View.VISIBLE : View.GONE
                disadvantageWrapAndroidVisibility = ((hasDisadvantage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isNotEmpty(competitor.progress) ? View.VISIBLE : View.GONE
                progressWrapAndroidVisibility = ((hasProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isNotEmpty(competitor.advantage) ? View.VISIBLE : View.GONE
                advantageWrapAndroidVisibility = ((hasAdvantage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.isNotEmpty(competitor.measure) ? View.VISIBLE : View.GONE
                measureWrapAndroidVisibility = ((hasMeasure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each text is written even when its wrapper is hidden, so a row that becomes visible
        // later already holds the text from this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Company name, record date and competitor have no visibility guard and always show,
            // even when their text is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, competitorCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.measureView, competitorMeasure);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordDateView, competitorRecordDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.competitorView, competitorCompetitor);
            this.progressWrap.setVisibility(progressWrapAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, competitorProgress);
            this.advantageWrap.setVisibility(advantageWrapAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advantageView, competitorAdvantage);
            this.disadvantageWrap.setVisibility(disadvantageWrapAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.disadvantageView, competitorDisadvantage);
            this.measureWrap.setVisibility(measureWrapAndroidVisibility);
        }
    }
}
