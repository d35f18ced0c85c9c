/*
 * Describes a block of hatch base information: a single LinearLayout container and the
 * HatchBaseInfoResponse.ListBean it shows, set through setHatchInfo.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvetia.model.protocol.hatch.HatchBaseInfoResponse;

public abstract class HatchInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected HatchBaseInfoResponse.ListBean hatchInfo;

    /**
     * The infoContainer argument is exposed as container, which is the only view reference this
     * binding keeps.
     */
    protected HatchInfoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout infoContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = infoContainer;
    }

    public abstract void setHatchInfo(@Nullable HatchBaseInfoResponse.ListBean hatchInfo);
}
