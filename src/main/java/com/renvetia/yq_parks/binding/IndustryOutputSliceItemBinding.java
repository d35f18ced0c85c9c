/*
 * Base type for a list row's binding. It publishes one view for callers and keeps the row's data
 * bean in a bindable field, which subclasses must store and rebind through setDatasList.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;

public abstract class IndustryOutputSliceItemBinding extends ViewDataBinding {

    @Bindable
    protected IndustryOutputWrapVO.DatasListBean mDatasList;
    @NonNull
    public final View contentView;

    protected IndustryOutputSliceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View sortLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as sortLayout is published as contentView; the implementation passes the
        // view mapped to the color_tip id.
        this.contentView = sortLayout;
    }

    public abstract void setDatasList(@Nullable IndustryOutputWrapVO.DatasListBean datasList);
}
