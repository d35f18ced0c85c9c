/*
 * Describes one row in a file picking list. It exposes the RelativeLayout container, name and size
 * text views, a delete image, a file icon and a status text view, so adapter code can reach each
 * part directly. The FileAdapter.FileItem shown by the row is held in a bindable field and is
 * supplied through setTakeFileItem.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.support.view.takefile.FileAdapter;

public abstract class TakeFileItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView statusView;

    @Bindable
    protected FileAdapter.FileItem takeFileItem;

    /**
     * The views are stored in the same order as the parameters and stay fixed afterwards.
     */
    protected TakeFileItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView nameView, TextView sizeView, ImageView deleteView, ImageView iconView, TextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.deleteView = deleteView;
        this.iconView = iconView;
        this.statusView = statusView;
    }

    /**
     * The parameter name differs from the field name; implementations are expected to set
     * takeFileItem from it.
     */
    public abstract void setTakeFileItem(@Nullable FileAdapter.FileItem fileItem);
}
