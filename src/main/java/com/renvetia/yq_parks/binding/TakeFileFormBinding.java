/*
 * Base binding for a form used to take and attach files. The constructor receives eighteen views
 * in a fixed order and stores the ones exposed as public final fields: the attachment containers,
 * the cancel, confirm and submit texts, the title and remark texts, an input field, a
 * RecyclerView, a TakeFileListView and a NoScrollListView for files. Each field is set once here,
 * so code using the binding reads them directly and cannot swap in other views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.takefile.TakeFileListView;

public abstract class TakeFileFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout attachContainer;
    @NonNull
    public final LinearLayout attachLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final NoScrollListView fileListView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TakeFileListView takeFileList;

    /**
     * The views arrive by position, so a subclass must pass them in exactly this order. For
     * example, confirmText is the tenth view argument and attachContainer the eleventh, even
     * though the fields are declared in a different order.
     */
    protected TakeFileFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout contentLayout, TextView cancelText,
                                  LinearLayout attachLayout, TextView labelText, ImageView limitImg,
                                  RelativeLayout bottomLayout, ImageView mArrowImg,
                                  ImageView picturePreview, ImageView takeFileImg,
                                  TextView confirmText, LinearLayout attachContainer,
                                  RecyclerView recyclerView, TakeFileListView takeFileList,
                                  EditText inputEdit, TextView remarkView,
                                  TextView submitText,  TextView titleView,
                                  NoScrollListView fileListView) {
        super(bindingComponent, root, localFieldCount);
        this.attachContainer = attachContainer;
        this.cancelText = cancelText;
        this.attachLayout = attachLayout;
        this.confirmText = confirmText;
        this.recyclerView = recyclerView;
        this.inputEdit = inputEdit;
        this.fileListView = fileListView;
        this.remarkView = remarkView;
        this.submitText = submitText;
        this.titleView = titleView;
        this.takeFileList = takeFileList;
    }
}
