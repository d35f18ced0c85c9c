/*
 * Binds a memorandum's title and description to two text views inside the content layout, with a
 * delete image located by id. setMemorandum sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it reads both
 * strings and writes them, and they stay null when no memorandum is set. The constructor ends with
 * invalidateAll, so the first pass runs even without data.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class SingleMemorandumListItemBindingImpl extends SingleMemorandumListItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Puts item_delete at index 3 of the mapped array, which becomes the base class imageView.
        viewsWithIds.put(R.id.item_delete, 3);
    }
    /**
     * All bits are set at start, so hasPendingBindings is true until the first bind clears them.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView describeText;

    public SingleMemorandumListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void setMemorandum(@Nullable MemorandumVO memorandum) {
        this.memorandum = memorandum;
        synchronized(this) {
            // Set under the lock that executeBindings uses when it reads and clears this field.
            dirtyFlags |= 0x1L;
        }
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
            // The value 2 alone is enough, because the 0x3 mask in executeBindings includes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private SingleMemorandumListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root content layout and index 3 is the delete image. Indices 1 and 2, the
        // title and description, are kept in fields of this class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.titleText =  (TextView) bindings[1];
        this.titleText.setTag(null);
        this.describeText =  (TextView) bindings[2];
        this.describeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and then zeroed inside the lock, so a setMemorandum that races
            // with binding keeps its bit for the next pass.
            this.dirtyFlags = 0;
        }
        MemorandumVO memorandum = this.memorandum;

        // Masks the two meaningful bits once: 0x1 from setMemorandum and 0x2 from invalidateAll.
        // For example, a snapshot of 0x2 gives 0x2 and still rebinds both views.
        long dirtyFlags_0 = dirtyFlags & 0x3L;

        String titleText = null;
        String describeText = null;
        if (dirtyFlags_0 != 0) {
            // With a null memorandum, both strings stay null.
            if (memorandum != null) {
                // read memorandum.notepadTitle
                titleText = memorandum.getNotepadTitle();
                // read memorandum.describe
                describeText = memorandum.getDescribe();
            }
        }
        // Both texts are written together, so a null memorandum passes null to setText for the
        // title and the description alike.
        if (dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.describeText, describeText);
        }
    }
}
