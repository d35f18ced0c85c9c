/*
 * Binds the pay confirmation layout, which has no variables. mapBindings fills an eight-slot array
 * from the id table, and the private constructor casts the slots into the base constructor's
 * parameter order. The toolbar id comes from the imported chat module R class and the others from
 * the app's R class, so both must define them. mDirtyFlags stays nonzero from construction until
 * executeBindings clears it.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.hyphenate.chatui.R;

public class PayConfirmBinding extends PayConfirmBaseBinding {
	
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the toolbar and slots 2 to 7 are the content views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.content_container, 2);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.bill_header, 3);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.apply_img, 4);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.pay_type, 5);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.pay_amount, 6);
        sViewsWithIds.put(com.telvobex.lizhu.WisdomParkPDA.R.id.ok_btn, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PayConfirmBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private PayConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots go in parameter order. For example, slot 4 (apply_img) becomes the first parameter
        // as an ImageView and slot 1 becomes the FEToolbar last; a different view type would fail
        // the cast.
        super(bindingComponent, view, 0
            ,(ImageView) objects[4]
            ,(LinearLayout) objects[3]
            ,(LinearLayout) objects[2]
            ,(TextView) objects[7]
            ,(TextView) objects[6]
            ,(TextView) objects[5]
            ,(FEToolbar) objects[1]
        );
        // The root in slot 0 is a RelativeLayout; its tag is cleared and setRootTag links the view
        // to this binding.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first bind and leaves the binding pending.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is used.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, including the initial -1, mean a bind is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Nothing is bound; the pass only resets the flags.
                this.mDirtyFlags = 0L;
        }
    }


}
