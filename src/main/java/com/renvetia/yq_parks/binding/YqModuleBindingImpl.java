/*
 * Binds a module entry to a section with module name and description texts, plus a "more" row, a
 * list and a bottom line that this class only maps. setModule stores the entry and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the bits under the lock and rewrites both texts
 * when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.R;

public class YqModuleBindingImpl extends YqModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Indices 3 to 7 are found by id. Indices 0 to 2 (the root layout, the name text and the
        // description text) have no id entry and are found by tag, for eight views in all.
        viewsWithIds.put(R.id.item_rl_more, 3);
        viewsWithIds.put(R.id.item_in, 4);
        viewsWithIds.put(R.id.item_iv_more, 5);
        viewsWithIds.put(R.id.module_list, 6);
        viewsWithIds.put(R.id.buttom_line, 7);
    }
    @NonNull
    private final LinearLayout moduleLayout2;
    @NonNull
    private final TextView moduleNameText;
    @NonNull
    private final TextView describeText;

    private long mDirtyFlags = -1L;
    public YqModuleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void setModule(@Nullable YqModuleVO module) {

        this.module = module;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property listeners with BR.item and schedules a rebind instead of writing the
        // texts now.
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

    private YqModuleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views in its own parameter order, not index order, so each
        // index must match its cast type: 7 is the line View, 4 a TextView, 5 the ImageView, 3 the
        // RelativeLayout and 6 the RecyclerView.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[6]
            );
        this.moduleLayout2 = (LinearLayout) bindings[0];
        // Each view mapped by tag has its tag cleared after mapping, and setRootTag then tags the
        // root with this binding.
        this.moduleLayout2.setTag(null);
        this.moduleNameText = (TextView) bindings[1];
        this.moduleNameText.setTag(null);
        this.describeText = (TextView) bindings[2];
        this.describeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field module.getModule()
        java.lang.String moduleModule = null;
        YqModuleVO module = this.module;
        // field module.getDescribe()
        java.lang.String moduleDescribe = null;

        // Bits 1 and 2 both pass mask 0x3, so a new module and a full rebind do the same work. A
        // null module leaves both strings null and clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (module != null) {
                    // read module.getModule()
                    moduleModule = module.getModule();
                    // read module.getDescribe()
                    moduleDescribe = module.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleNameText, moduleModule);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, moduleDescribe);
        }
    }
}
