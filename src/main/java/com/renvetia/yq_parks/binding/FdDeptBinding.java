/*
 * Abstract binding for one department row: it keeps the row's root layout and its name text view,
 * and holds a bindable FdDeptVO in deptInfo for subclasses to show.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.fd.FdDeptVO;

public abstract class FdDeptBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView deptName;

    @Bindable
    protected FdDeptVO deptInfo;

    protected FdDeptBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The public deptName field is filled from the tvName argument.
        this.deptName = tvName;
    }

}
