/*
 * Binds a recharge layout with twenty-one id-mapped views. The public constructor lets mapBindings
 * fill a 22-slot array. The private constructor casts each slot, including nine
 * RechargeRadioButton views, a MultiRowsRadioGroup and an EditText, and passes them to the base
 * constructor in its parameter order. It then keeps slot 0 as the root, clears its tag, tags the
 * root with this binding and requests a first rebind. executeBindings binds no expressions and
 * only clears the dirty flags.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.android.library.view.MultiRowsRadioGroup;
import cn.telvobex.android.library.view.RechargeRadioButton;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class RechargeBinding extends RechargeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 21 in the order listed, and slot 0 is the root. The nine ids
        // from ten to five_hundred take slots 7 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_head, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.head_tv, 3);
        sViewsWithIds.put(R.id.curr_balance, 4);
        sViewsWithIds.put(R.id.my_balance, 5);
        sViewsWithIds.put(R.id.pay_amount, 6);
        sViewsWithIds.put(R.id.ten, 7);
        sViewsWithIds.put(R.id.twenty, 8);
        sViewsWithIds.put(R.id.thirty, 9);
        sViewsWithIds.put(R.id.fifty, 10);
        sViewsWithIds.put(R.id.one_hundred, 11);
        sViewsWithIds.put(R.id.two_hundred, 12);
        sViewsWithIds.put(R.id.three_hundred, 13);
        sViewsWithIds.put(R.id.four_hundred, 14);
        sViewsWithIds.put(R.id.five_hundred, 15);
        sViewsWithIds.put(R.id.tv_custom_money, 16);
        sViewsWithIds.put(R.id.ll_custom_money, 17);
        sViewsWithIds.put(R.id.pay_count, 18);
        sViewsWithIds.put(R.id.pay_balance, 19);
        sViewsWithIds.put(R.id.floor_wrap, 20);
        sViewsWithIds.put(R.id.recharge_btn, 21);
    }

    // views
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 22 is the root plus the twenty-one ids.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order comes from the base constructor. For example, slot 4 (curr_balance) is
        // first, slot 6 (pay_amount) is cast to MultiRowsRadioGroup and slot 18 (pay_count) to
        // EditText. Any type that does not match the layout throws here.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (RechargeRadioButton) bindings[10], (RechargeRadioButton) bindings[15],
                (LinearLayout) bindings[20], (RechargeRadioButton) bindings[14],
                (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[17],
                (TextView) bindings[5], (RelativeLayout) bindings[1],
                (RechargeRadioButton) bindings[11], (MultiRowsRadioGroup) bindings[6],
                (TextView) bindings[19], (EditText) bindings[18], (TextView) bindings[21],
                (RechargeRadioButton) bindings[7], (RechargeRadioButton) bindings[9],
                (RechargeRadioButton) bindings[13], (TextView) bindings[16],
                (RechargeRadioButton) bindings[8], (RechargeRadioButton) bindings[12]);
        // The root at slot 0 is kept privately and used only to clear its tag.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, resetting the flags to 0 is all a rebind does, and
            // hasPendingBindings then turns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with a single set bit, so later checks only
            // test for a nonzero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
