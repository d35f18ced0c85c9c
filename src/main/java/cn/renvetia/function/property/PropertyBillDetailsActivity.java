/*
 * Shows one month's bill breakdown for the master key passed in the intent. bindView finds the
 * toolbar, and bindData sets it up, reads the key and sends a "monthBillDetails" request. The
 * reply fills the data-bound views with the total, rent, water fee and electricity fee, each
 * through StringUtils.formatYuan, plus a title built from the month. On failure only a toast is
 * shown.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.model.protocol.property.PropertyManageRequest;
import cn.renvetia.model.protocol.property.PropertyManageResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BillBindingBase;

public class PropertyBillDetailsActivity extends BaseActivity {

    public static Intent newIntent(Context context, String masterKey) {
        Intent intent = new Intent(context, PropertyBillDetailsActivity.class);
        intent.putExtra("masterKey", masterKey);
        return intent;
    }

    private FEToolbar toolbar;
    private BillBindingBase binding;
    private String masterKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BillBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_property_bill_details_view);
    }

    @Override
    public void bindData() {
        toolbar.setTitle("物业账单");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
        // The key comes from newIntent; it is read here, before loadBillDetails puts it on the
        // request.
        masterKey = getIntent().getStringExtra("masterKey");
        loadBillDetails();
    }

    private void loadBillDetails() {
        LoadingDialog.show(this);
        PropertyManageRequest billRequest = new PropertyManageRequest();
        // Same request class as the bill list, told apart by its request type and carrying the
        // master key rather than a page number.
        billRequest.setRequestType("monthBillDetails");
        billRequest.setMasterKey(masterKey);
        RequestManager.getInstance().request(billRequest, new ResponseCallback<PropertyManageResponse>(this) {
            @Override
            public void onCompleted(PropertyManageResponse response) {
                LoadingDialog.dismissQuietly();
                // Each amount is turned into a string with String.valueOf before it is formatted
                // for display.
                binding.tvTotal.setText(StringUtils.formatYuan(String.valueOf(response.getTotal())));
                binding.tvMonthTitle.setText("本月合计(" + response.getMonth() + ")");
                binding.tvRent.setText(StringUtils.formatYuan(String.valueOf(response.getRent())));
                binding.tvWaterFee.setText(StringUtils.formatYuan(String.valueOf(response.getWaterFee())));
                binding.tvElectricityFee.setText(StringUtils.formatYuan(String.valueOf(response.getElectricityFee())));
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindView() {
        // Only the toolbar is looked up by id; the amount views are reached through the binding
        // set in onCreate.
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
    }

    @Override
    public void bindListener() {

    }
}
