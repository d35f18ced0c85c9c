/*
 * Links a fragment's list layout to that fragment. setItem stores the BaseListFragment, raises bit
 * 0x1, notifies the fragment property and requests a rebind. executeBindings then gives the
 * fragment's refreshListener field to the refresh list. The constructor maps four slots: the root
 * and the refresh list by tag, and the loading mask and status view by id.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class SwipeRefreshStatusBinding extends ListPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 and 3 are located by id. Slot 1, the refresh list, is found by its binding tag,
        // so it is not listed here.
        VIEWS_WITH_IDS.put(R.id.loading_mask_view, 2);
        VIEWS_WITH_IDS.put(R.id.status_view, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public SwipeRefreshStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private SwipeRefreshStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshRecyclerView) bindings[1]
                , (LoadingMaskView) bindings[2]
                , (StatusView) bindings[3]
        );
        this.refreshList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. Together with the item bit 0x1 it makes up the 0x3
            // mask checked in executeBindings.
            dirtyFlags = 0x2L;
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
    public void setItem(@Nullable BaseListFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property id is BR.fragment, not BR.item, even though the setter is named setItem.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwipeRefreshRecyclerView.OnRecyclerLoadMoreListener itemRefreshListener = null;
        BaseListFragment item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.refreshListener
                    itemRefreshListener = item.refreshListener;
                }
        }
        // A null fragment results in null being passed to setListener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.refreshList.setListener(itemRefreshListener);
        }
    }

    private  long dirtyFlags = 0xffffffffffffffffL;
}
