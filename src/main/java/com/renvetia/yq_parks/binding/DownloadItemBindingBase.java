/*
 * Holds the eleven views of one file row in a file list, together with two bindable variables: the
 * file and its download state. A subclass passes the views in by position and supplies the code
 * that binds the variables. This class only stores them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.vo.DownloadInfoVO;
import cn.renvetia.model.entity.vo.YQFileVO;
import cn.renvetia.support.view.DonutProgress;

/**
 * One file of a file list with its download state.
 */
public abstract class DownloadItemBindingBase extends ViewDataBinding {
    public final RelativeLayout actionArea;
    public final RelativeLayout container;
    public final ImageView activeIcon;
    public final DonutProgress downloadProgress;
    public final ProgressBar downloadProgress2;
    public final TextView fileName;
    public final ImageView fileTypeIcon;
    public final TextView statusText;
    public final TextView fileSize;
    public final ImageView idleIcon;
    public final TextView uploadDateText;

    /**
     * Both variables start as null until assigned. The Bindable annotation lets a generated BR id
     * name them in change notifications.
     */
    @Bindable
    protected DownloadInfoVO downloadInfo;

    @Bindable
    protected YQFileVO fileInfo;

    /**
     * Two RelativeLayouts come first, and the TextViews and ImageViews are interleaved after them.
     * Swapping two arguments of the same type compiles but wires the wrong view.
     */
    protected DownloadItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout actionArea,
            RelativeLayout container,
            ImageView activeIcon,
            DonutProgress downloadProgress,
            ProgressBar downloadProgress2,
            TextView fileName,
            ImageView fileTypeIcon,
            TextView statusText,
            TextView fileSize,
            ImageView idleIcon,
            TextView uploadDateText) {
        super(bindingComponent, root, localFieldCount);
        this.actionArea = actionArea;
        this.container = container;
        this.activeIcon = activeIcon;
        this.downloadProgress = downloadProgress;
        this.downloadProgress2 = downloadProgress2;
        this.fileName = fileName;
        this.fileTypeIcon = fileTypeIcon;
        this.statusText = statusText;
        this.fileSize = fileSize;
        this.idleIcon = idleIcon;
        this.uploadDateText = uploadDateText;
    }
}
