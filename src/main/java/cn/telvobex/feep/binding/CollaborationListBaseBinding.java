/*
 * Abstract base for the collaboration list layout binding. Its constructor takes the toolbar,
 * search container, swipe layout, recycler view and empty-text view, but hands only the component,
 * root and field count to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

public abstract class CollaborationListBaseBinding extends ViewDataBinding {


  /**
   * localFieldCount is the number of observable fields the binding tracks, and the subclass here
   * passes 0.
   */
  protected CollaborationListBaseBinding(Object bindingComponent, View root_, int localFieldCount, LinearLayout layoutSearchContainter, FrameLayout layoutCollaboration, LoadMoreRecyclerView rvShopMallList, SwipeRefreshLayout swipeLayout, FEToolbar toolBar, TextView tvNoData) {
    super(bindingComponent, root_, localFieldCount);
  }


}
