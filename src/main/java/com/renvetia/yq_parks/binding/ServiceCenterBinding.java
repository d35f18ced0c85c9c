/*
 * Concrete binding for the service center detail layout on top of CustomerServiceDetailBinding. A
 * static table maps nine view ids to slots 1–9. mapBindings fills a 10-slot array from the root,
 * and the private constructor casts each slot to the type the parent constructor expects, with
 * slot 0 as the root LinearLayout. One dirty-flag word, guarded by the instance lock, records
 * whether a rebind is pending. invalidateAll sets it, executeBindings clears it, and no views are
 * written during binding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetia.yq_parks.R;

public class ServiceCenterBinding extends CustomerServiceDetailBinding {

    /**
     * The layout includes no other layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must match the index the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yq_toolBar, 1);
        sViewsWithIds.put(R.id.msg_list, 2);
        sViewsWithIds.put(R.id.ll_button_deal, 3);
        sViewsWithIds.put(R.id.tv_service_deal, 4);
        sViewsWithIds.put(R.id.tv_service_send, 5);
        sViewsWithIds.put(R.id.ll_button_check, 6);
        sViewsWithIds.put(R.id.tv_service_check, 7);
        sViewsWithIds.put(R.id.ll_button_reply, 8);
        sViewsWithIds.put(R.id.tv_service_reply, 9);
    }

    /**
     * -1 counts as dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ServiceCenterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ServiceCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: the root from slot 0 comes
        // first, then the check, deal and reply button layouts from slots 6, 3 and 8. The toolbar
        // from slot 1 comes last, cast only to View.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        // layoutRoot is a parent field filled from slot 0; its tag is cleared before setRootTag
        // records this binding on root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Comes after the parent constructor has assigned every view, so the rebind it requests
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; this binding uses 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
