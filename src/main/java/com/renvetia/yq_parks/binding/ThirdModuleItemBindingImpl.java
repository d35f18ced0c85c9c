/*
 * Binds a third module tile to the views of its layout. mapBindings fills three slots: slot 0 is
 * the root container, slot 1 is the name text view, and slot 2 is the item_img icon. Calls to
 * setThirdModule and invalidateAll set bits in dirtyFlags under a lock and then request a rebind.
 * executeBindings takes and clears those bits, then writes the module's sub-name into nameView
 * when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ThirdModuleItemBindingImpl extends ThirdModuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the icon is found by id; the name view reaches slot 1 through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 2);
    }

    /**
     * Bit 0x1 means the module changed, and bit 0x2 means a full invalidate. The starting value of
     * -1 sets every bit, so the first pass always binds.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView nameView;

    public ThirdModuleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array to cover slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setThirdModule(@Nullable cn.renvetia.model.entity.vo.ThirdModule thirdModule) {
        this.thirdModule = thirdModule;
        synchronized (this) {
            // The bit is ORed in, so a change made while another change is pending keeps both
            // marks.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of the BR.thirdModule property that its value changed, before the views
        // are refreshed.
        notifyPropertyChanged(BR.thirdModule);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns 0x2 and overwrites any pending bits; this is harmless because 0x2 alone
            // passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ThirdModuleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // Clearing the layout tags after mapBindings keeps them from being read again as binding
        // markers.
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setThirdModule call that
            // arrives during this pass marks the binding dirty again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.model.entity.vo.ThirdModule thirdModule = this.thirdModule;

        java.lang.String name = null;

        // Mask 0x3 covers both bits. For example, after setThirdModule the flags are 0x1, and 0x1
        // & 0x3 is 1, so the name is read. When the flags are 0, nameView is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null module gives a null name, which clears the text.
            name = thirdModule == null ? null : thirdModule.getSubName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
