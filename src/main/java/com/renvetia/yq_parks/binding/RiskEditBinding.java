/*
 * Attaches a risk-editing layout whose views all come from ID mapping, with no binding
 * expressions. executeBindings only clears mDirtyFlags, so a rebind requested by invalidateAll
 * changes no view. All work here is wiring the twelve child views into the superclass fields; any
 * data the layout shows must be set through those fields.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class RiskEditBinding extends BusinessRiskAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps every named child to slots 1 to 12; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.add_wrap, 2);
        sViewsWithIds.put(R.id.source_des, 3);
        sViewsWithIds.put(R.id.risk_describe, 4);
        sViewsWithIds.put(R.id.tv_input_content, 5);
        sViewsWithIds.put(R.id.risk_effect, 6);
        sViewsWithIds.put(R.id.tv_input_effect, 7);
        sViewsWithIds.put(R.id.risk_measure, 8);
        sViewsWithIds.put(R.id.tv_input_measure, 9);
        sViewsWithIds.put(R.id.level_des, 10);
        sViewsWithIds.put(R.id.attachment_num, 11);
        sViewsWithIds.put(R.id.take_file_list, 12);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public RiskEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirteen slots: the root at 0 and the ID-mapped children at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RiskEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from slot order, for example add_wrap at slot 2
        // goes first and the scroll view at slot 1 goes seventh, so each cast must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (cn.renvetia.support.view.takefile.TakeFileListView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root is the only view kept locally; its tag is cleared like those of the expression
        // views in the other bindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests an initial pass so that hasPendingBindings settles to false.
        invalidateAll();
    }
}
