/*
 * Binds one YqModuleVO to a module item row. Its module string goes to valueText, its describe
 * string to nameText, and its icoPath to the icon through BindingAdapters.loadImage. The
 * constructor maps five views, passes three of them to ModuleBinding, keeps the root and the icon
 * itself, and schedules a first bind. Setters and invalidateAll only mark bits and request a
 * rebind, and executeBindings refreshes all three views together.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.BR;

public class YqModuleItemBinding extends com.renvetia.yq_parks.binding.ModuleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only app_wrap is found by id, at slot 4. Slots 0 to 3 hold the root, the two text views
        // and the icon, matching the casts in the private constructor.
        sViewsWithIds.put(com.renvetia.yq_parks.R.id.app_wrap, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;

    public YqModuleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YqModuleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 falls inside the 0x3 mask tested in executeBindings, so all three
                // views are refreshed on the next pass even without a module change.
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
    public void setModule(@Nullable YqModuleVO Module) {
        this.module = Module;
        synchronized(this) {
            // For example, flags of 0x2 after construction become 0x3, and executeBindings then
            // finds the 0x3 mask non-zero and rewrites the name, the value and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setter call made
            // during the pass marks fresh bits and triggers another rebind instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleValueText = null;
        java.lang.String moduleNameText = null;
        java.lang.String moduleIconView = null;
        YqModuleVO module = this.module;

        if ((dirtyFlags & 0x3L) != 0) {

                // When module is null all three values stay null, so both texts are cleared and
                // loadImage receives a null path.
                if (module != null) {
                    // read module.module
                    moduleValueText = module.getModule();
                    // read module.describe
                    moduleNameText = module.getDescribe();
                    // read module.icoPath
                    moduleIconView = module.getIcoPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, moduleNameText);
            ui.binding.BindingAdapters.loadImage(this.iconView, moduleIconView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, moduleValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
