/*
 * Abstract data-binding base for a hatch header with a title text and an icon image; a subclass
 * implements setDetail to show a HatchHeadResponse.DetailBean in them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.hatch.HatchHeadResponse;

public abstract class HatchHeadBinding extends ViewDataBinding {

    @Bindable
    protected HatchHeadResponse.DetailBean detail;

    protected HatchHeadBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout wrapLayout
            , TextView titleText
            , ImageView iconImage
    ) {
        // The wrapLayout parameter is not stored, so only the title and icon views are reachable
        // as fields.
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Implemented by the concrete binding; a null detail has to be accepted.
     */
    public abstract void setDetail(@Nullable HatchHeadResponse.DetailBean detail);

}
