/*
 * Abstract binding for one track-info entry. It exposes a step wrapper with four step icons and a
 * content wrapper with title, time, remark and status text views as public final fields. The
 * bindable BusinessTrackInfoVO is set through setTrackInfo, which a subclass implements.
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

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;

public abstract class BusinessTrackInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout stepWrap;

    @NonNull
    public final ImageView stepIconOne;

    @NonNull
    public final ImageView stepIconTwo;

    @NonNull
    public final ImageView stepIconThree;

    @NonNull
    public final ImageView stepIconFour;

    @NonNull
    public final LinearLayout contentWrap;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected BusinessTrackInfoVO trackInfo;

    /**
     * Ten views follow localFieldCount in a fixed order. The four icons share ImageView and the
     * four texts share TextView, so swapping two of the same type still compiles but wires the
     * wrong view to each field.
     */
    protected BusinessTrackInfoBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout stepWrap
            , ImageView stepIconOne
            , ImageView stepIconTwo
            , ImageView stepIconThree
            , ImageView stepIconFour
            , LinearLayout contentWrap
            , TextView titleText
            , TextView timeText
            , TextView remarkText
            , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stepWrap = stepWrap;
        this.stepIconOne = stepIconOne;
        this.stepIconTwo = stepIconTwo;
        this.stepIconThree = stepIconThree;
        this.stepIconFour = stepIconFour;
        this.contentWrap = contentWrap;
        this.titleText = titleText;
        this.timeText = timeText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    public abstract void setTrackInfo(@Nullable BusinessTrackInfoVO trackInfo);

}
