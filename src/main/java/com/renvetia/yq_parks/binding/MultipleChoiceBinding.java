/*
 * Binds a LinearLayout root that holds two text views and a RecyclerView, none of which a variable
 * drives. The id table below lets mapBindings place the three children at indexes 1 to 3, and the
 * constructor hands them to the superclass. The root, at index 0, is kept here, and the binding
 * pass has only the dirty flag to clear.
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

public class MultipleChoiceBinding extends TwoTextRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public MultipleChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the root through its layout tag, and the three children by id
        // through the table filled in below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MultipleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]  // check_cancel_txt
                , (TextView) bindings[2]  // check_txt
                , (RecyclerView) bindings[3]  // multiple_choice_data
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Each index set here must match the cast at the same position in the private constructor.
        // A mismatch would hand a wrongly typed view to the superclass and fail with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_cancel_txt, 1);
        sViewsWithIds.put(R.id.check_txt, 2);
        sViewsWithIds.put(R.id.multiple_choice_data, 3);
    }
}
