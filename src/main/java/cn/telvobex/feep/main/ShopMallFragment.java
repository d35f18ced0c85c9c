/*
 * Shows the mall tab's paged seller list. onCreateView binds views, loads page 1, and then
 * installs refresh and load-more listeners. loadSellers requests 10 sellers per page behind a
 * loading dialog. A first page replaces the adapter or shows the empty view, and later pages
 * append to the adapter. The page field is shared by the listeners and the response callback, so a
 * failed load-more can step it back.
 */
package cn.telvobex.feep.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvetia.util.LoadingHelper;
import lib.pay.core.util.security.UserBalance;
import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.main.adapter.SwitchboardAdapter;
import cn.telvobex.feep.pay.activity.SettingPayPasswordActivity;
import cn.telvobex.feep.shopmall.CommodityListActivity;

import com.hyphenate.chatui.R;

public class ShopMallFragment extends Fragment {

	private FEToolbar toolbar;
	private LoadMoreRecyclerView shopList;
	/**
	 * Replaced by each non-empty first page; later pages append their items to the current
	 * instance.
	 */
	private SwitchboardAdapter sellerAdapter;
	private SwipeRefreshLayout refreshLayout;
	private TextView emptyView;
	/**
	 * Page numbers start at 1: refresh resets to 1 and load-more advances before the request. A
	 * failed later page is rolled back; an empty page is not.
	 */
	private int page = 1;

	private void bindData() {
		toolbar.setTitle("商城");
		toolbar.setNavigationVisibility(View.GONE);
		// The initial load passes 1 directly, matching the field's starting value.
		loadSellers(1);
	}

	private void bindListener() {
		refreshLayout.setOnRefreshListener(() -> {
			page = 1;
			loadSellers(page);
		});
		shopList.setOnLoadMoreListener(() -> {
			// Advances the page before requesting it, so the callback can compare against the
			// index it asked for; for example page 2 becomes 3.
			page += 1;
			loadSellers(page);
		});
	}

	private void bindView(View v) {
		// Resource ids come from two R classes: the toolbar and refresh layout use the chat UI
		// library's R, while the list and the empty view use the app's R.
		toolbar = v.findViewById(R.id.toolBar);
		shopList = v.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list);
		refreshLayout = v.findViewById(R.id.swipeRefreshLayout);
		emptyView = v.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data);
		shopList.setItemAnimator(new DefaultItemAnimator());
		shopList.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(com.telvobex.lizhu.WisdomParkPDA.R.layout.shopping_mall_fragment, container, false);
		bindView(root);
		bindData();
		bindListener();

		return root;
	}

	/**
	 * 加载卖家
	 */
	private void loadSellers(int pageIndex) {
		// Every load, including pull-to-refresh and load-more, shows the loading dialog; both
		// callbacks dismiss it.
		LoadingHelper.show(getActivity());
		SwitchboardServiceRequest request = new SwitchboardServiceRequest();
		request.setRequestType("getAllSeller");
		request.setPage("" + pageIndex);
		// The page index is sent as a string, and the page size is fixed at 10.
		request.setSize("10");
		RequestManager.getInstance().sendRequest(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
			@Override
			public void onCompleted(SwitchboardServiceResponse response) {
				LoadingHelper.dismiss();
				// Stops the pull-to-refresh spinner before any branch can return early.
				refreshLayout.setRefreshing(false);
				if (pageIndex == 1) {
					//第一次加载
					if (CommonUtil.isEmptyList(response.getList())) {
						emptyView.setVisibility(View.VISIBLE);
						return;
					} else {
						emptyView.setVisibility(View.GONE);
						sellerAdapter = new SwitchboardAdapter(getActivity(), response.getList());
						shopList.setAdapter(sellerAdapter);
					}
				} else {
					if (CommonUtil.isEmptyList(response.getList())) {
						// For example, an empty page 3 leaves page at 3, so the next load-more
						// requests page 4.
						FEToast.showMessage("数据已加载完毕");
						return;
					} else {
						sellerAdapter.addItems(response.getList());
					}
				}
				// The click listener is set again after every non-empty response, each time
				// replacing the previous one on the current adapter.
				sellerAdapter.setOnItemClickListener((view, entity) -> {
					if (StringUtils.isEmpty(UserBalance.getPayPassword())) {
						ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
						builder.setMessage("初次使用,请先设置支付密码!");
						builder.setPositiveButton("去设置", dialog -> {
							Intent intent = new Intent();
							intent.setClass(getActivity(), SettingPayPasswordActivity.class);
							startActivity(intent);
						});
						builder.build().show();
					} else {
						// Items are cast to ListBean, so the adapter must hold only that type. The
						// seller's user id is passed under "seller_id".
						SwitchboardServiceResponse.ListBean bean = (SwitchboardServiceResponse.ListBean) entity;
						Intent intent = new Intent(getActivity(), CommodityListActivity.class);
						intent.putExtra("seller_id", bean.getUserid());
						startActivity(intent);
					}
				});
			}

			@Override
			public void onFailure(RequestError error) {
				refreshLayout.setRefreshing(false);
				LoadingHelper.dismiss();
				// Steps back only if page still equals the failed index, so a refresh that reset
				// page to 1 is kept. Example: load-more sets page to 3 and fails, page becomes 2,
				// and the next load-more retries page 3.
				if (pageIndex > 1 && page == pageIndex) {
					page = pageIndex - 1;
				}
			}
		});

	}


}
