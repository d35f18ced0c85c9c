/*
 * Binds a card detail form that has no bound expressions. It maps fifteen views, passes fourteen
 * of them to AbstractMaxLengthEditBinding and keeps only the root LinearLayout itself. The dirty
 * flags only record whether a pass is pending: executeBindings clears them, and invalidateAll sets
 * them to 1 and requests a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.telvobex.feep.core.common.view.MaxLengthEditText;

import com.renvetia.yq_parks.R;

public class OcrCardDetailBinding extends AbstractMaxLengthEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id is tied to a fixed slot from 1 to 14. The private constructor casts by these
        // indices, so changing a slot here means changing the matching cast there.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.rl_card, 2);
        viewIdMap.put(R.id.iv_card, 3);
        viewIdMap.put(R.id.edt_ocr_detail_name_value, 4);
        viewIdMap.put(R.id.edt_ocr_detail_job, 5);
        viewIdMap.put(R.id.ll_department, 6);
        viewIdMap.put(R.id.edt_ocr_detail_department, 7);
        viewIdMap.put(R.id.edt_ocr_detail_mobile_phone, 8);
        viewIdMap.put(R.id.edt_ocr_detail_company, 9);
        viewIdMap.put(R.id.edt_ocr_detail_address, 10);
        viewIdMap.put(R.id.ll_company_phone, 11);
        viewIdMap.put(R.id.edt_ocr_detail_company_phone, 12);
        viewIdMap.put(R.id.edt_ocr_detail_email, 13);
        viewIdMap.put(R.id.edt_ocr_detail_ip, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags of the pending bindings
    private long dirtyFlags = -1L;

    public OcrCardDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are mapped: the fourteen ids above, plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
                includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private OcrCardDetailBinding(android.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Arguments follow the superclass's order, not the slot order. The nine MaxLengthEditText
        // views come first (slots 10, 9, 12, 7, 13, 14, 5, 8, 4), then the ImageView (3), the
        // LinearLayouts (11, 6), the RelativeLayout (2) and the ScrollView (1).
        super(bindingComponent, root, 0
                , (MaxLengthEditText) bindings[10], (MaxLengthEditText) bindings[9], (MaxLengthEditText) bindings[12], (MaxLengthEditText) bindings[7]
                , (MaxLengthEditText) bindings[13], (MaxLengthEditText) bindings[14], (MaxLengthEditText) bindings[5], (MaxLengthEditText) bindings[8]
                , (MaxLengthEditText) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[11], (LinearLayout) bindings[6], (RelativeLayout) bindings[2]
                , (ScrollView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
