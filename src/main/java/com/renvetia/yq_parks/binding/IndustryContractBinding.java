/*
 * Abstract binding for a contract card. It exposes a CardView, a LabelImageView, an icon image and
 * a text view as public final fields, and keeps a bindable IndustryContractVO set through the
 * abstract setContract.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.industry.IndustryContractVO;
import cn.renvetia.support.view.labelview.LabelImageView;

public abstract class IndustryContractBinding extends ViewDataBinding {

    @NonNull
    public final CardView contractCard;

    @NonNull
    public final LabelImageView contractImage;

    @NonNull
    public final ImageView contractIcon;

    @NonNull
    public final TextView contractText;

    @Bindable
    protected IndustryContractVO contract;

    protected IndustryContractBinding(Object bindingComponent, View root, int localFieldCount
            , CardView contractCard
            , LinearLayout card
            , LabelImageView contractImage
            , ImageView contractIcon
            , TextView contractText
    ) {
        // The order is card view, inner LinearLayout, LabelImageView, icon, text; a subclass must
        // pass them this way because each field is assigned from its position.
        super(bindingComponent, root, localFieldCount);
        this.contractCard = contractCard;
        this.contractImage = contractImage;
        this.contractIcon = contractIcon;
        this.contractText = contractText;
    }

    public abstract void setContract(@Nullable IndustryContractVO contract);

}
