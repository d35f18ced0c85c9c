/*
 * Abstract binding for a project card. It exposes six views (name, type, area and status text, a
 * cover image and an info wrapper) as public final fields, and keeps a bindable BusinessProjectVO
 * set through the abstract setProject.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessProjectVO;

public abstract class BusinessProjectBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout infoWrap;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected BusinessProjectVO project;

    protected BusinessProjectBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameText
            , ImageView coverImage
            , LinearLayout infoWrap
            , TextView typeText
            , TextView areaText
            , TextView statusText
    ) {
        // The subclass passes views in the order name, cover, info wrapper, type, area, status;
        // swapping two TextView arguments would still compile but bind the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.infoWrap = infoWrap;
        this.typeText = typeText;
        this.areaText = areaText;
        this.statusText = statusText;
    }

    public abstract void setProject(@Nullable BusinessProjectVO project);

}
