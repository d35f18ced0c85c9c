/*
 * Abstract holder for a chart-and-data-list layout. A subclass such as CharListBinding resolves
 * the views and passes them in. The constructor stores the recycler, the non-scrolling list, the
 * data text and the empty-tip frame in public final fields for callers to use directly.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;

public abstract class CharDataBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView charRecyclerView;

    @NonNull
    public final NoScrollListView dataList;

    @NonNull
    public final TextView dataText;

    @NonNull
    public final FrameLayout emptyTip;

    protected CharDataBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView charRecyclerView
            , NoScrollListView dataList
            , TextView dataText
            , FrameLayout emptyTip
            , ScrollView scrollWrap) {
        // localFieldCount goes straight to ViewDataBinding; CharListBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.charRecyclerView = charRecyclerView;
        this.dataList = dataList;
        this.dataText = dataText;
        this.emptyTip = emptyTip;
    }

}
