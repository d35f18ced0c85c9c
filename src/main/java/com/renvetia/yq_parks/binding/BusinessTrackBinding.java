/*
 * Abstract data-binding base for a business-track row: a root layout, four icons, an info layout
 * and four info texts. A subclass implements setTrack to show a BusinessTrackVO in these views.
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

import cn.renvetia.model.entity.business.BusinessTrackVO;

public abstract class BusinessTrackBinding extends ViewDataBinding {

    @Bindable
    protected BusinessTrackVO track;

    /**
     * Parameter names differ from field names: icon1 to icon4 become image1 to image4, and info1
     * to info4 become text1 to text4.
     */
    protected BusinessTrackBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout rootLayout
            , ImageView icon1
            , ImageView icon2
            , ImageView icon3
            , ImageView icon4
            , LinearLayout infoLayout
            , TextView info1
            , TextView info2
            , TextView info3
            , TextView info4
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
        // Matching numbers pair up, so image1 sits beside text1 and so on through image4 and
        // text4; the subclass has to keep that pairing when it fills them.
        this.image1 = icon1;
        this.image2 = icon2;
        this.image3 = icon3;
        this.image4 = icon4;
        // The info layout wraps the four texts and is kept so it can be shown or hidden as a
        // group.
        this.infoLayout = infoLayout;
        this.text1 = info1;
        this.text2 = info2;
        this.text3 = info3;
        this.text4 = info4;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    /**
     * Implemented by the concrete binding; a null track has to be accepted.
     */
    public abstract void setTrack(@Nullable BusinessTrackVO track);

}
