/*
 * Abstract data-binding base for a business competitor row. It keeps the root layout and name text
 * view as public fields and holds a bindable competitor that a concrete subclass fills through
 * setCompetitor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessCompetitorVO;

public abstract class BusinessCompetitorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;

    protected BusinessCompetitorBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout rootLayout,
                                        TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    @Bindable
    protected BusinessCompetitorVO competitor;

    public abstract void setCompetitor(@Nullable BusinessCompetitorVO competitor);
}
