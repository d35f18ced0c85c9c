/*
 * Abstract binding that holds one BusinessApplyVO for a layout and declares setApply, leaving it
 * to a subclass to store the value and refresh the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.business.BusinessApplyVO;

public abstract class BusinessApplyBinding extends ViewDataBinding {

    @Bindable
    protected BusinessApplyVO apply;

    protected BusinessApplyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setApply(@Nullable BusinessApplyVO apply);

}
