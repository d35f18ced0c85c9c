/*
 * Binds one BusinessRiskVO to a list item: its explanation, a sender line, an attachment count, a
 * record date and a source line. The base class takes six views from the array that mapBindings
 * fills, and three more TextViews are held here. setRisk and invalidateAll set dirty bits and
 * request a rebind. executeBindings later clears the bits under the lock, reads five getters, adds
 * resource labels to three of the results, and writes five texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessRiskVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 风险登记项
 */

public class BusinessRiskItemBindingImpl extends BusinessRiskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 8 are reserved for views found by id. In the 9-slot array, slot 0 holds a
        // LinearLayout and slots 1 to 5 hold TextViews, all found through the layout's tags.
        sViewsWithIds.put(R.id.risk_wrap, 6);
        sViewsWithIds.put(R.id.img_type, 7);
        sViewsWithIds.put(R.id.risk_delete, 8);
    }

    // views
    @NonNull
    private final TextView sendText;

    /**
     * This view is taken from slot 4. It shows the yq_attachment label followed directly by
     * attaCounts.
     */
    @NonNull
    private final TextView attachmentText;

    /**
     * This view is taken from slot 5. It shows recordDateShow as given, with no label.
     */
    @NonNull
    private final TextView dateText;

    /**
     * Bit 1 marks a new risk from setRisk and bit 2 a full invalidation. executeBindings runs its
     * body when either bit is set (mask 3).
     */
    private long mDirtyFlags = -1;

    public BusinessRiskItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest mapped slot, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRisk(@Nullable BusinessRiskVO risk) {
        this.risk = risk;
        synchronized (this) {
            // OR keeps a pending 2 from invalidateAll, so both bits can be set at once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the flags; because 2 & 3 is nonzero, the next pass rewrites all
            // five texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private BusinessRiskItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameters. Slot 0's LinearLayout is the
        // third argument, and slots 7 and 8 are passed but never written afterwards.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
        );

        // titleView, levelLayout and detailView are base-class fields assigned by the super call,
        // so their tags can be cleared only after it returns.
        titleView.setTag(null);
        levelLayout.setTag(null);
        this.sendText = (TextView) bindings[3];
        this.sendText.setTag(null);
        this.attachmentText = (TextView) bindings[4];
        this.attachmentText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        detailView.setTag(null);

        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);

        // Starts the first pass with bit 2 so all five texts are filled before setRisk is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a setRisk racing with this pass leaves
            // bit 1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String riskSourceName = null;
        java.lang.String riskRiskExplain = null;
        BusinessRiskVO risk = this.risk;
        java.lang.String riskRecordMenName = null;
        java.lang.String riskRecordDateShow = null;
        java.lang.String sendTextJavaLangStringAttachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueRiskGetRecordMenName = null;
        java.lang.String detailViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetBusinessRiskSourceObjectRiskSourceName = null;
        java.lang.String attachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueGetYqAttachmentObjectRiskAttaCounts = null;
        java.lang.String riskAttaCounts = null;

        if ((dirtyFlags & 3) != 0) {

            // With a null risk, all five getter results stay null. titleView and dateText are then
            // cleared, and the three labelled texts show null in place of the value, for example
            // the business_risk_source label, " : " and null.
            if (risk != null) {
                // read risk.sourceName
                riskSourceName = risk.getSourceName();
                // read risk.riskExplain
                riskRiskExplain = risk.getRiskExplain();
                // read risk.recordMenName
                riskRecordMenName = risk.getRecordMenName();
                // read risk.recordDateShow
                riskRecordDateShow = risk.getRecordDateShow();
                // read risk.attaCounts
                riskAttaCounts = risk.getAttaCounts();
            }


            // read (riskRecordMenName) + (sendText.getResources().getString(R.string.business_risk_send))
            sendTextJavaLangStringAttachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueRiskGetRecordMenName = riskRecordMenName
                    + sendText.getResources().getString(R.string.business_risk_send);

            // read (detailView.getResources().getString(R.string.business_risk_source)) + (" : ") + (riskSourceName)
            detailViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetBusinessRiskSourceObjectRiskSourceName = detailView.getResources().getString(R.string.business_risk_source)
                    + " : "
                    + riskSourceName;

            // read (attachmentText.getResources().getString(R.string.yq_attachment)) + (riskAttaCounts)
            attachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueGetYqAttachmentObjectRiskAttaCounts = attachmentText.getResources().getString(R.string.yq_attachment)
                    + riskAttaCounts;
        }
        // For example, an attaCounts value of "3" gives the yq_attachment string followed by 3.
        // Texts are written only when bit 1 or 2 was set, so otherwise the views keep their old
        // text.
        if ((dirtyFlags & 3) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, riskRiskExplain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendText, sendTextJavaLangStringAttachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueRiskGetRecordMenName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentText, attachmentTextTextJavaLangObjectObjectTapplicationCommonUtilStringsValueGetYqAttachmentObjectRiskAttaCounts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, riskRecordDateShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailViewJavaLangObjectObjectTapplicationCommonUtilStringsValueGetBusinessRiskSourceObjectRiskSourceName);
        }
    }

}
