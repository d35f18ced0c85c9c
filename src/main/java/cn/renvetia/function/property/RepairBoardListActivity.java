/*
 * Hosts a type pane and a list pane, for repairs or, when the "isBoadr" extra is "yes", for the
 * contract-warning board. onCreate puts the type fragment in repair_type_list. The first selected
 * type creates the list fragment in repair_list, and later selections only re-filter it. A
 * FormStateEvent sends a state update keyed by the stored "YQPARAMS" value, and a "YES" reply
 * refreshes the list.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.PropertyRepairTypeAdapter;
import cn.renvetia.model.entity.eventbus.FormStateEvent;
import cn.renvetia.model.protocol.property.PropertyRepairTypeResponse;
import cn.renvetia.model.protocol.property.PropertyUpdateStateRequest;
import cn.renvetia.model.protocol.property.PropertyUpdateStateResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.StatusBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairBoardListActivity extends BaseYqActivity implements PropertyRepairTypeAdapter.OnTypeSelectedListener {
    RepairBoardFragment typeFragment;
    /**
     * Stays null until the first onTypeSelected, and filterByType, searchList and the refresh in
     * onRequestSuccess all dereference it, so they depend on a type having been chosen first.
     */
    PropertyRepairFragment listFragment;

    /**
     * The flag travels as the string extra "isBoadr", which later code compares with "yes".
     */
    public static Intent newIntent(Context context, String isBoadr) {
        Intent intent = new Intent(context, RepairBoardListActivity.class);
        intent.putExtra("isBoadr", isBoadr);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_property_repari_list_activity);
        // Anything other than exactly "yes", including a missing extra, is passed to the type
        // fragment as "no".
        typeFragment = RepairBoardFragment.newInstance("yes".equals(getIntent().getStringExtra("isBoadr")) ? "yes" : "no");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.repair_type_list, typeFragment);
        ft.commit();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends a type "2" state update only when a master key is stored. The key is then cleared so a
     * later event cannot resend it.
     */
    @Subscribe
    public void onEvent(FormStateEvent event) {
        PropertyUpdateStateRequest request = new PropertyUpdateStateRequest();
        String masterKey = SpUtil.get("YQPARAMS", "");
        if (StringUtils.isNotEmpty(masterKey)) {
            request.setMasterkey(masterKey);
            request.setType("2");
            sendRequest(request, PropertyUpdateStateResponse.class);
        }
        SpUtil.put("YQPARAMS", "");
    }

    /**
     * Hands the item to the list fragment's applySearch.
     */
    public void filterByType(String item) {
        listFragment.applySearch(item);
    }

    /**
     * Hands the string to the list fragment's applySubtype.
     */
    public void searchList(String string) {
        listFragment.applySubtype(string);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        if ("yes".equals(getIntent().getStringExtra("isBoadr"))) {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_contract_warning) : getIntent().getStringExtra("app_title"));
        } else {
            toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.property_main_repair) : getIntent().getStringExtra("app_title"));
        }
    }

    @Override
    public void onTypeSelected(PropertyRepairTypeResponse.ListBean type) {
        // The type pane is told to show the chosen type's subtypes before the list is created or
        // re-filtered.
        typeFragment.showSubTypes(type);
        if (listFragment == null) {
            // The first selection passes the raw "isBoadr" extra and the type name as is,
            // including "全部". Later selections turn "全部" into an empty filter before applyType.
            listFragment = PropertyRepairFragment.newInstance(getIntent().getStringExtra("isBoadr"), type.getName());
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.repair_list, listFragment);
            ft.commit();
        } else {
            listFragment.applyType("全部".equals(type.getName()) ? "" : type.getName());
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof PropertyUpdateStateRequest) {
            PropertyUpdateStateResponse res = (PropertyUpdateStateResponse) response;
            // Only the exact string "YES" in the reply triggers a reload of the list.
            if ("YES".equals(res.getDetail().getHaveDatas())) {
                listFragment.refresh();
            }
        }
    }
}
