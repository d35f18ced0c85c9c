/*
 * Declares the views of a grid layout: a NoScrollGridView, a title TextView and an icon ImageView.
 * Generated subclasses supply them through the constructor.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollGridView;

public abstract class GridLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;

    protected GridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoScrollGridView gridview
            , TextView titleText
            , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given; the grid argument named gridview becomes the field
        // gridView.
        this.gridView = gridview;
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
