package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base that takes two frame layouts but keeps neither, so subclasses hold their own references.
 */
public abstract class FrameLayoutPairBinding2 extends ViewDataBinding {

    protected FrameLayoutPairBinding2(Object bindingComponent, View root, int localFieldCount
            , FrameLayout leftLayout
            , FrameLayout rightLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
