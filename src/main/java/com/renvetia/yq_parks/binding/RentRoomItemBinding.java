/*
 * Binds a rent-right row. A property item decides which of two parts of the layout shows and
 * supplies the building name, while a room supplies the room, status, customer and area texts plus
 * a status background. setPropertyInfo sets dirty bit 0x1, setRoom sets 0x2 and invalidateAll sets
 * 0x4, and each then requests a rebind. executeBindings copies and clears the bits under the lock,
 * computes values only for inputs whose bit or the full bit is set, and writes only those views. A
 * room change therefore leaves the card's visibility and the building text alone.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.property.PropertyRentRightFragment;
import cn.renvetia.function.property.adapter.PropertyRentRightAdapter;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;

import com.renvetia.yq_parks.BR;

public class RentRoomItemBinding extends PropertyRentRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView roomView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView customerView;
    @NonNull
    private final TextView areaView;

    public RentRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 go to the parent binding's views, and slots 3 to 6 go to the four text
        // views held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RentRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.cardView.setTag(null);
        this.roomNameText.setTag(null);
        this.containerLayout.setTag(null);
        this.roomView = (TextView) bindings[3];
        this.roomView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.customerView = (TextView) bindings[5];
        this.customerView.setTag(null);
        this.areaView = (TextView) bindings[6];
        this.areaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1 so that hasPendingBindings reports work until invalidateAll, called from the
     * constructor, replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setPropertyInfo(@Nullable PropertyRentRightFragment.RentRightItem propertyInfo) {
        this.mPropertyInfo = propertyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires BR.item rather than a property-info id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so executeBindings redoes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setRoom(@Nullable PropertyRentRightResponse.ListBean.RoomsBean room) {
        this.mRoom = room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so bits that setters raise during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyRentRightFragment.RentRightItem propertyInfo = this.mPropertyInfo;
        int cardViewVISIBLECardViewGONE = 0;
        boolean propertyInfoKindEquals1 = false;
        int contentLayoutVISIBLEContentLayoutGONE = 0;
        String propertyInfoBuilding = null;
        String propertyInfoKind = null;
        boolean propertyInfoKindEquals0 = false;
        PropertyRentRightResponse.ListBean.RoomsBean room = this.mRoom;
        String roomAreaUnit = null;
        String roomStatus = null;
        String roomCustomer = null;
        String roomAreas = null;
        String roomRoom = null;
        Drawable roomStatusjavaLangStringNullDrawableRoomStatus = null;
        String tvSquareRoomAreasRoomAreaUnit = null;

        // 0x5 means property info changed or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (propertyInfo != null) {
                // read propertyInfo.getBuilding()
                propertyInfoBuilding = propertyInfo.getBuilding();
                // read propertyInfo.getKind()
                propertyInfoKind = propertyInfo.getKind();
            }


            // compare propertyInfo.getKind() with "1"
            propertyInfoKindEquals1 = app.util.StringUtils.isEqual(propertyInfoKind, "1");
            // compare propertyInfo.getKind() with "0"
            propertyInfoKindEquals0 = app.util.StringUtils.isEqual(propertyInfoKind, "0");
            // Example: kind "1" shows cardView and hides roomNameText with GONE, kind "0" does the
            // opposite, and any other kind hides both. Bits 0x8 to 0x40 are set on the local copy
            // only.
            if((dirtyFlags & 0x5L) != 0) {
                if(propertyInfoKindEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(propertyInfoKindEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // kind "1" ? View.VISIBLE : View.GONE
                cardViewVISIBLECardViewGONE = propertyInfoKindEquals1 ? View.VISIBLE : View.GONE;
                // kind "0" ? View.VISIBLE : View.GONE
                contentLayoutVISIBLEContentLayoutGONE = propertyInfoKindEquals0 ? View.VISIBLE : View.GONE;
        }
        // 0x6 means the room changed or a full rebind. With room null every field stays null and
        // is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (room != null) {
                // read room.getAreaUnit()
                roomAreaUnit = room.getAreaUnit();
                // read room.getStatus()
                roomStatus = room.getStatus();
                // read room.getCustomer()
                roomCustomer = room.getCustomer();
                // read room.getAreas()
                roomAreas = room.getAreas();
                // read room.getRoom()
                roomRoom = room.getRoom();
            }


            // read PropertyRentRightAdapter.getStatusBackground(room.getStatus())
            roomStatusjavaLangStringNullDrawableRoomStatus = PropertyRentRightAdapter.getStatusBackground(roomStatus);


            // read (room.getAreas()) + (room.getAreaUnit())
            tvSquareRoomAreasRoomAreaUnit = (roomAreas) + (roomAreaUnit);
        }
        // The building name goes into roomNameText, whose visibility follows kind "0", not kind
        // "1".
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setVisibility(cardViewVISIBLECardViewGONE);
            TextViewBindingAdapter.setText(this.roomNameText, propertyInfoBuilding);
            this.roomNameText.setVisibility(contentLayoutVISIBLEContentLayoutGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.roomView, roomRoom);
            // Background and text both come from the same status string, so they stay in step.
            ViewBindingAdapter.setBackground(this.statusView, roomStatusjavaLangStringNullDrawableRoomStatus);
            TextViewBindingAdapter.setText(this.statusView, roomStatus);
            TextViewBindingAdapter.setText(this.customerView, roomCustomer);
            // The area text is the plain string concatenation built above, e.g. areas "120" and
            // unit "sqm" give "120sqm".
            TextViewBindingAdapter.setText(this.areaView, tvSquareRoomAreasRoomAreaUnit);
        }
    }
}
