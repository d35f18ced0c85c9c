/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, found by the baselist id,
 * and passes that RecyclerView up to BaseInfoActivityBinding. The public constructor has
 * mapBindings walk the view tree into a two-slot array. The private constructor unpacks that
 * array, tags the root and requests a first rebind. Binding itself only clears dirtyFlags, because
 * nothing in this class carries data.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class BaseListBinding extends BaseInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value.
     */
    private long dirtyFlags = -1;

    static
    {
        viewsWithIds = new SparseIntArray();
        // The RecyclerView lands in slot 1 of the mapped array; slot 0 holds the root
        // LinearLayout, which the private constructor reads.
        viewsWithIds.put(R.id.baselist, 1);
    }


    public BaseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }



    private BaseListBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
