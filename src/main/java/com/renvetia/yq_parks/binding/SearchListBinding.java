/*
 * Binds a list screen that holds an edit text, an image view, a refreshable recycler view, a
 * loading mask and two relative layouts. All of these go to the superclass, and the LinearLayout
 * root is kept here. The id table below lets mapBindings place the six children at indexes 1 to 6.
 * No view is driven by a bound value: setActivity is accepted, and the binding pass only clears
 * the dirty flag.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.base.BaseRecyclerViewActivity;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

public class SearchListBinding extends AbstractBaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout2;

    private long mDirtyFlags = -1L;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Seven slots are filled: the root at index 0 through its layout tag, and the six children
        // registered by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (SwipeRefreshRecyclerView) bindings[5]
                , (LoadingMaskView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable BaseRecyclerViewActivity activity) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound views, clearing the flags is the whole pass, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must agree with the cast at the same position in the private constructor. For
        // example, index 5 is cast to SwipeRefreshRecyclerView and index 6 to LoadingMaskView.
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.drEtSearch, 2);
        sViewsWithIds.put(R.id.drIvDeleteIcon, 3);
        sViewsWithIds.put(R.id.main_layout, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.loading_mask_view, 6);
    }
}
