/*
 * Loads one repair record for the "id" extra when created, and binds its detail into the layout
 * once the reply arrives.
 */
package cn.renvetia.function.property;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.protocol.property.PropertyRepairDetailRequest;
import cn.renvetia.model.protocol.property.PropertyRepairDetailResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRepairDetailBinding;

public class RepariDetailActivity extends BaseYqActivity {
	private PropertyRepairDetailResponse response;
	private PropertyRepairDetailBinding binding;

	@Override
	protected void onRequestSuccess(RequestContent request, ResponseContent response) {
		super.onRequestSuccess(request, response);
		// Every success is cast to the detail response, because onCreate sends only the detail
		// request. The reply is also kept in a field.
		this.response = (PropertyRepairDetailResponse) response;
		binding.setDetail(((PropertyRepairDetailResponse) response).getDetail());
		binding.executePendingBindings();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.yq_property_repair_activity);
		// The "id" extra is passed to the request as is, even when it is absent.
		sendRequest(new PropertyRepairDetailRequest(getIntent().getStringExtra("id")), PropertyRepairDetailResponse.class);
	}

	@Override
	protected void toolBar(FEToolbar toolbar) {
		super.toolBar(toolbar);
		toolbar.setTitle(getString(R.string.property_main_management));
	}
}
