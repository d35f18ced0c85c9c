/*
 * Declares the binding for a card-scan detail screen, exposing a check box, a ceiling layout, a
 * circular percentage view, a refreshable load-more list with a status view, and a block of
 * numbered image, layout and text views. Entries one to five each have an image, a layout and a
 * text; six and seven have text only. The value shown is a scan detail set through the abstract
 * setDetail, which a subclass implements. The constructor just records the views it is given for
 * callers to reach.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse.Detail;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.view.CeilingLayout;

public abstract class CardScanDetailBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CeilingLayout ceilingLayout;

    @NonNull
    public final CirclePercentView circlePercentView;

    @NonNull
    public final ImageView fifthImage;

    @NonNull
    public final RelativeLayout fifthLayout;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final LoadMoreRecyclerView recyclerView;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final TextView thirdText;

    @Bindable
    protected Detail detail;

    /**
     * Parameters are grouped by view type (images, then layouts, then texts, each in order one to
     * five or seven), unlike the field order above; because many share a type, a caller that
     * shuffles two of them still compiles but wires the wrong views.
     */
    protected CardScanDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                    CheckBox checkBox, CeilingLayout ceilingLayout,
                                    CirclePercentView circlePercentView, FrameLayout containerLayout,
                                    ImageView firstImage, ImageView secondImage,
                                    ImageView thirdImage, ImageView fourthImage,
                                    ImageView fifthImage, LoadMoreRecyclerView recyclerView,
                                    RelativeLayout firstLayout, RelativeLayout secondLayout,
                                    RelativeLayout thirdLayout, RelativeLayout fourthLayout,
                                    RelativeLayout fifthLayout, StatusView statusView,
                                    SwipeRefreshLayout refreshLayout, LinearLayout titleLayout,
                                    TextView firstText, TextView secondText, TextView thirdText,
                                    TextView fourthText, TextView fifthText, TextView sixthText,
                                    TextView seventhText) {
        // The parent takes the component, root and observed-field count; all other arguments are
        // assigned to fields by name below.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.ceilingLayout = ceilingLayout;
        this.circlePercentView = circlePercentView;
        this.fifthImage = fifthImage;
        this.fifthLayout = fifthLayout;
        this.fifthText = fifthText;
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.fourthImage = fourthImage;
        this.fourthLayout = fourthLayout;
        this.fourthText = fourthText;
        this.recyclerView = recyclerView;
        this.seventhText = seventhText;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.sixthText = sixthText;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.thirdImage = thirdImage;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
    }

    public abstract void setDetail(@Nullable Detail detail);
}
