/*
 * Abstract data-binding base for one project-track entry. It keeps five views as public final
 * fields set once in the constructor: the root layout, title, detail layout, date and status text.
 * It also holds a bindable track object whose setter a concrete subclass supplies.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BusinessProjectTrackBinding extends ViewDataBinding {

    /**
     * Protected, so the subclass's setTrack is the route by which the track value changes.
     */
    @android.databinding.Bindable
    protected cn.renvetia.model.entity.business.BusinessProjectTrackVO track;

    /**
     * _localFieldCount is the number of observable fields the binding watches. It goes straight to
     * ViewDataBinding; the concrete bindings in this package pass 0.
     */
    protected BusinessProjectTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView titleText
        , LinearLayout detailLayout
        , TextView dateText
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setTrack( @Nullable cn.renvetia.model.entity.business.BusinessProjectTrackVO track);
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;

}
