/*
 * Binds a search layout holding an EditText and two FrameLayouts with ids type_list and
 * doc_list_frg, but no model data. Construction maps four slots, clears the root's tag and
 * invalidates. executeBindings only clears the single flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class SearchInputBindingImpl extends SearchInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1–3 after the root at slot 0, matching the size of 4 given to
        // mapBindings.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.type_list, 2);
        sViewsWithIds.put(R.id.doc_list_frg, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * A value of -1 means pending until the first executeBindings. invalidateAll in the
     * constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public SearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private SearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 3, 1, 2. The FrameLayout casts must stay on the slots holding
        // frames, and the EditText cast must stay on slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (EditText) bindings[1]
                , (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): null
// flag mapping end
