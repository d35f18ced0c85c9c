/*
 * Fills a risk detail view from one EnterpriseRiskQueryResponse. setRiskQuery stores it and flags
 * 0x1, and invalidateAll flags 0x2. When either bit is set, executeBindings reads seven fields and
 * builds the level and handler lines with string resources. It then sets the source, explanation,
 * effect and measure texts and hides each of the three optional sections whose text is empty. The
 * head image, divider and file views go to EnterpriseRiskItemBinding, and this class keeps the
 * root and nine bound views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.model.protocol.business.EnterpriseRiskQueryResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class RiskDetailBinding extends EnterpriseRiskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 14 come from view IDs. Slots 0 to 9 are the root and the nine views the pass
        // writes, so mapBindings is asked for 15 entries.
        sViewsWithIds.put(R.id.risk_detail_head, 10);
        sViewsWithIds.put(R.id.head_image2, 11);
        sViewsWithIds.put(R.id.home_file_ll, 12);
        sViewsWithIds.put(R.id.home_file_line, 13);
        sViewsWithIds.put(R.id.home_file_wrap, 14);
    }

    // views
    @NonNull
    private final LinearLayout riskDetailRoot;

    @NonNull
    private final TextView riskLevelText;

    @NonNull
    private final TextView handlerText;

    @NonNull
    private final TextView sourceText;

    @NonNull
    private final LinearLayout explainWrap;

    @NonNull
    private final TextView explainText;

    @NonNull
    private final LinearLayout riskWrap;

    @NonNull
    private final TextView effectText;

    @NonNull
    private final LinearLayout measureWrap;

    @NonNull
    private final TextView measureText;

    // 0x1: riskQuery changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RiskDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RiskDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: head_image2 (slot 11) comes first and
        // risk_detail_head (slot 10) comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (View) bindings[13]
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[10]
        );
        this.riskDetailRoot = (LinearLayout) bindings[0];
        this.riskDetailRoot.setTag(null);
        this.riskLevelText = (TextView) bindings[1];
        this.riskLevelText.setTag(null);
        this.handlerText = (TextView) bindings[2];
        this.handlerText.setTag(null);
        this.sourceText = (TextView) bindings[3];
        this.sourceText.setTag(null);
        this.explainWrap = (LinearLayout) bindings[4];
        this.explainWrap.setTag(null);
        this.explainText = (TextView) bindings[5];
        this.explainText.setTag(null);
        this.riskWrap = (LinearLayout) bindings[6];
        this.riskWrap.setTag(null);
        this.effectText = (TextView) bindings[7];
        this.effectText.setTag(null);
        this.measureWrap = (LinearLayout) bindings[8];
        this.measureWrap.setTag(null);
        this.measureText = (TextView) bindings[9];
        this.measureText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRiskQuery(@Nullable EnterpriseRiskQueryResponse riskQuery) {
        // The object is stored before the flag is raised, so the pass started by the rebind
        // request reads the new object.
        this.riskQuery = riskQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.riskQuery);
        // The rebind request is what schedules executeBindings. Without it, the views keep their
        // old values until something else invalidates the binding.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EnterpriseRiskQueryResponse riskQuery = this.riskQuery;
        java.lang.String riskQueryEffectContent = null;
        java.lang.String riskQueryRecordDateShow = null;
        java.lang.String riskQueryRecordMenName = null;
        java.lang.String riskQuerySourceName = null;
        java.lang.String riskQueryRiskLevel = null;
        java.lang.String riskQueryRiskExplain = null;
        java.lang.String riskQueryMeasure = null;
        boolean stringUtilsIsNotEmptyRiskQueryEffectContent = false;
        boolean stringUtilsIsNotEmptyRiskQueryRiskExplain = false;
        boolean stringUtilsIsNotEmptyRiskQueryMeasure = false;
        // riskQuery.recordMenName + R.string.yq_send
        java.lang.String handlerTextAndroidStringYqSend = null;
        // riskQuery.recordMenName + R.string.yq_send + " " + riskQuery.recordDateShow
        java.lang.String handlerTextAndroidStringYqSendRecordDateShow = null;
        // R.string.business_risk_level + " : " + riskQuery.riskLevel
        java.lang.String riskLevelEtcRiskQueryRiskLevelText = null;
        int riskWrapVisibility = 0;
        int explainWrapVisibility = 0;
        int measureWrapVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null riskQuery every field stays null. As a result, the three optional
                // sections are hidden below, and the concatenated lines contain the literal text
                // "null".
                if (riskQuery != null) {
                    riskQueryEffectContent = riskQuery.getEffectContent();
                    riskQueryRecordDateShow = riskQuery.getRecordDateShow();
                    riskQueryRecordMenName = riskQuery.getRecordMenName();
                    riskQuerySourceName = riskQuery.getSourceName();
                    riskQueryRiskLevel = riskQuery.getRiskLevel();
                    riskQueryRiskExplain = riskQuery.getRiskExplain();
                    riskQueryMeasure = riskQuery.getMeasure();
                }

                stringUtilsIsNotEmptyRiskQueryEffectContent = StringUtils.isNotEmpty(riskQueryEffectContent);
                // Java string concatenation turns a null name into the text "null". For a name
                // "A", the result is "A" followed by the yq_send string.
                handlerTextAndroidStringYqSend = (riskQueryRecordMenName) + (handlerText.getResources().getString(R.string.yq_send));
                // For a risk level of "2", this gives the business_risk_level string followed by "
                // : 2".
                riskLevelEtcRiskQueryRiskLevelText = (riskLevelText.getResources().getString(R.string.business_risk_level)) + (" : ") + (riskQueryRiskLevel);
                stringUtilsIsNotEmptyRiskQueryRiskExplain = StringUtils.isNotEmpty(riskQueryRiskExplain);
                stringUtilsIsNotEmptyRiskQueryMeasure = StringUtils.isNotEmpty(riskQueryMeasure);
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsNotEmptyRiskQueryEffectContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsNotEmptyRiskQueryRiskExplain) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsNotEmptyRiskQueryMeasure) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Each optional section is VISIBLE only when StringUtils.isNotEmpty accepts its
                // text, and GONE otherwise, so it takes no space. For example, an empty
                // effectContent makes riskWrap GONE, while the explanation and measure sections
                // follow their own texts.
                riskWrapVisibility = ((stringUtilsIsNotEmptyRiskQueryEffectContent) ? (View.VISIBLE) : (View.GONE));
                explainWrapVisibility = ((stringUtilsIsNotEmptyRiskQueryRiskExplain) ? (View.VISIBLE) : (View.GONE));
                measureWrapVisibility = ((stringUtilsIsNotEmptyRiskQueryMeasure) ? (View.VISIBLE) : (View.GONE));
                // Continuing the example, a name "A" with a date "D" yields "A", then the yq_send
                // string, then " D".
                handlerTextAndroidStringYqSendRecordDateShow = (handlerTextAndroidStringYqSend) + (" ") + (riskQueryRecordDateShow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.riskLevelText, riskLevelEtcRiskQueryRiskLevelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.handlerText, handlerTextAndroidStringYqSendRecordDateShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, riskQuerySourceName);
            // Visibility is set on the wrapper, and the inner text is still written while the
            // wrapper is hidden.
            this.explainWrap.setVisibility(explainWrapVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, riskQueryRiskExplain);
            this.riskWrap.setVisibility(riskWrapVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.effectText, riskQueryEffectContent);
            this.measureWrap.setVisibility(measureWrapVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.measureText, riskQueryMeasure);
        }
    }
}
