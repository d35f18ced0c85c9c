/*
 * Abstract binding for a repair chart screen. It exposes title, type and status text views, a
 * NoScrollListView and a MyPieChart as public final fields, and holds a bindable
 * AssetRepairChartResponse.DetailBean whose setter a subclass supplies.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

public abstract class AssetRepairChartBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final NoScrollListView repairList;

    @NonNull
    public final MyPieChart repairChart;

    @Bindable
    protected AssetRepairChartResponse.DetailBean detail;

    protected AssetRepairChartBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView typeText
            , TextView statusText
            , NoScrollListView repairList
            , MyPieChart repairChart
            , ScrollView repairWrap
    ) {
        // The fields are final, so each view reference stays fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.repairList = repairList;
        this.repairChart = repairChart;
    }

    public abstract void setDetail(@Nullable AssetRepairChartResponse.DetailBean detail);

}
