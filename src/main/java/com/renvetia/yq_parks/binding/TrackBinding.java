/*
 * Binds a layout with two TextViews, track_account and track_type, which go to TrackBaseBinding,
 * while this class keeps the LinearLayout root. There are no data expressions, so executeBindings
 * only clears the dirty flags, and nothing here sets the two texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class TrackBinding extends TrackBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the two IDs take slots 1 and 2 and mapBindings is asked for 3
        // entries.
        sViewsWithIds.put(R.id.track_account, 1);
        sViewsWithIds.put(R.id.track_type, 2);
    }

    // views
    @NonNull
    private final LinearLayout trackRoot;

    private long mDirtyFlags = -1L;

    public TrackBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrackBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.trackRoot = (LinearLayout) bindings[0];
        this.trackRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero, so that hasPendingBindings returns true
                // until the next pass resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
