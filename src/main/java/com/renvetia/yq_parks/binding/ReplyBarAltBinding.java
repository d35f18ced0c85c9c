/*
 * Binding with no variables for a reply bar layout: a RelativeLayout root containing a toolbar, a
 * reply container, an edit field and a button, each found by id. The constructor resolves the five
 * views, hands the four inner ones to AskOnlineDetailBinding and keeps the root itself.
 * executeBindings only clears the dirty flag, since nothing is computed.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvetia.yq_parks.R;

public class ReplyBarAltBinding extends AskOnlineDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Maps the ids to slots 1 to 4. The constructor casts each slot to a fixed widget type, so
        // any change to these numbers must be matched there.
        sViewsWithIds.put(R.id.yq_toolBar, 1);
        sViewsWithIds.put(R.id.reply_lyt, 2);
        sViewsWithIds.put(R.id.reply_edt, 3);
        sViewsWithIds.put(R.id.reply_btn, 4);
    }

    public ReplyBarAltBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count, including the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // One bit marks the binding dirty; the pass only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ReplyBarAltBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in descending slot order: the button (4), the edit field (3), the
        // container (2) and the toolbar (1).
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first, empty pass so the binding settles to a state with no pending work.
        invalidateAll();
    }


}
