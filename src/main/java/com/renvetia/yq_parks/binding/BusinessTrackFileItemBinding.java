/*
 * Declares the view fields and the bindable FileInfo for one attached-file row, and leaves
 * setFileInfo abstract so the implementing class decides how the info reaches the views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.model.FileInfo;

public abstract class BusinessTrackFileItemBinding extends ViewDataBinding {

    @Bindable
    protected FileInfo fileInfo;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;

    protected BusinessTrackFileItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , ImageView iconImage
            , TextView sizeText
            , TextView timeText
    ) {
        // localFieldCount is passed straight to ViewDataBinding. The four views are stored only
        // after the superclass has been built.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    public abstract void setFileInfo(@Nullable FileInfo fileInfo);
}
