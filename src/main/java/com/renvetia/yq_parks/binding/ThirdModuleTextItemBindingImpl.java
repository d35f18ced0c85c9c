/*
 * Binds a ThirdModule to a single-line item. setModule stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings shows the module's sub-name in titleText. The root RelativeLayout
 * and the text view both go to the base class, so this class keeps no view fields of its own.
 * invalidateAll sets bit 0x2, and both bits fall under the 0x3 mask that gates the read and the
 * write.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.ThirdModule;

import com.renvetia.yq_parks.BR;

public class ThirdModuleTextItemBindingImpl extends ThirdModuleTextItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // With no id table, mapBindings fills just the two slots: the root at 0 and the text view
        // at 1.
        viewsWithIds = null;
    }
    private long dirtyFlags = -1L;

    public ThirdModuleTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    public void setModule(@Nullable ThirdModule module) {
        this.module = module;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with BR.all rather than a property id specific to module.
        notifyPropertyChanged(BR.all);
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
        synchronized(this) {
            // Value 2 passes the 0x3 mask, so the first pass runs even before any module is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private ThirdModuleTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThirdModule module = this.module;

        // Masked once and reused for both checks below.
        long dirtyFlags_0 = dirtyFlags & 0x3L;

        String moduleSubName = null;
        if (dirtyFlags_0 != 0) {
            // A null module leaves moduleSubName null, so setText receives null.
            if (module != null) {
                // read module.subName
                moduleSubName = module.getSubName();
            }
        }
        if (dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.titleText, moduleSubName);
        }
    }
}
