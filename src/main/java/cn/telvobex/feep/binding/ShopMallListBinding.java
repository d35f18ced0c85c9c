/*
 * Binds a list screen layout to ListBaseBinding. The public constructor lets mapBindings fill a
 * 10-slot array with the root and nine id-mapped views. The private constructor casts them to the
 * toolbar, refresh layout, load-more list and other widgets and passes them on. It keeps the root
 * at slot 0, clears its tag, tags the root with this binding and schedules a first rebind. The
 * dirty flags go from all set to 1 to 0, and no expressions are bound.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

import com.hyphenate.chatui.R;

public class ShopMallListBinding extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The unqualified R is the imported library class, so the toolBar and swipeRefreshLayout
        // ids come from it. Every other id is fully qualified to the app's R class. Slots run 1 to
        // 9, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.content_container, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.layoutCollaboration, 4);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list, 5);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.cb_select, 6);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_total, 7);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_booking, 8);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopMallListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopMallListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 6 (cb_select) comes first as
        // the check box, slot 1 becomes the FEToolbar and slot 7 (tv_total) is passed last.
        super(bindingComponent, root, 0, (CheckBox) bindings[6], (LinearLayout) bindings[2],
                (FrameLayout) bindings[4], (LoadMoreRecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[3], (FEToolbar) bindings[1],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
        // The root RelativeLayout at slot 0 is kept only to clear its tag before setRootTag.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false only after executeBindings has cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
