/*
 * Binds the app entry page layout to the views declared by PageLayoutBinding. A static table maps
 * ten view ids to slots 1–10. The public constructor has mapBindings fill an 11-slot array from
 * the root view, and the private constructor casts each slot into its parent field. All mutable
 * state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it for non-zero, and executeBindings clears it without touching
 * any view.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

public class AppEntryBinding extends PageLayoutBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number stored here must match the index the private constructor reads; slot 0 is
     * kept for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yq_app_todo_rlayout, 1);
        sViewsWithIds.put(R.id.yq_app_todo_img, 2);
        sViewsWithIds.put(R.id.yq_app_chat_rlayout, 3);
        sViewsWithIds.put(R.id.yq_app_chat_img, 4);
        sViewsWithIds.put(R.id.yq_app_email_rlayout, 5);
        sViewsWithIds.put(R.id.yq_app_email_img, 6);
        sViewsWithIds.put(R.id.yq_app_xietong_rlayout, 7);
        sViewsWithIds.put(R.id.yq_app_xietong_img, 8);
        sViewsWithIds.put(R.id.yq_app_list, 9);
        sViewsWithIds.put(R.id.loading_mask_view, 10);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AppEntryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is slot 0 for the root plus the ten ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LoadingMaskView) bindings[10]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (SwipeRefreshRecyclerView) bindings[9]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // No variables are bound, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
