/*
 * Binds the search screen layout: a LinearLayout root containing the search EditText and two
 * FrameLayouts, one for the type list and one for the document list. The public constructor maps
 * the views into a four-slot array. The private one passes them to DocSearchBindingBase as doc
 * list, then search field, then type list, so the superclass order differs from the slot order.
 * invalidateAll marks a single bit, and executeBindings only clears it, because the layout binds
 * no data.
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

/**
 * Description：搜索界面
 */
public class DocSearchBinding extends DocSearchBindingBase  {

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
        viewsWithIds.put(R.id.search, 1);
        viewsWithIds.put(R.id.type_list, 2);
        viewsWithIds.put(R.id.doc_list_frg, 3);
    }


    public DocSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root at 0 and the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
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
            // Any nonzero value keeps hasPendingBindings true until the rebind runs
            // executeBindings and zeroes it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }



    private DocSearchBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (EditText) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
