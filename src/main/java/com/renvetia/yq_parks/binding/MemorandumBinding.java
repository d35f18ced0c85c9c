/*
 * Abstract binding for the memorandum screen: it keeps the lined content editor and three label
 * text views as public fields and holds a bindable MemorandumVO. Subclasses receive that value
 * through setMemorandum and show it in these views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.MemorandumVO;
import cn.renvetia.support.view.LinedEditText;

public abstract class MemorandumBinding extends ViewDataBinding {

    @NonNull
    public final LinedEditText contentEdit;

    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final TextView labelText3;

    @Bindable
    protected MemorandumVO memorandum;

    /**
     * The scrollView4 argument is part of the signature the subclass must call, alongside the four
     * views that become fields.
     */
    protected MemorandumBinding(Object bindingComponent, View root, int localFieldCount
            , LinedEditText contentEdit
            , TextView labelText
            , TextView labelText2
            , TextView labelText3
            , ScrollView scrollView4) {
        super(bindingComponent, root, localFieldCount);
        this.contentEdit = contentEdit;
        // labelText1 is filled from the parameter named labelText; labelText2 and labelText3 map
        // by the same name.
        this.labelText1 = labelText;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
    }

    /**
     * Takes null as well as a memorandum.
     */
    public abstract void setMemorandum(@Nullable MemorandumVO memorandum);

}
