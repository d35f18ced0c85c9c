/*
 * Fills a rented-room card with the room name, customer, area with its unit, and a status label
 * whose background depends on the status text. setRentRoom stores the room and sets bit 2,
 * invalidateAll sets bit 4, and both request a rebind. executeBindings snapshots and clears the
 * flags under the lock. When either bit is set (mask 6), it reads the room's fields, builds the
 * area string and asks PropertyRentRightAdapter for the status background.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.property.adapter.PropertyRentRightAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class RentRoomBindingImpl extends RentRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card view needs an id slot (5). The four text views and the root sit in tagged
        // slots 0–4, which gives mapBindings a size of 6.
        sViewsWithIds.put(R.id.card_view, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final TextView customerText;
    @NonNull
    private final TextView roomNameText;
    @NonNull
    private final TextView statusText;

    public RentRoomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRentRoom(@Nullable YqwyRentListResponse.RentRoom rentRoom) {
        this.rentRoom = rentRoom;
        synchronized (this) {
            // Bit 2 here and bit 4 from invalidateAll are the two bits that the mask 6 in
            // executeBindings tests.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private RentRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView from slot 5 and the root from slot 0 go to the superclass. This is why
        // rootLayout is used below without being assigned in this constructor.
        super(bindingComponent, root, 0,
                (CardView) bindings[5],
                (LinearLayout) bindings[0]);
        this.areaText = (TextView) bindings[4];
        this.areaText.setTag(null);
        this.customerText = (TextView) bindings[3];
        this.customerText.setTag(null);
        this.rootLayout.setTag(null);
        this.roomNameText = (TextView) bindings[1];
        this.roomNameText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one synchronized block lets a setRentRoom call made
            // during the pass set fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String areaDesc = null;
        Drawable statusBackground = null;
        String areaUnit = null;
        String areas = null;
        String roomName = null;
        String customer = null;
        String statusDesc = null;

        YqwyRentListResponse.RentRoom rentRoom = this.rentRoom;

        // Testing 6 (binary 110) catches either a new room (bit 2) or a full invalidation (bit 4).
        if ((dirtyFlags & 6L) != 0) {


            if (rentRoom != null) {
                // read rentRoom.customer
                customer = rentRoom.getCustomer();
                // read rentRoom.roomName
                roomName = rentRoom.getRoomName();
                // read rentRoom.statusDesc
                statusDesc = rentRoom.getStatusDesc();
                // read rentRoom.areas
                areas = rentRoom.getAreas();
                // read rentRoom.areaUnit
                areaUnit = rentRoom.getAreaUnit();
            }


            // This is plain concatenation with no separator: areas "120" and areaUnit "m²" give
            // "120m²".
            areaDesc = areas + areaUnit;
            // read PropertyRentRightAdapter.getStatusBackground(rentRoom.statusDesc)
            statusBackground = PropertyRentRightAdapter.getStatusBackground(statusDesc);
        }
        if ((dirtyFlags & 6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, areaDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerText, customer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, roomName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusDesc);
        }
    }
}
