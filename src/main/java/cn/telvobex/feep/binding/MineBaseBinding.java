/*
 * Abstract binding base whose constructor receives twenty mapped layouts, image views and text
 * views from a subclass. Only rootLayout is stored, as a public final field. The other parameters
 * are accepted and not kept, and the component, root and field count go to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MineBaseBinding extends ViewDataBinding {

    /**
     * This is the one view reachable through the base. MineBinding passes slot 0, the mapped root,
     * and later clears its tag through this field.
     */
    @NonNull
    public final LinearLayout rootLayout;

    protected MineBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout contactLayout, ImageView headImage2, RelativeLayout headLayout,
                              ImageView myInfoHead, RelativeLayout myInfoMessageLayout, LinearLayout myOrderLayout,
                              LinearLayout myOrderListLayout, LinearLayout myPackageLayout, LinearLayout myTopicLayout,
                              LinearLayout nameLayout, ImageView parksPayIcon, RelativeLayout paySettingLayout,
                              LinearLayout rootLayout, ImageView settingIcon, RelativeLayout settingLayout,
                              LinearLayout switchParkLayout, ImageView theContactIcon, TextView tvParkName,
                              TextView tvUserName, RelativeLayout userInfoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
