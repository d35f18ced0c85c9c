/*
 * Shows repair entries under a header of repair types. onCreate places RepairBoardHeadFragment in
 * the top container. The first type tapped, delivered through the adapter's click listener,
 * creates PropertyRepairListFragment in the lower container, and later taps only filter that same
 * fragment. The "isBoadr" extra picks the toolbar title and is passed to both fragments. Between
 * onCreate and onDestroy the activity is registered on EventBus, so a FormStateEvent can turn a
 * key left in shared preferences into a state-update request whose reply may refresh the list.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import app.util.StringUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.yqwy.adapter.PropertyRepairTypeAdapter;
import cn.renvetia.model.entity.eventbus.FormStateEvent;
import cn.renvetia.model.protocol.property.PropertyUpdateStateRequest;
import cn.renvetia.model.protocol.property.PropertyUpdateStateResponse;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 报修看板列表
 */
public class YqRepairBoardListActivity extends BaseYqActivity implements PropertyRepairTypeAdapter.OnRepairTypeClickListener {

    /**
     * Layout binding kept so a failed request can switch the status view; assigned in onCreate.
     */
    private StatusBinding binding;
    /**
     * Header fragment holding the repair types; created in onCreate, so it exists before any
     * onItemClick call reaches it.
     */
    RepairBoardHeadFragment typeListFragment;
    /**
     * Stays null until the first type is tapped, so onRequestSuccess only refreshes the list once
     * a type has been chosen.
     */
    PropertyRepairListFragment repairListFragment;

    /**
     * The isBoadr value is read back under the same key by onCreate, toolBar and onItemClick;
     * "yes" selects the board mode.
     */
    public static Intent newIntent(Context context, String isBoadr) {
        Intent intent = new Intent(context, YqRepairBoardListActivity.class);
        intent.putExtra("isBoadr", isBoadr);
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // Only state-update replies are handled here; other replies go only to the base class.
        if (request instanceof PropertyUpdateStateRequest) {
            PropertyUpdateStateResponse stateResponse = (PropertyUpdateStateResponse) responseContent;
            // The list is reloaded only when the server reports "YES" for haveDatas; any other
            // value leaves the current rows shown.
            if ("YES".equals(stateResponse.getDetail().getHaveDatas())) {
                repairListFragment.refresh();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_repari_list_activity);
        // Normalises the extra so the header always gets exactly "yes" or "no"; a missing or
        // unexpected value becomes "no".
        typeListFragment = RepairBoardHeadFragment.newInstance("yes".equals(getIntent().getStringExtra("isBoadr")) ? "yes" : "no");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.repair_type_list, typeListFragment);
        transaction.commit();

        // Registering here and unregistering in onDestroy limits FormStateEvent delivery to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FormStateEvent event) {
        PropertyUpdateStateRequest request = new PropertyUpdateStateRequest();
        // Reads the key stored under "YQPARAMS"; the default "" means no state update is sent.
        String fromRepairDetail = SpUtil.get("YQPARAMS", "");
        if (StringUtils.isNotEmpty(fromRepairDetail)) {
            request.setMasterkey(fromRepairDetail);
            // The key from shared preferences is sent as masterkey with type "2"; the reply is
            // checked in onRequestSuccess.
            request.setType("2");
            sendRequest(request, PropertyUpdateStateResponse.class);
        }
        // The stored key is cleared after every event, sent or not, so a later event cannot resend
        // the same key.
        SpUtil.put("YQPARAMS", "");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Both branches prefer a non-empty "app_title" extra and only differ in the string
        // resource used when it is missing.
        if ("yes".equals(getIntent().getStringExtra("isBoadr"))) {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                    ?getString(R.string.property_contract_warning)
                    :getIntent().getStringExtra("app_title"));
        } else {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                    ?getString(R.string.property_main_repair)
                    :getIntent().getStringExtra("app_title"));
        }
    }

    @Override
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        super.onRequestFailed(request, errorCode, message);
        // Every failed request, of any type, puts the status view into state 2.
        binding.statusView.setStatus(2);
    }

    @Override
    public void onItemClick(YqwyPropertyRepairTypeResponse.ListBean listBean) {
        // The header is updated with the tapped type's sub-types before the list changes.
        typeListFragment.showSubTypes(listBean);
        if (repairListFragment == null) {
            // First tap: the list fragment is built already filtered by the tapped type's name and
            // placed in the lower container.
            repairListFragment = PropertyRepairListFragment.newInstance(getIntent().getStringExtra("isBoadr"), listBean.getName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.repair_list, repairListFragment);
            transaction.commit();
        } else {
            // Later taps reuse the existing fragment; the "全部" entry maps to an empty filter, for
            // example a tap on it calls filterByType("").
            repairListFragment.filterByType("全部".equals(listBean.getName())?"":listBean.getName());
        }
    }
}
