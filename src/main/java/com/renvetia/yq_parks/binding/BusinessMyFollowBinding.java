/*
 * Abstract binding for a follow row that exposes its wrapping LinearLayout and its text view, and
 * stores a bindable BusinessMyFollowVO, leaving setMyFollow to a subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

public abstract class BusinessMyFollowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout followWrap;

    @NonNull
    public final TextView followText;

    @Bindable
    protected BusinessMyFollowVO myFollow;

    protected BusinessMyFollowBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout followWrap
            , TextView followText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.followWrap = followWrap;
        this.followText = followText;
    }

    public abstract void setMyFollow(@Nullable BusinessMyFollowVO myFollow);

}
