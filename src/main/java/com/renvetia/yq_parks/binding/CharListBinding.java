/*
 * Concrete binding for the chart data list layout on top of CharDataBinding. A static table maps
 * five view ids to slots 1–5. mapBindings fills a 6-slot array from the root, and the private
 * constructor casts each slot into the parent's view fields. A single dirty-flag word, read and
 * written under the instance lock, tracks whether a rebind is pending. It is set by invalidateAll
 * and cleared by executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;

import com.renvetia.yq_parks.R;

/**
 * 图表样式所需的数据列表
 */
public class CharListBinding extends CharDataBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must line up with the indices cast in the private constructor; slot 0
     * holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.data_text, 2);
        sViewsWithIds.put(R.id.empty_tip, 3);
        sViewsWithIds.put(R.id.char_recycler_view, 4);
        sViewsWithIds.put(R.id.data_list, 5);
    }

    // views

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CharListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CharListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CharDataBinding's parameter order: the recycler from slot 4 comes first
        // and the scroll wrapper from slot 1 comes last.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (NoScrollListView) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (ScrollView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Kept last so every field is assigned before a rebind is requested.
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
            // Nothing is bound to any view, so resetting the flag to 0 is what lets
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
