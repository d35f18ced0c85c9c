/*
 * Wraps a layout with a toolbar above two content frames and no bound variables. The root
 * RelativeLayout is kept here, and the toolbar and frames go to the superclass. executeBindings
 * clears the single dirty bit set by invalidateAll without touching any view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.renvetia.yq_parks.R;

public class ToolbarContentBinding extends FrameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 1 to 3; the root takes slot 0, so four slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.content1, 2);
        sViewsWithIds.put(R.id.content2, 3);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ToolbarContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private ToolbarContentBinding(android.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The toolbar is cast only to View, so any view type under that id is accepted, while the
        // two frames must be FrameLayouts.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (View) bindings[1]

        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, and it ends the pending state set by the
            // constructor's invalidateAll.
            mDirtyFlags = 0;
        }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
