/*
 * Binds a payment dialog layout. The public constructor maps nineteen id-tagged views plus the
 * root into a 20-slot array. The private constructor casts each slot and hands them to
 * PayDialogBaseBinding in its parameter order. It then clears the root's tag through rootLayout,
 * sets the binding as the root tag and schedules a first rebind. The dirty flags only move from
 * all set, to 1, to 0, because no expressions are bound.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PayDialogBinding extends PayDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 19 in the order listed, and slot 0 is the root. The title id is
        // read from the support library's R class, while every other id uses the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.total_fee_tv, 4);
        sViewsWithIds.put(R.id.tv_orders_detail, 5);
        sViewsWithIds.put(R.id.pay_type_layout, 6);
        sViewsWithIds.put(R.id.pay_type_tv, 7);
        sViewsWithIds.put(R.id.pay_money_layout, 8);
        sViewsWithIds.put(R.id.pay_money_tv, 9);
        sViewsWithIds.put(R.id.yft_pay_layout, 10);
        sViewsWithIds.put(R.id.im_yft, 11);
        sViewsWithIds.put(R.id.check_yft, 12);
        sViewsWithIds.put(R.id.wechat_pay_layout, 13);
        sViewsWithIds.put(R.id.im_wechat, 14);
        sViewsWithIds.put(R.id.check_wechat, 15);
        sViewsWithIds.put(R.id.ali_pay_layout, 16);
        sViewsWithIds.put(R.id.im_ali, 17);
        sViewsWithIds.put(R.id.check_ali, 18);
        sViewsWithIds.put(R.id.buy_btn, 19);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 covers the root plus slots 1 to 19.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, slot 16
        // (ali_pay_layout) is first as aliPayLayout, slot 0 goes in as drawerRoot, and slot 10
        // (yft_pay_layout) is last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[16], (Button) bindings[3],
                (Button) bindings[19], (CheckBox) bindings[18], (CheckBox) bindings[15],
                (CheckBox) bindings[12], (RelativeLayout) bindings[0], (ImageView) bindings[17],
                (ImageView) bindings[14], (ImageView) bindings[11], (LinearLayout) bindings[1],
                (RelativeLayout) bindings[8], (TextView) bindings[9],
                (RelativeLayout) bindings[6], (TextView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (RelativeLayout) bindings[13], (RelativeLayout) bindings[10]);
        // rootLayout holds slot 0, set by the super constructor just above.
        this.rootLayout.setTag(null);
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
            // Stays true after construction until executeBindings has run once.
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
