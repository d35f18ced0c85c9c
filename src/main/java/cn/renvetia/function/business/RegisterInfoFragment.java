/*
 * Shows a single registration-info record in a data-bound layout. onCreateView inflates the
 * binding before it sends the request, so the binding already exists when onResponse runs. Only
 * the first record in the reply is bound.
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
import cn.renvetia.model.protocol.fd.FdRegisterInfoRequest;
import cn.renvetia.model.protocol.fd.FdRegisterInfoResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FdRegisterInfoItemBinding;

public class RegisterInfoFragment extends BaseRequestFragment {

  private FdRegisterInfoItemBinding binding;

  public static RegisterInfoFragment newInstance() {
    return new RegisterInfoFragment();
  }

  @Override
  protected void onResponse(RequestContent request, ResponseContent response) {
    super.onResponse(request, response);
    FdRegisterInfoResponse registerInfoResponse = (FdRegisterInfoResponse) response;
    // A null or empty list leaves the layout unbound, and any records after the first are ignored.
    if (registerInfoResponse.getList() != null && registerInfoResponse.getList().size() > 0) {
      binding.setItem(registerInfoResponse.getList().get(0));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.yq_bus_plan_register_fragment, container, false);
    // The progress bar gets fixed values here, not values taken from the response.
    binding.progressBar.setSmoothPercent(0.6f, 3000L);
    sendRequest(new FdRegisterInfoRequest(), FdRegisterInfoResponse.class);
    return binding.getRoot();
  }


}
