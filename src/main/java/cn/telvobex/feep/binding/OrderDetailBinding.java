/*
 * Binds the order detail layout, which has no bound variables, so its job is to locate twelve
 * views and satisfy the base constructor. mapBindings fills a thirteen-slot array using the id
 * table. The private constructor then hands the slots to the base in parameter order, not slot
 * order. mDirtyFlags records whether a rebind is pending, and executeBindings only resets it.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class OrderDetailBinding extends OrderDetailBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the ids here, from the goods list at 1 to the bottom button at
        // 12, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods_list, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.distribution_mode, 3);
        sViewsWithIds.put(R.id.desc_title, 4);
        sViewsWithIds.put(R.id.tv_remarks, 5);
        sViewsWithIds.put(R.id.tv_application_time, 6);
        sViewsWithIds.put(R.id.tv_goods_num, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.tv_actual_price, 9);
        sViewsWithIds.put(R.id.ll_qr_code, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
        sViewsWithIds.put(R.id.bottom_btn, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OrderDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: the root at 0 and the twelve ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each cast must match the view type behind its id. For example, slot 12 (bottom_btn)
        // becomes the first parameter, btnCommitOrder, as a TextView; a different view type there
        // would throw ClassCastException.
        super(bindingComponent, view, 0
            ,(TextView) objects[12]
            ,(TextView) objects[4]
            ,(TextView) objects[3]
            ,(ImageView) objects[11]
            ,(LinearLayout) objects[10]
            ,(RecyclerView) objects[1]
            ,(TextView) objects[9]
            ,(TextView) objects[6]
            ,(TextView) objects[7]
            ,(TextView) objects[5]
            ,(TextView) objects[8]
            ,(TextView) objects[2]
        );
        // The root is a LinearLayout in slot 0; its tag is cleared and setRootTag ties the root
        // view to this binding.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this binding uses.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Clears the flags under the lock; there are no views to update.
                this.mDirtyFlags = 0L;
        }
    }


}
