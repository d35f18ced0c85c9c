/*
 * Concrete binding for an edit dialog layout that carries no bound data. It locates fifteen views
 * by id, hands them to the JfpgEditBinding constructor, and afterwards only tracks whether a
 * rebind is pending. The constructor maps the layout into a sixteen-slot array with the root
 * LinearLayout at index 0, and the dirty-flag methods share one flag word guarded by the object's
 * monitor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class JfpgEditBindingImpl extends JfpgEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 15 are taken here and
        // slot 0 belongs to the root, so the count of 16 passed to mapBindings must stay in step
        // with this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_title, 1);
        sViewsWithIds.put(R.id.edit_content, 2);
        sViewsWithIds.put(R.id.ll_edt_jfpg, 3);
        sViewsWithIds.put(R.id.tv_jian, 4);
        sViewsWithIds.put(R.id.tv_feng, 5);
        sViewsWithIds.put(R.id.tv_pin, 6);
        sViewsWithIds.put(R.id.tv_gu, 7);
        sViewsWithIds.put(R.id.new_jian, 8);
        sViewsWithIds.put(R.id.new_feng, 9);
        sViewsWithIds.put(R.id.new_ping, 10);
        sViewsWithIds.put(R.id.new_gu, 11);
        sViewsWithIds.put(R.id.edit_count, 12);
        sViewsWithIds.put(R.id.new_date, 13);
        sViewsWithIds.put(R.id.dialog_cancel, 14);
        sViewsWithIds.put(R.id.dialog_config, 15);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public JfpgEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JfpgEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot numbers: slot 14 goes
        // first, and slot 13 is the first EditText. Reordering either side changes which view each
        // superclass field holds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has only flag 0x2, so setting it marks the whole layout as needing
                // a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the only work done
            // here. Clearing them is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
