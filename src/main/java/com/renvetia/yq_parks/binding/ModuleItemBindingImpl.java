/*
 * Binds one YqModuleVO to a module tile: its module and describe strings go to two text views, and
 * its icoPath goes to an image view through BindingAdapters.loadImage. setModule stores the value,
 * marks it dirty and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the lock and applies the values. The dirtyFlags field is shared with hasPendingBindings and
 * invalidateAll.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import ui.binding.BindingAdapters;

public class ModuleItemBindingImpl extends ModuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // item_wrap is found by id rather than by a binding tag and placed at index 4, after the
        // tagged views at 0 to 3; mapBindings is therefore asked for 5 slots.
        viewIdMap.put(R.id.item_wrap, 4);
    }

    @NonNull
    private final ImageView iconView;

    /**
     * Bit 0x1 marks a new module and 0x2 a full refresh; -1 sets every bit, so hasPendingBindings
     * is true before the first bind.
     */
    private long dirtyFlags = -1;

    public ModuleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public void setModule(@Nullable YqModuleVO module) {
        this.module = module;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Assignment is enough because 0x2 alone passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ModuleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.describeText.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        // itemWrap is left out of these tag resets because mapBindings found it by id, not by a
        // binding tag.
        this.iconWrap.setTag(null);
        this.moduleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a setModule call during a bind
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String describe = null;
        String module1 = null;
        String icoPath = null;
        YqModuleVO module = this.module;

        // Both the setter bit 0x1 and the refresh bit 0x2 pass this test. A null module leaves all
        // three values null, and those nulls go to the text views and to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (module != null) {
                    // read module.module
                    module1 = module.getModule();
                    // read module.describe
                    describe = module.getDescribe();
                    // read module.icoPath
                    icoPath = module.getIcoPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.describeText, describe);
            BindingAdapters.loadImage(this.iconView, icoPath);
            TextViewBindingAdapter.setText(this.moduleText, module1);
        }
    }

}
