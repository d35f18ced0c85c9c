/*
 * Binds the collaboration list layout, which has no bound variables, so the binding only finds its
 * views and hands them to the base constructor. mapBindings walks the root and fills a slot array
 * using the static id table. The private constructor then casts each slot by position, so the
 * table and the casts must agree. mDirtyFlags holds the pending state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

import com.hyphenate.chatui.R;

public class CollaborationListBinding extends CollaborationListBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings returns, with slot 0
        // left for the root. The ids come from two different R classes, so both resource sets must
        // define them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.content_container, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.layoutCollaboration, 4);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list, 5);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor calls invalidateAll, which narrows it to bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CollaborationListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the array size: the root at 0 plus slots 1 to 6 from sViewsWithIds; a slot number
        // of 7 or more would not fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private CollaborationListBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            ,(LinearLayout) objects[2]
            ,(FrameLayout) objects[4]
            ,(LoadMoreRecyclerView) objects[5]
            ,(SwipeRefreshLayout) objects[3]
            ,(FEToolbar) objects[1]
            ,(TextView) objects[6]
        );
        // Slot 0 holds the layout root; its tag is cleared after mapping, and setRootTag then ties
        // the root view to this binding.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding pending and schedules the first bind.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value counts as pending; the lock keeps this write from racing with
                // executeBindings clearing the flags.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no variables there is nothing to write to the views, so clearing the flags is what ends
     * the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }


}
