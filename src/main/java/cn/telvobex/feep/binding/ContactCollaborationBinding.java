/*
 * Binds the contact collaboration layout, which has no variables. mapBindings fills an eight-slot
 * array from the root, and the private constructor casts each slot to the view type the base
 * constructor expects. Slot 1, the search container, has no entry in the id table, so mapping
 * fills it from the view's binding tag instead. mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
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

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ContactCollaborationBinding extends ContactCollaborationBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by view id. Slot 0 is the root, and slot 1 is absent from this
        // table, so it is filled only from a view tag during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.the_contact_relative_search, 2);
        sViewsWithIds.put(com.hyphenate.chatui.R.id.toolBar, 3);
        sViewsWithIds.put(com.hyphenate.chatui.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.layoutCollaboration, 5);
        sViewsWithIds.put(R.id.rv_shop_mall_list, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContactCollaborationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 covers the root plus slots 1 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ContactCollaborationBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            ,(LinearLayout) objects[1]
            ,(FrameLayout) objects[5]
            ,(LoadMoreRecyclerView) objects[6]
            ,(SwipeRefreshLayout) objects[4]
            ,(View) objects[2]
            ,(FEToolbar) objects[3]
            ,(TextView) objects[7]
        );
        // Clears the binding tag on the search container once it has been mapped into slot 1.
        this.searchLayout.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        // The root is a RelativeLayout in slot 0; setRootTag then attaches this binding to the
        // view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag used; setting it and calling requestRebind makes
                // hasPendingBindings true until the next executeBindings.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set; the read uses the same lock as the writes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }


}
