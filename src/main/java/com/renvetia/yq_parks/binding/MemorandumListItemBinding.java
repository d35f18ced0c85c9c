/*
 * Holds an icon and a content layout for one memorandum row, plus a bindable memorandum that a
 * subclass fills in through setMemorandum.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renvetia.model.entity.business.MemorandumVO;

public abstract class MemorandumListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContent;

    @Bindable
    protected MemorandumVO memorandum;

    /**
     * The icon comes before the layout, matching the field order.
     */
    protected MemorandumListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView ivIcon, LinearLayout llContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llContent = llContent;
    }

    /**
     * Null is accepted, so an implementation must handle an absent memorandum.
     */
    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);

}
