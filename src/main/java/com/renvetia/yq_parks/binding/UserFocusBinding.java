/*
 * Binds a layout that has no bound variables. It only maps the tip text, focus grid and user-all
 * image into GridLayoutBinding and tags the root. Its dirty state holds just the full-rebind bit
 * 0x2, and executeBindings clears that bit without touching any view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollGridView;

import com.renvetia.yq_parks.R;

public class UserFocusBinding extends GridLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three id-only views take slots 1 to 3, and slot 0 is the tagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_txt, 1);
        sViewsWithIds.put(R.id.focus_gridview, 2);
        sViewsWithIds.put(R.id.user_all, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserFocusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserFocusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoScrollGridView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2, and is cleared to zero by the first
     * executeBindings, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole job, because no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
