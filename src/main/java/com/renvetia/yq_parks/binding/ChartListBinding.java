/*
 * Binds a chart list layout: a LinearLayout root with a title TextView and a RecyclerView, handed
 * to RecyclerTextBinding with the RecyclerView first and the TextView second. mapBindings fills a
 * three-slot array from the ids below. The private constructor casts each slot to its view type,
 * clears the root's tag, attaches the binding and schedules the first rebind. There are no
 * variables, so executeBindings only clears dirtyFlags.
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
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class ChartListBinding extends RecyclerTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.chart_title, 1);
        // These slot numbers must match the casts in the private constructor: slot 2 goes to the
        // superclass first and slot 1 second.
        viewsWithIds.put(R.id.char_recycler_view, 2);
    }


    public ChartListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Three slots: the root at 0 plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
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



    private ChartListBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
