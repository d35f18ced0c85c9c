/*
 * Binds one industry output row from an IndustryOutputVO: its YEMI01 value fills outputText and
 * its OUTPUT value fills ruleText. setOutput stores the object and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock before writing
 * the two texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryOutputVO;

import com.renvetia.yq_parks.R;

public class IndustryOutputItemBinding extends IndustryOutputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id only: the index text takes slot 4 and the item wrapper slot
        // 3, while the root and both texts take slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index, 4);
        sViewsWithIds.put(R.id.item_wrap, 3);
    }

    @NonNull
    private final RelativeLayout itemWrap;
    @NonNull
    private final TextView outputText;
    @NonNull
    private final TextView ruleText;

    /**
     * The initial all-ones value is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IndustryOutputItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private IndustryOutputItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives the index text and the item wrapper; the root and both texts are
        // kept here because only they carry bindings.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]

        );
        this.itemWrap = (RelativeLayout) bindings[0];
        this.itemWrap.setTag(null);
        this.outputText = (TextView) bindings[1];
        this.outputText.setTag(null);
        this.ruleText = (TextView) bindings[2];
        this.ruleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null into both texts until setOutput supplies an
        // item.
        invalidateAll();
    }

    @Override
    public void setOutput(@Nullable IndustryOutputVO output) {
        this.output = output;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String outputOUTPUT = null;
        String outputYEMI01 = null;

        synchronized (this) {
            // Snapshot, then zero, so a setOutput that arrives during the pass marks a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryOutputVO output = this.output;
        // Mask 0x3 covers both bits: a fresh item (0x1), a full refresh (0x2) or both (0x3) all
        // reread the values, which are null when no output is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // read output != null ? output.OUTPUT : null
            outputOUTPUT = ((output != null) ? (output.getOUTPUT()) : (null));
            // read output != null ? output.YEMI01 : null
            outputYEMI01 = ((output != null) ? (output.getYEMI01()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outputText, outputYEMI01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, outputOUTPUT);
        }
    }



}
