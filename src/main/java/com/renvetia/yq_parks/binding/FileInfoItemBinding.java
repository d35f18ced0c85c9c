/*
 * Describes a file entry that exposes only its icon ImageView, plus a bindable FileInfo that an
 * implementation of setFileInfo shows.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.telvobex.feep.collaboration.model.FileInfo;

public abstract class FileInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @Bindable
    protected FileInfo fileInfo;

    /**
     * The ivIcon argument becomes the public iconView field.
     */
    protected FileInfoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = ivIcon;
    }

    public abstract void setFileInfo(@Nullable FileInfo fileInfo);
}
