/*
 * Shows a paged list of enterprise projects for one request type and lets the user toggle
 * following on a row. BaseListFragment sends the request from getRequest and feeds the parseList
 * results to the ProjectAdapter. A row click sends a follow-manage request. Its reply triggers a
 * full refresh instead of reaching the list parser.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.ProjectAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainProjectListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class EnterpriseProjectFragment extends BaseListFragment implements ProjectAdapter.ItemClickListener {

  /**
   * Argument key under which newInstance stores the request type that getRequest reads back.
   */
  private static String itemKey = "item";
  private EnterpriseMainProjectListRequest listRequest;
  private EnterpriseMainProjectListResponse listResponse;

  public static EnterpriseProjectFragment newInstance(String requestType) {
    EnterpriseProjectFragment fragment = new EnterpriseProjectFragment();
    Bundle args = new Bundle();
    args.putString(itemKey, requestType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public LoadMoreAdapter createAdapter() {
    ProjectAdapter adapter = new ProjectAdapter(getActivity());
    adapter.setClickListener(this);
    return adapter;
  }

  /**
   * Reuses one request object across refreshes and pages, but copies the request type from the
   * arguments on every call. The arguments must be present, which newInstance ensures.
   */
  @Override
  public RequestContent getRequest() {
    if (listRequest == null) {
      listRequest = new EnterpriseMainProjectListRequest();
    }
    listRequest.setRequestType(getArguments().getString(itemKey));
    return listRequest;
  }

  @Override
  public Class<? extends ResponseContent> getResponseType() {
    return EnterpriseMainProjectListResponse.class;
  }

  @Override
  public List parseList(ResponseContent response) {
    // Keeps the last list response in a field as well as returning its list.
    listResponse = (EnterpriseMainProjectListResponse) response;
    return listResponse.getList();
  }

  private LoadingDialog progressDialog;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (progressDialog == null || !progressDialog.isShowing()) {
      return;
    }
    progressDialog.dismiss();
  }

  @Override
  protected void onResponse(RequestContent request, ResponseContent response) {
    // A follow-manage reply carries no list, so it is kept away from the base list handling. The
    // list is reloaded instead, so rows show the new follow state.
    if (request instanceof EnterpriseMyFollowManageRequest) {
      refresh();
    } else {
      super.onResponse(request, response);
    }
  }

  @Override
  public void onItemClick(BusinessMyFollowVO vo) {
    EnterpriseMyFollowManageRequest manageRequest = new EnterpriseMyFollowManageRequest();
    manageRequest.setProjectType(vo.getProjecttype());
    // Sends "1" when the row's isFollow is "1" and "0" for any other value, including null. This
    // passes the row's current state to the server.
    manageRequest.setRequestType(StringUtils.isEqual(vo.getIsFollow(), "1") ? "1" : "0");
    manageRequest.setIntentionId(vo.getId());
    sendRequest(manageRequest, CommonResponse.class);
  }
}
