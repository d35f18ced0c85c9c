/*
 * Holds the views of an industry enterprise detail screen, together with its @Bindable
 * IndustryEnterpriseBaseVO. A concrete subclass passes in the layout's views. The constructor
 * keeps the lists, texts, panels, recycler, refresh layout and logo image as public final fields,
 * and drops the name and address icons and backgrounds, the ico images, the top panel and the
 * scroll view. The enterprise value enters only through setEnterprise, which the subclass
 * implements.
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
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;

public abstract class IndustryEnterpriseDetailBinding extends ViewDataBinding {

    /**
     * listView and detailList are both NoScrollListView, kept as two separate fields.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final NoScrollListView detailList;
    /**
     * Four panels are declared on this line and panelFour to panelSeven below it. All eight come
     * from constructor arguments with the same names.
     */
    @NonNull
    public final RelativeLayout panelZero, panelOne, panelTwo, panelThree;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout panelFour, panelFive, panelSix, panelSeven;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @Bindable
    protected IndustryEnterpriseBaseVO enterprise;

    /**
     * Of the 35 view arguments, 21 are stored. Nothing here reads nameIcon, addressIcon, nameBg,
     * addressBg, topPanel, scrollView or icoFour to icoEleven, so exposing one of them means
     * adding both a field and an assignment.
     */
    protected IndustryEnterpriseDetailBinding(Object bindingComponent, View root,
                                              int localFieldCount, NoScrollListView listView, TextView titleText,
                                              LinearLayout linearLayout, View divider,
                                              ImageView nameIcon, TextView nameText,
                                              ImageView addressIcon, TextView addressText,
                                              RelativeLayout topPanel,
                                              NoScrollListView detailList, RelativeLayout panelZero,
                                              RelativeLayout panelOne, RelativeLayout panelTwo, RelativeLayout panelThree,
                                              RecyclerView recyclerView, LinearLayout bottomLayout,
                                              VpSwipeRefreshLayout refreshLayout,
                                              RelativeLayout panelFour,
                                              RelativeLayout panelFive,
                                              RelativeLayout panelSix,
                                              RelativeLayout panelSeven,
                                              ScrollView scrollView,
                                              ImageView logoImage,
                                              ImageView nameBg,
                                              TextView valueText,
                                              ImageView addressBg,
                                              TextView labelText,
                                              ImageView icoFour,
                                              ImageView icoFive,
                                              ImageView icoSix,
                                              ImageView icoSeven,
                                              ImageView icoEight,
                                              ImageView icoNine,
                                              ImageView icoTen,
                                              ImageView icoEleven) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.divider = divider;
        this.nameText = nameText;
        this.addressText = addressText;
        this.detailList = detailList;
        this.panelZero = panelZero;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        // logoImage is the only ImageView argument that is kept as a field.
        this.logoImage = logoImage;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    /**
     * This is abstract and nullable; the subclass decides how a null enterprise is shown.
     */
    public abstract void setEnterprise(@Nullable IndustryEnterpriseBaseVO vo);
}
