/*
 * Describes a screen that has an included toolbar layout above a LoadingMaskView. The toolbar is
 * exposed as its own HatchHeadBinding, and that binding is tied to this one.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import cn.renvetia.support.view.LoadingMaskView;

public abstract class LoadingMaskBinding extends ViewDataBinding {

    @NonNull
    public final HatchHeadBinding toolbarInclude;

    @NonNull
    public final LoadingMaskView loadingView;

    protected LoadingMaskBinding(Object bindingComponent, View root, int localFieldCount, HatchHeadBinding toolbarInclude, FrameLayout container, LoadingMaskView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Links the included toolbar binding to this binding, so rebind requests from the toolbar
        // go through this parent.
        setContainedBinding(this.toolbarInclude);
        this.loadingView = loadingView;
    }
}
