/*
 * Declares the view fields of a property overview layout, together with a bindable detail value
 * that subclasses set through setDetail. Generated subclasses pass in every view of the layout.
 * Only some of them are kept, and each kept view is assigned to a field that may have a different
 * name from its argument.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class PropertyMainBinding extends ViewDataBinding {

    @NonNull
    public final CirclePercentView percentView;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final NoScrollListView secondListView;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView rentText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView typeText;
    /**
     * Holds the last detail passed to setDetail for subclasses to bind; it is null until setDetail
     * is called.
     */
    @Bindable
    protected PropertyMainResponse.DetailBean mDetail;

    /**
     * The parameters must come in this exact order, because subclasses pass views positionally.
     */
    protected PropertyMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CirclePercentView circleProgress
            , NoScrollListView rankListView
            , TextView totalRateText
            , TextView previewStatusText
            , LoadingMaskView loadingMaskView
            , RelativeLayout headerLayout
            , RecyclerView dataListView
            , LinearLayout containerLayout
            , NoScrollListView statisticsListView
            , VpSwipeRefreshLayout refreshLayout
            , TextView nameText
            , TextView idText
            , TextView typeText
            , TextView statusText
            , TextView divisionText
            , LinearLayout secondLayout
            , LinearLayout resultLayout
            , LinearLayout searchResultLayout
            , TextView firstText
            , TextView secondText
            , TextView headText
            , ImageView statusIcon
            , TextView firstLabelText
            , ImageView rentIcon
            , ImageView priceIcon
            , ImageView statusIcon2
            , ImageView ownerIcon
            , ImageView dateIcon
            , ImageView areaIcon
            , ImageView countIcon
            , ImageView nextPageIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled from specific arguments, not matching names: the progress view becomes
        // percentView, the rank list becomes listView and the statistics list becomes
        // secondListView.
        this.percentView = circleProgress;
        this.listView = rankListView;
        // The total-rate text is exposed as titleText and the preview-status text as valueText.
        this.titleText = totalRateText;
        this.valueText = previewStatusText;
        this.loadingMaskView = loadingMaskView;
        this.recyclerView = dataListView;
        this.containerLayout = containerLayout;
        this.secondListView = statisticsListView;
        this.refreshLayout = refreshLayout;
        // The text fields are remapped the same way: nameText goes to rentText, idText to
        // areaText, typeText to priceText, divisionText to ownerText, firstText to dateText,
        // secondText to countText, headText to nameText and firstLabelText to typeText.
        this.rentText = nameText;
        this.areaText = idText;
        this.priceText = typeText;
        // statusText is the one text argument that keeps its own name.
        this.statusText = statusText;
        this.ownerText = divisionText;
        this.dateText = firstText;
        this.countText = secondText;
        this.nameText = headText;
        this.typeText = firstLabelText;
    }

    /**
     * Implementations store the detail into mDetail and schedule a rebind; a null value is
     * allowed.
     */
    public abstract void setDetail(@Nullable PropertyMainResponse.DetailBean detail);
}
