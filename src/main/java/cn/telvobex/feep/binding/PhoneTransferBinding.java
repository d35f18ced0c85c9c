/*
 * Binds the phone transfer layout, which has no variables. mapBindings fills a six-slot array from
 * the id table, and the private constructor casts the slots into the base constructor's parameter
 * order. mDirtyFlags stays pending from construction until executeBindings clears it.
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

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PhoneTransferBinding extends PhoneTransferBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.phoneNo, 1);
        sViewsWithIds.put(R.id.phonelist, 2);
        sViewsWithIds.put(R.id.pay_count, 3);
        sViewsWithIds.put(R.id.max_transfer, 4);
        sViewsWithIds.put(R.id.pay_next, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PhoneTransferBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private PhoneTransferBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Parameter order differs from slot order. For example, slot 4 (max_transfer) goes first
        // as a TextView and slot 3 (pay_count) second as an EditText; a mismatched view type fails
        // the cast.
        super(bindingComponent, view, 0
            ,(TextView) objects[4]
            ,(EditText) objects[3]
            ,(TextView) objects[5]
            ,(TextView) objects[1]
            ,(ImageView) objects[2]
        );
        // The LinearLayout root in slot 0 has its tag cleared, and setRootTag links it to this
        // binding.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind and marks the binding pending.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag bit is set, read under the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so the pass only clears the flags.
                this.mDirtyFlags = 0L;
        }
    }


}
