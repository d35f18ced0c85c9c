/*
 * Abstract binding base for a list screen. Its constructor receives the mapped toolbar, refresh
 * layout, load-more list, container, check box and three text views but stores none of them. It
 * forwards only the binding component, root and local field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    protected ListBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox cbSelect,
            LinearLayout contentContainer,
            FrameLayout layoutCollaboration,
            LoadMoreRecyclerView rvShopMallList,
            SwipeRefreshLayout swipeRefreshLayout,
            FEToolbar toolBar,
            TextView tvBooking,
            TextView tvNoData,
            TextView tvTotal
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
