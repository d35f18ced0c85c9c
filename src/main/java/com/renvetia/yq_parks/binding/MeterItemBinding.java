/*
 * Binds one meter reading record to a row of text views. setMeter stores the record and raises one
 * dirty bit, and invalidateAll sets another; both then call requestRebind. The framework later
 * calls executeBindings, which takes and clears the bits under the object lock, reads the record's
 * getters once and writes every text view. mDirtyFlags is the state these methods share, and it is
 * only touched inside synchronized (this).
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MeterItemBinding extends YqwyMeterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id are stored at slots 15 to 18 of the bindings array. The private
        // constructor reads slots 0 to 14 for the other views, so mapBindings is asked for 19
        // slots.
        sViewsWithIds.put(R.id.ll_water_light, 15);
        sViewsWithIds.put(R.id.ll_jfpg, 16);
        sViewsWithIds.put(R.id.itemEdit, 17);
        sViewsWithIds.put(R.id.item_delete, 18);
    }

    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x1 marks a new meter and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView meterNoText;
    @NonNull
    private final TextView peakValueText;
    @NonNull
    private final TextView peakUnitText;
    @NonNull
    private final TextView flatValueText;
    @NonNull
    private final TextView flatUnitText;
    @NonNull
    private final TextView readingUserText;
    @NonNull
    private final TextView meterTypeText;
    @NonNull
    private final TextView readingDateText;
    @NonNull
    private final TextView valleyUnitText;
    @NonNull
    private final TextView valleyValueText;
    @NonNull
    private final TextView tipUnitText;
    @NonNull
    private final TextView tipValueText;
    @NonNull
    private final TextView tipUnitLabelText;

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 19-slot array, and the
     * private constructor casts those slots into fields.
     */
    public MeterItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setMeter(@Nullable YqwyMeterListResponse.ListBean meter) {
        this.meter = meter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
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
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings tests
            // both bits with mask 3, so the outcome is the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private MeterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot order here follows the superclass constructor's parameters: slot 4 as a TextView,
        // image views from slots 18 and 17, then linear layouts from slots 16 and 15.
        super(bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[17],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.LinearLayout) bindings[15]);

        this.meterName.setTag(null);
        // 绑定根布局
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.meterNoText = (android.widget.TextView) bindings[1];
        this.meterNoText.setTag(null);
        this.peakValueText = (android.widget.TextView) bindings[10];
        this.peakValueText.setTag(null);
        this.peakUnitText = (android.widget.TextView) bindings[11];
        this.peakUnitText.setTag(null);
        this.flatValueText = (android.widget.TextView) bindings[12];
        this.flatValueText.setTag(null);
        this.flatUnitText = (android.widget.TextView) bindings[13];
        this.flatUnitText.setTag(null);
        this.readingUserText = (android.widget.TextView) bindings[14];
        this.readingUserText.setTag(null);
        this.meterTypeText = (android.widget.TextView) bindings[2];
        this.meterTypeText.setTag(null);
        this.readingDateText = (android.widget.TextView) bindings[3];
        this.readingDateText.setTag(null);
        this.valleyUnitText = (android.widget.TextView) bindings[5];
        this.valleyUnitText.setTag(null);
        this.valleyValueText = (android.widget.TextView) bindings[6];
        this.valleyValueText.setTag(null);
        this.tipUnitText = (android.widget.TextView) bindings[7];
        this.tipUnitText.setTag(null);
        this.tipValueText = (android.widget.TextView) bindings[8];
        this.tipValueText.setTag(null);
        this.tipUnitLabelText = (android.widget.TextView) bindings[9];
        this.tipUnitLabelText.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll runs last so the
        // first full bind is scheduled only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setMeter arriving mid-bind sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        YqwyMeterListResponse.ListBean meter = this.meter;
        String readingUnit = null;
        String readingUser = null;
        String meterNo = null;
        String meterName = null;
        String readingF = null;
        String readingDate = null;
        String meterTypeNo = null;
        String meterType = null;
        String readingP = null;
        String readingJ = null;
        String readingThis = null;
        String readingG = null;

        // Mask 3 covers both bits. After setMeter the flags are 0x1, and 0x1 & 3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 3 = 2. In either case the values are rebuilt.
        if ((dirtyFlags & 3) != 0) {
            if (meter != null) {
                meterNo = meter.getMeterNo();
                readingUser = meter.getReadingUser();
                meterType = meter.getMeterTypeName();
                readingUnit = meter.getReadingUnit();
                readingDate = meter.getReadingDate();
                readingG = meter.getReadingThisG();
                readingF = meter.getReadingThisF();
                readingJ = meter.getReadingThisJ();
                // The local names do not match the getters: readingP holds getReadingThis() and
                // readingThis holds getReadingThisP(). Go by the getter when changing which view
                // shows what.
                readingP = meter.getReadingThis();
                readingThis = meter.getReadingThisP();
            }
            // Labels are joined by plain string concatenation, so a null field shows as the text
            // "null"; a meter number of "A01" gives "表编号 : A01". meterTypeNo ends up holding the
            // labelled reading user, and meterType is reused to hold its own labelled text.
            meterName = "表编号 : " + meterNo;
            meterTypeNo = "抄表人 : " + readingUser;
            meterType = "表种类 : " + meterType;
            readingDate = "抄表时间 : " + readingDate;
        }
        if ((dirtyFlags & 3) != 0) {
            // The meterName view shows getReadingThis(). The value views show getReadingThisP, G,
            // J and F, and the single reading unit string goes to all five unit views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meterName, readingP);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meterNoText, meterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peakValueText, readingThis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peakUnitText, readingUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flatValueText, readingG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.flatUnitText, readingUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readingUserText, meterTypeNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.meterTypeText, meterType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readingDateText, readingDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valleyUnitText, readingUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valleyValueText, readingJ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipUnitText, readingUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipValueText, readingF);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipUnitLabelText, readingUnit);
        }
    }

}
