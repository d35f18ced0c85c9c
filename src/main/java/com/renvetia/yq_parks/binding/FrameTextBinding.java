/*
 * Abstract binding that exposes a title text view and left and right frame layouts as public final
 * fields. With no bindable variable, any content has to be written to these views directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FrameTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    protected FrameTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , FrameLayout leftFrame
            , FrameLayout rightFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
    }

}
