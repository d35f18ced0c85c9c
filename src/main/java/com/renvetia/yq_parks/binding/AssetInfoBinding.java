/*
 * Abstract data-binding base for an asset-info layout. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding. It keeps the root layout and asset
 * image as public final fields. setAssetInfo is left to a concrete subclass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class AssetInfoBinding extends ViewDataBinding {

    /**
     * Bindable asset value that the subclass reads when it binds; being protected, it changes
     * through setAssetInfo.
     */
    @android.databinding.Bindable
    protected cn.renvetia.model.entity.asset.AssetInfoVO assetInfo;

    protected AssetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , ImageView assetImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.assetImage = assetImage;
    }

    public abstract void setAssetInfo( @Nullable cn.renvetia.model.entity.asset.AssetInfoVO assetInfo);
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView assetImage;

}
