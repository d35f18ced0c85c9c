/*
 * Abstract binding base for a payment dialog. Of the twenty views its constructor receives, it
 * keeps only drawerRoot, exposed as the public final rootLayout. The remaining layouts, buttons,
 * check boxes, image views and text views are not stored, and the component, root and field count
 * go to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class PayDialogBaseBinding extends ViewDataBinding {

    /**
     * Holds whatever view is passed as drawerRoot. PayDialogBinding passes slot 0, the mapped
     * root, so subclasses reach the root through this field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    protected PayDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   RelativeLayout aliPayLayout, Button btnClose, Button buyBtn, CheckBox checkAli,
                                   CheckBox checkWechat, CheckBox checkYft, RelativeLayout drawerRoot, ImageView imAli,
                                   ImageView imWechat, ImageView imYft, LinearLayout panel, RelativeLayout payMoneyLayout,
                                   TextView payMoneyTv, RelativeLayout payTypeLayout, TextView payTypeTv, TextView title,
                                   TextView totalFeeTv, TextView tvOrdersDetail, RelativeLayout wechatPayLayout,
                                   RelativeLayout yftPayLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = drawerRoot;
    }

}
