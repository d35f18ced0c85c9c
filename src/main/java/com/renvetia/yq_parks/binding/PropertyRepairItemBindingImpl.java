/*
 * Fills one repair-record row from a PropertyRepairResponse.ListBean: status icon, coloured status
 * text, finish time, user name, content, address and evaluation. setRepair stores the record and
 * sets bit 0x1, invalidateAll sets 0x2, and both ask for a rebind. executeBindings then takes and
 * clears the flags under the object lock, reads the bean's fields and pushes them to the views
 * when either bit (mask 3) is set. The status colour and icon come from PropertyRepairAdapter
 * helpers keyed on the status string, and the address line is hidden when it is empty.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.function.property.adapter.PropertyRepairAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRepairItemBindingImpl extends PropertyRepairItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values take slots 8–10, after the seven tagged views in
        // slots 1–7 and the root in slot 0. That is why mapBindings is given a size of 11.
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.last_line_layout, 9);
        sViewsWithIds.put(R.id.detail_list, 10);
    }

    /**
     * All bits are set when the field is initialized. The constructor's invalidateAll replaces
     * this with 0x2, and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView statusIcon;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView evaluateText;

    public PropertyRepairItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setRepair(@Nullable PropertyRepairResponse.ListBean repair) {
        this.repair = repair;
        // The flag is set under the lock to pair with executeBindings' locked read-and-clear. A
        // change made while a pass is copying the flags is either seen in that pass or left for
        // the next one.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PropertyRepairItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The three id-only containers are handed to the superclass in slot order 8, 10, 9. Each
        // cast must match the view type stored at its slot.
        super(bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[9]);

        // 绑定根布局
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[4];
        this.userNameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.evaluateText = (android.widget.TextView) bindings[7];
        this.evaluateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one synchronized block. Any setRepair call after this
        // point sets fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PropertyRepairResponse.ListBean repair = this.repair;
        String userName = null;
        String content = null;
        String repairTime = null;
        String status = null;
        String evaluate = null;
        String address = null;
        int statusColor = 0;
        Drawable statusDrawable = null;
        boolean addressEmpty = true;


        // Mask 3 covers both the setter bit (0x1) and the invalidateAll bit (0x2), so either path
        // recomputes every value.
        if ((dirtyFlags & 3) != 0) {

            // With a null record, all six strings stay null and the status helpers are still
            // called with a null status.
            if (repair != null) {
                userName = repair.getUSERNAME();
                content = repair.getCONTENT();
                repairTime = repair.getFINATIME();
                evaluate = repair.getEVALUATE();
                address = repair.getADDRESS();
                status = repair.getSTATUS();
            }

            // addressEmpty is computed once here and drives the address view's visibility below.
            // The text and its visibility therefore always come from the same read.
            addressEmpty = StringUtils.isEmpty(address);
            statusColor = PropertyRepairAdapter.getStatusColor(status);
            statusDrawable = PropertyRepairAdapter.getStatusDrawable(status);
        }
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= addressEmpty ? 8L : 4L;
            }

            // batch bindings
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            // The status text and its colour both come from the same status string, so they change
            // together in one pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setTextColor(statusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, repairTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            // android:text
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
            // android:visibility
            this.addressText.setVisibility(addressEmpty ? View.GONE : View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateText, evaluate);
        }
    }

}
