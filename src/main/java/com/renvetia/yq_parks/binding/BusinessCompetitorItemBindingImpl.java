/*
 * Fills one competitor row from a BusinessCompetitorVO: the company name as is, and the competitor
 * and record date each behind a localized label. setCompetitor stores the value, sets dirty bit 1
 * and requests a rebind. executeBindings later takes the flags and clears them under the lock,
 * then writes all three texts from a single read of the field. invalidateAll forces the same pass
 * through bit 2, and the constructor calls it so the first frame is bound.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessCompetitorVO;

import com.renvetia.yq_parks.R;

public class BusinessCompetitorItemBindingImpl extends BusinessCompetitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView competitorText;
    @NonNull
    private final TextView updateTimeText;

    private long mDirtyFlags = -1L;
    public BusinessCompetitorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setCompetitor(@Nullable BusinessCompetitorVO competitor) {

        this.competitor = competitor;
        synchronized(this) {
            // OR keeps a pending invalidate bit. For example, flags of 2 become 3, and that value
            // still passes the 0x3 test below.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private BusinessCompetitorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 go to the base class as rootLayout and nameText. The other two text views
        // are kept in this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.competitorText = (TextView) bindings[2];
        this.competitorText.setTag(null);
        this.updateTimeText = (TextView) bindings[3];
        this.updateTimeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setCompetitor made during the text
        // writes sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field competitor.getRecordDate()
        java.lang.String competitorRecordDate = null;
        java.lang.String updateTimeTextResourcesGetStringUpdateTimeTextResourcesGetStringYqUpdateTimeCom = null;
        java.lang.String competitorTextResourcesGetStringBusinessBaseManagerCompetitorCompetitor = null;
        java.lang.String competitorCompetitor = null;
        java.lang.String competitorCompanyName = null;
        // The field is read once into a local, so all three texts come from the same object.
        cn.renvetia.model.entity.business.BusinessCompetitorVO competitor = this.competitor;

        // With a null competitor the getters are skipped, so the name is null and both labelled
        // texts end in " : null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (competitor != null) {
                    // read competitor.getRecordDate()
                    competitorRecordDate = competitor.getRecordDate();
                    // read competitor.getCompetitor()
                    competitorCompetitor = competitor.getCompetitor();
                    // read competitor.getCompanyName()
                    competitorCompanyName = competitor.getCompanyName();
                }

                // read updateTimeText.getResources().getString(R.string.yq_update_time) + " : " + competitorRecordDate
                updateTimeTextResourcesGetStringUpdateTimeTextResourcesGetStringYqUpdateTimeCom = updateTimeText.getResources().getString(R.string.yq_update_time) + " : " + competitorRecordDate;
                // read competitorText.getResources().getString(R.string.business_base_manager) + " : " + competitorCompetitor
                competitorTextResourcesGetStringBusinessBaseManagerCompetitorCompetitor = competitorText.getResources().getString(R.string.business_base_manager) + " : " + competitorCompetitor;
        }
        // Views are only written when bit 1 or bit 2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.competitorText, competitorTextResourcesGetStringBusinessBaseManagerCompetitorCompetitor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, updateTimeTextResourcesGetStringUpdateTimeTextResourcesGetStringYqUpdateTimeCom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, competitorCompanyName);
        }
    }
}
