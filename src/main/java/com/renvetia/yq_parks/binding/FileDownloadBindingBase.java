/*
 * Holds the views of one file row with its download state, and two bindable variables, a
 * BusinessFileVO and a DownloadInfoVO, for a subclass to bind into them. The constructor only
 * stores the eleven view references it is given and passes the binding component, root and local
 * field count to ViewDataBinding. It looks up no views itself.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;

/**
 * One business file with its download state.
 */
public abstract class FileDownloadBindingBase extends ViewDataBinding {
    public final RelativeLayout actionArea;
    public final RelativeLayout container;
    public final ImageView iconView;
    public final DonutProgress downloadProgress;
    public final ProgressBar downloadProgress2;
    public final TextView nameView;
    public final ImageView typeIcon;
    public final TextView actionText;
    public final TextView sizeText;
    public final ImageView downloadIcon;
    public final TextView dateText;

    /**
     * This class declares no setter for either variable, so assigning them and reporting changes
     * is left to a subclass.
     */
    @Bindable
    protected BusinessFileVO businessFile;

    @Bindable
    protected DownloadInfoVO downloadInfo;

    /**
     * A subclass must pass views in exactly this order. Several parameters share a type, so a swap
     * still compiles and fills the wrong field.
     */
    protected FileDownloadBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionArea,
            RelativeLayout container,
            ImageView iconView,
            DonutProgress downloadProgress,
            ProgressBar downloadProgress2,
            TextView nameView,
            ImageView typeIcon,
            TextView actionText,
            TextView sizeText,
            ImageView downloadIcon,
            TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.actionArea = actionArea;
        this.container = container;
        this.iconView = iconView;
        this.downloadProgress = downloadProgress;
        this.downloadProgress2 = downloadProgress2;
        this.nameView = nameView;
        this.typeIcon = typeIcon;
        this.actionText = actionText;
        this.sizeText = sizeText;
        this.downloadIcon = downloadIcon;
        this.dateText = dateText;
    }
}
