/*
 * Abstract binding for a screen with a SwipeBackLayout and two ViewStubProxy slots. It keeps these
 * three as public final fields and declares no bindable variable.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.base.views.SwipeBackLayout;
import cn.renvetia.support.view.toolbar.YQToolbar;

public abstract class SwipeBackToolbarBinding extends ViewDataBinding {

    @NonNull
    public final SwipeBackLayout swipeBack;

    /**
     * A ViewStubProxy wraps a view stub, so the stub's content is created only when it is inflated
     * and can be reached through the proxy afterwards.
     */
    @NonNull
    public final ViewStubProxy leftLoading;

    @NonNull
    public final ViewStubProxy rightLoading;

    protected SwipeBackToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout toolbarRoot
            , LinearLayout swipeWrap
            , SwipeBackLayout swipeBack
            , ViewStubProxy leftLoading
            , ViewStubProxy rightLoading
            , YQToolbar yqToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.swipeBack = swipeBack;
        this.leftLoading = leftLoading;
        this.rightLoading = rightLoading;
    }

}
