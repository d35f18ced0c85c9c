/*
 * Abstract base for the contact collaboration layout binding. Of the views passed in, only the
 * search container is kept, as the public searchLayout field. The others serve only as constructor
 * arguments next to the component, root and field count sent to ViewDataBinding.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

public abstract class ContactCollaborationBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchLayout;


  protected ContactCollaborationBaseBinding(Object bindingComponent, View root_, int localFieldCount, LinearLayout search_layout, FrameLayout layoutCollaboration, LoadMoreRecyclerView rvShopMallList, SwipeRefreshLayout the_contact_swirefreshlyout, View the_contact_relative_search, FEToolbar toolBar, TextView tvNoData) {
    super(bindingComponent, root_, localFieldCount);
    // The subclass calls setTag on this field right after super returns, so it must be assigned
    // here.
    this.searchLayout = search_layout;
  }


}
