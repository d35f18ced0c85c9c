/*
 * Maps a layout with a frame container and an inner linear layout onto FrameLinearBinding, with no
 * bindable variables. The static id table fixes which array slot each view lands in. The private
 * constructor forwards those views in the superclass's order and keeps the root. The flag methods
 * only track whether a no-op bind is still pending.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class ContentListBinding extends FrameLinearBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // linearLayout2 goes to slot 1 and content_list_wrap to slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.content_list_wrap, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Every bit is set initially, so a bind is reported pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ContentListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ContentListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 2 comes first and the LinearLayout from slot 1 second,
        // matching the view types FrameLinearBinding expects in that order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since this layout binds no data.
            mDirtyFlags = 0;
        }
    }

}
