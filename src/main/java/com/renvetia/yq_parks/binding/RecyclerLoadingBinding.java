/*
 * Abstract binding for a list screen that offers a RecyclerView, a NoScrollListView, the emptyText
 * view and a LoadingMaskView as public final fields. It has no bindable variable, so these views
 * must be driven directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final NoScrollListView listView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LoadingMaskView loadingMask;

    protected RecyclerLoadingBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recycler
            , NoScrollListView listView
            , TextView emptyText
			, LoadingMaskView loadingMask
            , ScrollView contentWrap
    ) {
        // The fields are final, so the same view objects serve every later use of this binding.
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
        this.listView = listView;
        this.emptyText = emptyText;
        this.loadingMask = loadingMask;
    }

}
