/*
 * Abstract base binding that keeps the two RecyclerViews a subclass passes in as public final
 * fields. The component, root and local field count go straight to ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Company and department popup: two lists.
 */
public abstract class PopupListBaseBinding extends ViewDataBinding {
    public final RecyclerView popupCompanyList;
    public final RecyclerView popupDeptList;

    protected PopupListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView popupCompanyList,
            RecyclerView popupDeptList) {
        super(bindingComponent, root, localFieldCount);
        this.popupCompanyList = popupCompanyList;
        this.popupDeptList = popupDeptList;
    }
}
