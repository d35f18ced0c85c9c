/*
 * Abstract binding base for a checkable list row with a logo, titles and a check box. Its
 * constructor forwards only the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ListItemCheckBinding extends android.databinding.ViewDataBinding {

    protected ListItemCheckBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView logoImage
            , TextView titleText
            , TextView subtitleText
            , TextView subtitleText2
            , CheckBox checkBox
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
