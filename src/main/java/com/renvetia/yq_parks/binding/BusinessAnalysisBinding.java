/*
 * Abstract data-binding base for one business-analysis row with an icon, a title, a value and an
 * arrow image, all taken from the constructor in that order. A subclass implements setAnalysis to
 * show a BusinessAnalysisVO in these views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessAnalysisVO;

public abstract class BusinessAnalysisBinding extends ViewDataBinding {

    @Bindable
    protected BusinessAnalysisVO analysis;

    protected BusinessAnalysisBinding(Object bindingComponent, View root_, int localFieldCount
            , ImageView iconImage
            , TextView titleText
            , TextView valueText
            , ImageView arrowImage
    ) {
        // The parent stores the component, root and local field count first; all four views passed
        // in are then kept as fields.
        super(bindingComponent, root_, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
    }
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView arrowImage;
    /**
     * Implemented by the concrete binding; a null value object has to be accepted, as the
     * annotation states.
     */
    public abstract void setAnalysis(@Nullable BusinessAnalysisVO analysis);

}
