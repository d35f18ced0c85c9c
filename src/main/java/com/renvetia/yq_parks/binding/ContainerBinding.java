/*
 * Abstract binding base for a container layout with a loading mask and a content frame, holding no
 * bindable value of its own.
 */
package com.renvetia.yq_parks.binding;

public abstract class ContainerBinding extends android.databinding.ViewDataBinding {


    protected ContainerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout loadingMask
        , android.widget.FrameLayout content
        ) {
        // Only the component, root and field count go up to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
