/*
 * Abstract binding base for a file row that carries two bindable values: a business file and its
 * download information. It keeps final references to the row's icons, text views and container,
 * which a subclass constructor passes in after locating them in the inflated layout. The two
 * values sit in separate fields, so each one can be changed without touching the other.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;

import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.support.view.DonutProgress;

public abstract class BusinessFileItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The file entry whose name, size and time texts the row views sit beside.
     */
    @Bindable
    protected BusinessFileVO mFileItem;
    /**
     * Download information for the row, stored in its own field, apart from the file entry.
     */
    @Bindable
    protected DownloadInfoVO mDownloadItem;

    /**
     * Views arrive in the order the layout declares them; the body copies the views this class
     * exposes into public final fields.
     */
    protected BusinessFileItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.ImageView actionIcon
        , cn.renvetia.support.view.DonutProgress actionProgress
        , android.widget.ProgressBar progress
        , android.widget.ImageView fileIcon
        , android.widget.LinearLayout container
        , android.widget.TextView nameView
        , android.widget.ImageView statusIcon
        , android.widget.TextView sizeView
        , android.widget.TextView timeView
        , android.widget.TextView percentView
        ) {
        // Java requires this call first; it hands the binding component, the root and the count of
        // observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.fileIcon = fileIcon;
        this.container = container;
        this.nameView = nameView;
        this.statusIcon = statusIcon;
        this.sizeView = sizeView;
        this.timeView = timeView;
        this.percentView = percentView;
    }
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.ImageView fileIcon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView sizeView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView percentView;
}
