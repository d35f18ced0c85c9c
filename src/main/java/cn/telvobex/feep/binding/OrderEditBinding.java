/*
 * Binds the order edit layout without variables. mapBindings fills a thirteen-slot array from the
 * id table, and the private constructor casts each slot to the type the base constructor expects,
 * including a CountLayout and an EditText. mDirtyFlags marks a rebind as pending from construction
 * until executeBindings clears it.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.android.library.view.CountLayout;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class OrderEditBinding extends OrderEditBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 (goods image) to 12 (bottom button) in table order, and slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_img, 1);
        sViewsWithIds.put(R.id.tv_goods_title, 2);
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.count_layout, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.distribution_mode, 6);
        sViewsWithIds.put(R.id.desc_title, 7);
        sViewsWithIds.put(R.id.desc_edit, 8);
        sViewsWithIds.put(R.id.tv_goods_num, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.tv_actual_price, 11);
        sViewsWithIds.put(R.id.bottom_btn, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public OrderEditBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private OrderEditBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed in parameter order, not slot order. For example, slot 4 (count_layout)
        // becomes the second parameter as a CountLayout, and slot 8 (desc_edit) the third as an
        // EditText; a view of another type fails the cast here.
        super(bindingComponent, view, 0
            ,(TextView) objects[12]
            ,(CountLayout) objects[4]
            ,(EditText) objects[8]
            ,(TextView) objects[7]
            ,(TextView) objects[6]
            ,(ImageView) objects[1]
            ,(TextView) objects[11]
            ,(TextView) objects[9]
            ,(TextView) objects[3]
            ,(TextView) objects[2]
            ,(TextView) objects[10]
            ,(TextView) objects[5]
        );
        // Slot 0 is the LinearLayout root; after its tag is cleared, setRootTag attaches this
        // binding to the view.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is used; requestRebind then schedules the pass that clears it.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero flag value, read under the same lock as the writes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // No bound values exist, so the pass only resets the flags.
                this.mDirtyFlags = 0L;
        }
    }


}
