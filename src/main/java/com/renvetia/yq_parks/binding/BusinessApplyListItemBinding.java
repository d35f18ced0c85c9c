/*
 * Declares a single bindable BusinessApplyVO variable that implementations store through setApply
 * and read when binding. The two view fields are fixed at construction.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessApplyVO;

/**
 * Abstract base for an apply entry. It exposes the icon view and the name text view.
 */
public abstract class BusinessApplyListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;

    protected BusinessApplyListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageView iconView,
                                    TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }

    @Bindable
    protected BusinessApplyVO apply;

    public abstract void setApply(@Nullable BusinessApplyVO apply);
}
