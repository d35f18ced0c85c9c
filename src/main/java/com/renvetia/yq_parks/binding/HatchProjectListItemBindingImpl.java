/*
 * Binds one project-list row in a card. setItem stores the bean, sets dirty bit 0x1 and requests a
 * rebind; executeBindings writes the status name, project name and company name into three text
 * views. The constructor calls invalidateAll, which sets bit 0x2, so the first pass fills
 * everything. Four views go to the superclass, three of them found by id; the project and company
 * name views are kept here.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class HatchProjectListItemBindingImpl extends HatchProjectListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id and placed in slots 4 to 6 of the seven-slot bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.hatch_icon, 5);
        sViewsWithIds.put(R.id.hatch_state_now, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView projectNameView;
    @NonNull
    private final android.widget.TextView companyNameView;

    public HatchProjectListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card at 0, text views at 1 to 3, and the id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HatchProjectListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order: container, card, icon, state view,
        // then the subtitle text at slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[2];
        this.projectNameView.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[3];
        this.companyNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which matches the 0x3 mask, so the next pass rewrites all three
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable cn.renvetia.model.protocol.hatch.HatchProjectListResponse.ListBean Item) {
        // The bean is stored before the bit is set, so the scheduled pass reads it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter racing with this pass
            // re-marks its bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.hatch.HatchProjectListResponse.ListBean item = this.item;
        java.lang.String itemStatusName = null;
        java.lang.String itemProjectName = null;
        java.lang.String itemCompanyName = null;

        // 0x3 is the item bit or the invalidation bit. A null item leaves all three strings null,
        // and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.statusName
                    itemStatusName = item.getStatusName();
                    // read item.projectName
                    itemProjectName = item.getProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // subtitleText shows the status name, while the two private views show the project and
            // company names.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameView, itemProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, itemCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
