/*
 * Abstract data-binding base for one door-access open-record card. It exposes the CardView and
 * holds the bindable record bean. A concrete subclass implements setListItem to store that bean
 * and update the card.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.watchdog.WatchDogOpenRecordResponse;

public abstract class WatchDogRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Bindable
    protected WatchDogOpenRecordResponse.ListBean listItem;

    protected WatchDogRecordItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout topLayout
            , CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    /**
     * Accepts null, so a card can be bound with no record.
     */
    public abstract void setListItem(@Nullable WatchDogOpenRecordResponse.ListBean listItem);
}
