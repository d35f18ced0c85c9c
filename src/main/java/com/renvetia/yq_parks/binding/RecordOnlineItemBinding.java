/*
 * Abstract binding base for one history row of an online property-record response. It keeps that
 * entry as its bindable item and exposes the title text view and the root layout, which a subclass
 * passes in and refreshes through setItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

public abstract class RecordOnlineItemBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected PropertyRecordOnlineResponse.DetailBean.HistoryListBean mItem;

    protected RecordOnlineItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(@Nullable PropertyRecordOnlineResponse.DetailBean.HistoryListBean item);

    /**
     * Both views are set once in the constructor and readable by callers afterwards.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}
