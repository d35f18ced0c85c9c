/*
 * Declares the data-binding contract for one memorandum list item. The subclass constructor
 * supplies the image view and the content layout, which are stored as public final fields. The
 * subclass also implements setMemorandum, which fills the bindable memorandum field.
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

public abstract class SingleMemorandumListItemBinding extends ViewDataBinding {
    protected SingleMemorandumListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView
            , LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The memorandum is held here for the subclass, which reads it in its bind pass.
     */
    @Bindable
    protected MemorandumVO memorandum;
}
