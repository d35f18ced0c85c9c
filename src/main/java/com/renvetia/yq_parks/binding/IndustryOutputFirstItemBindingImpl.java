/*
 * Binds one output record onto a row of two text views. setOutput stores the record and sets bit
 * 0x1, and invalidateAll sets bit 0x2; both request a rebind. On either bit, executeBindings
 * copies the record's OUTPUT and YEMI01 strings into the two views.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvetia.yq_parks.BR;

public class IndustryOutputFirstItemBindingImpl extends IndustryOutputFirstItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here, so every slot comes from the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView outputView;
    @NonNull
    private final android.widget.TextView yemi01View;

    public IndustryOutputFirstItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndustryOutputFirstItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.outputView = (android.widget.TextView) bindings[1];
        this.outputView.setTag(null);
        this.yemi01View = (android.widget.TextView) bindings[2];
        this.yemi01View.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the texts are set even before setOutput runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setOutput(@Nullable cn.renvetia.model.entity.industry.IndustryOutputVO Output) {
        // The record is stored before the flag is raised, so the next pass reads it; observers are
        // notified under the BR.item id.
        this.output = Output;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step; a setOutput after this point
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.industry.IndustryOutputVO output = this.output;
        java.lang.String outputYEMI01 = null;
        java.lang.String outputOUTPUT = null;

        // Either bit recomputes both strings. A null record leaves both null, and they are passed
        // to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (output != null) {
                    // read output.OUTPUT
                    outputOUTPUT = output.getOUTPUT();
                    // read output.YEMI01
                    outputYEMI01 = output.getYEMI01();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outputView, outputOUTPUT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yemi01View, outputYEMI01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): output
        flag 1 (0x2L): null
    flag mapping end*/
}
