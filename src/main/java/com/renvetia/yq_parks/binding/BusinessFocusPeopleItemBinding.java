/*
 * Abstract binding base for a focus-person item, holding the image and name views plus a bindable
 * BusinessFocusVO that implementations receive through setBusinessFocus.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BusinessFocusPeopleItemBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected cn.renvetia.model.entity.business.BusinessFocusVO businessFocus;

    protected BusinessFocusPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView focusImage
        , TextView focusName
        ) {
        // The two views are assigned once here and stay fixed as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.focusImage = focusImage;
        this.focusName = focusName;
    }

    public abstract void setBusinessFocus( @Nullable cn.renvetia.model.entity.business.BusinessFocusVO businessFocus);
    // views
    @NonNull
    public final ImageView focusImage;
    @NonNull
    public final TextView focusName;

}
