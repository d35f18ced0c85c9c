/*
 * Binds one PropertyMeterReadingResponse.ListBean to a dialog. ZWMR04 goes to zwmr04Text, and a
 * summary goes to lastReadingText: a fixed label, then ZWMR05_VAL, a "|" separator and ZWMR06. The
 * remaining views (edit_title, new_date, dialog_cancel and dialog_config) are only located by id
 * and passed to AbstractMeterReadingDialogBinding. setMeterReading and invalidateAll mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock, then
 * writes both texts.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MeterReadingDialogBinding extends AbstractMeterReadingDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id: edit_title, new_date, dialog_cancel and
     * dialog_config take slots 3 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The constructor's invalidateAll turns
     * the initial -1 into 0x2, so the first pass always runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The dialog root is kept only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.edit_title, 3);
        sViewsWithIds.put(R.id.new_date, 4);
        sViewsWithIds.put(R.id.dialog_cancel, 5);
        sViewsWithIds.put(R.id.dialog_config, 6);
    }

    public MeterReadingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged TextViews at 1 and 2, and the id-only views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMeterReading(@Nullable PropertyMeterReadingResponse.ListBean meterReading) {
        super.meterReading = meterReading;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
            // Assignment drops any pending 0x1, but 0x2 alone still passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MeterReadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order differs from slot order. Slots 5 and 6 (dialog_cancel
        // and dialog_config) come first, then the tagged slots 1 and 2, then edit_title at slot 3
        // and the EditText at slot 4.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , (EditText) bindings[4]);
        // Only these two TextViews and the root carried binding tags, so only they need clearing.
        this.lastReadingText.setTag(null);
        this.zwmr04Text.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together means a setMeterReading that arrives during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String meterReadingZWMR04 = null;
        String meterReadingZWMR06 = null;
        // The item is read once into a local, so the three getters below all see the same object.
        PropertyMeterReadingResponse.ListBean meterReading = super.meterReading;
        String meterReadingZWMR05VAL = null;
        String meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter = null;

        // The summary is built inside this block but outside the null check, so it is always
        // rebuilt on a dirty pass. With ZWMR05_VAL "120" and ZWMR06 "A", the result is the label
        // followed by "120|A". A null item or null fields put the text "null" in their place,
        // giving the label followed by "null|null".
        if ((dirtyFlags & 0x3L) != 0) {


            if (meterReading != null) {
                // read meterReading.ZWMR05_VAL
                meterReadingZWMR05VAL = meterReading.getZWMR05_VAL();
                // read meterReading.ZWMR04
                meterReadingZWMR04 = meterReading.getZWMR04();
                // read meterReading.ZWMR06
                meterReadingZWMR06 = meterReading.getZWMR06();
            }


            // read ("上次抄表情况:")
            meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter = ("上次抄表情况:");
            // read (("上次抄表情况:") + (meterReading.ZWMR05_VAL))
            meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter = ((meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter) + (meterReadingZWMR05VAL));
            // read (((("上次抄表情况:") + (meterReading.ZWMR05_VAL))) + ("|"))
            meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter = ((meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter) + ("|"));
            // read ((((("上次抄表情况:") + (meterReading.ZWMR05_VAL))) + ("|"))) + (meterReading.ZWMR06)
            meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter = ((meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter) + (meterReadingZWMR06));
        }

        // Both views are written in the same pass from the same snapshot of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lastReadingText, meterReadingZWMR05VALMeterReadingZWMR04MeterReadingZWMR06MeterReadingZWMR05VALMeterReadingZWMR04Meter);
            TextViewBindingAdapter.setText(this.zwmr04Text, meterReadingZWMR04);
        }
    }
   }
