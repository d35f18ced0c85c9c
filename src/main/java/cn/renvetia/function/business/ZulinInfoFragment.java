/*
 * Shows one record from the FdzhulinInfo request in a data-bound layout. onCreateView creates the
 * binding and then sends the request, and onResponse binds the first record of the reply.
 */
package cn.renvetia.function.business;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseRequestFragment;
import cn.renvetia.model.protocol.fd.FdzhulinInfoRequest;
import cn.renvetia.model.protocol.fd.FdzhulinInfoResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdzhulinItemBinding;

public class ZulinInfoFragment extends BaseRequestFragment {

  private FdzhulinItemBinding binding;

  public static ZulinInfoFragment newInstance() {
    return new ZulinInfoFragment();
  }

  @Override
  protected void onResponse(RequestContent request, ResponseContent response) {
    super.onResponse(request, response);
    FdzhulinInfoResponse registerInfoResponse = (FdzhulinInfoResponse) response;
    // A null or empty list leaves the layout unbound, and any records after the first are ignored.
    if (registerInfoResponse.getList() != null && registerInfoResponse.getList().size() > 0) {
      binding.setItem(registerInfoResponse.getList().get(0));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The binding must be assigned before sendRequest, because onResponse writes to it. Each call
    // to onCreateView replaces it with the new view's binding.
    binding = DataBindingUtil.inflate(inflater, R.layout.yq_bus_plan_zulin_fragment, container, false);
    sendRequest(new FdzhulinInfoRequest(), FdzhulinInfoResponse.class);
    return binding.getRoot();
  }


}
