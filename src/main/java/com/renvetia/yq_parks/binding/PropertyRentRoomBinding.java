/*
 * Declares the views of a room card in the property rent screen: a CardView, a title text and a
 * container layout. It also holds two bindable values, the item being shown and the room, which
 * subclasses set through the two abstract setters.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.property.PropertyRentRightFragment;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;

public abstract class PropertyRentRoomBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * The item and room values are independent; each has its own setter, and either may be null.
     */
    @Bindable
    protected PropertyRentRightFragment.RentRightItem mPropertyInfo;
    @Bindable
    protected PropertyRentRightResponse.ListBean.RoomsBean mRoom;

    protected PropertyRentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleText
            , LinearLayout enterpriseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // The title argument is exposed as roomNameText, and the enterprise layout as
        // containerLayout.
        this.roomNameText = titleText;
        this.containerLayout = enterpriseLayout;
    }

    public abstract void setPropertyInfo(@Nullable PropertyRentRightFragment.RentRightItem propertyInfo);

    public abstract void setRoom(@Nullable PropertyRentRightResponse.ListBean.RoomsBean room);
}
