/*
 * Connects a track-list layout to code with no bound data. The constructor maps three slots,
 * passes the inner LinearLayout and the FrameLayout wrapper to the base class, keeps the root and
 * marks itself dirty. executeBindings only clears the flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class TrackListBinding extends TrackListBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0 is the root, so the two id-mapped views take slots 1 and 2 and mapBindings is
        // given a size of 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearLayout2, 1);
        VIEWS_WITH_IDS.put(R.id.track_list_wrap, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = 0xffffffffffffffffL;

    public TrackListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrackListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero bit keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Clearing under the lock matches the locked writes in invalidateAll, so the flag is read
        // and written consistently across threads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
