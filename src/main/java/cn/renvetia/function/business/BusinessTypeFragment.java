/*
 * Builds a tab page whose tabs come from an enterprise-type list request, plus one extra leading
 * tab added locally. BaseTabFragment drives the flow: it sends the request from createRequest and
 * parses the reply as getResponseType. It then turns the reply into items with parseList and asks
 * createTitle and createFragment for each item. The arguments set in newInstance decide which
 * child fragment each tab gets.
 */
package cn.renvetia.function.business;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.navigation.WebViewFragment;
import app.util.ObjectStore;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabFragment;
import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTypeRequest;
import cn.renvetia.model.protocol.business.EnterpriseTypeResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;

import java.util.List;

public class BusinessTypeFragment extends BaseTabFragment {

  /**
   * Stores the project type and the deliver flag in the arguments, where createFragment reads them
   * back for every tab.
   */
  public static BusinessTypeFragment newInstance(String type, boolean isDeliver) {
    BusinessTypeFragment businessTypeFragment = new BusinessTypeFragment();
    Bundle bundle = new Bundle();
    bundle.putString(NewBusinessProjectCenterActivity.PROJECT_TYPE_KEY, type);
    bundle.putBoolean(NewBusinessProjectCenterActivity.PROJECT_LINK_KEY, isDeliver);
    businessTypeFragment.setArguments(bundle);
    businessTypeFragment.setOffscreenPageLimit(1);
    return businessTypeFragment;
  }

  @Override
  public RequestContent createRequest() {
    return new EnterpriseTypeRequest();
  }

  @Override
  public Class<? extends ResponseContent> getResponseType() {
    return EnterpriseTypeResponse.class;
  }

  /**
   * Tab titles come from the SI02 field, so every item in the list must be a BusinessTypeVO.
   */
  @Override
  public String createTitle(Object item, int position) {
    return ((BusinessTypeVO) item).getSI02();
  }

  @Override
  public Fragment createFragment(Object item, int position) {
    boolean isDeliver = false;
    if (getArguments() != null) {
      isDeliver = getArguments().getBoolean(NewBusinessProjectCenterActivity.PROJECT_LINK_KEY);
    }
    // The follow type wins over the deliver flag. Only when neither applies is the web page tried.
    if (getArguments() != null && TextUtils.equals(
        getArguments().getString(NewBusinessProjectCenterActivity.PROJECT_TYPE_KEY),
        NewBusinessProjectCenterActivity.TYPE_FOLLOW)) {
      return FollowListFragment.newInstance(true, isDeliver, ((BusinessTypeVO) item).getSI01());
    } else if (isDeliver) {
      return FollowListFragment.newInstance(false, isDeliver, ((BusinessTypeVO) item).getSI01());
    } else {
      // Falls back to a FollowListFragment when there is no cached "project_base" object, no
      // detail in it, or no project-center path.
      UtilToolsResponse response = (UtilToolsResponse) ObjectStore
          .loadObject("project_base");
      if (response != null && response.getDetail() != null && response.getDetail()
          .getZsyzProjectCenter() != null) {
        // The URL is the server address, then the stored path, then the item id. An item with SI01
        // "3" yields a page address ending in "?requestType=3".
        return WebViewFragment.newInstance(
            RequestManager.getInstance().getServerAddress() + response.getDetail().getZsyzProjectCenter()
                + "?requestType=" + ((BusinessTypeVO) item).getSI01());
      } else {
        return FollowListFragment.newInstance(false, ((BusinessTypeVO) item).getSI01());
      }
    }
  }

  @Override
  public List parseList(ResponseContent response) {
    EnterpriseTypeResponse businessTypeResponse = (EnterpriseTypeResponse) response;
    // Inserts a synthetic entry with id "0" and label "全部" at index 0 of the response's own list,
    // so the first tab always carries request type "0" into createFragment.
    BusinessTypeVO businessTypeVO = new BusinessTypeVO();
    businessTypeVO.setSI01("0");
    businessTypeVO.setSI02("全部");
    businessTypeResponse.getList().add(0, businessTypeVO);
    return businessTypeResponse.getList();
  }
}
