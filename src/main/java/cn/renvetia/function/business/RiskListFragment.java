/*
 * Lists risk records for one intention id and project type taken from the arguments, and lets the
 * user delete a record after confirming in a dialog. The fragment registers on the default
 * EventBus in onCreate and unregisters in onDestroy, so a RiskAddEvent posted in that span reloads
 * the list. A confirmed delete sends an EnterpriseRiskManageRequest. onResponse refreshes on that
 * reply and passes list responses on to the base class.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessRiskAdapter;
import cn.renvetia.model.entity.business.BusinessRiskVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskListResponse;
import cn.renvetia.model.protocol.business.EnterpriseRiskManageRequest;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RiskListFragment extends BaseListFragment implements BusinessRiskAdapter.OnRiskClickListener {

    private static String ARG_TYPE = "type";
    private static String ARG_ID = "id";

    private EnterpriseRiskListResponse riskResponse;
    private EnterpriseRiskListRequest riskRequest;

    public static RiskListFragment newInstance(String type, String id) {
        RiskListFragment riskListFragment = new RiskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        bundle.putString(ARG_ID, id);
        riskListFragment.setArguments(bundle);
        return riskListFragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        BusinessRiskAdapter riskAdapter = new BusinessRiskAdapter(getActivity());
        riskAdapter.setOnRiskClickListener(this);
        // The current user's id is given to the adapter only when a session exists; with no
        // session the adapter gets nothing.
        if (CoreZygote.getUserSession() != null) {
            riskAdapter.setSelectedRecordMenId(CoreZygote.getUserSession().getUserId());
        }
        return riskAdapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once, so later loads reuse the same id and type read from the arguments.
        if (riskRequest == null) {
            riskRequest = new EnterpriseRiskListRequest();
            riskRequest.setIntentionId(getArguments().getString(ARG_ID));
            riskRequest.setProjectType(getArguments().getString(ARG_TYPE));
        }
        return riskRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseRiskListResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after creation and paired with the unregister in onDestroy; without
        // that pairing the bus would keep delivering to, and holding, a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the fragment while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(RiskAddEvent riskEvent) {
        refresh();
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        riskResponse = (EnterpriseRiskListResponse) responseContent;
        return riskResponse.getList();
    }

    @Override
    public void onRiskClick(final BusinessRiskVO businessRiskVO) {

        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setMessage("确认删除吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EnterpriseRiskManageRequest manageRiskRequest = new EnterpriseRiskManageRequest();
                // Delete uses request type "1" and the clicked record's master key; the reply is
                // only read as a plain ResponseContent.
                manageRiskRequest.setRequestType("1");
                manageRiskRequest.setMasterKey(businessRiskVO.getMasterKey());
                sendRequest(manageRiskRequest, ResponseContent.class);
            }
        });
        // The cancel button does nothing beyond the dialog's default dismiss, so no request is
        // sent.
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();


    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent responseContent) {
        // A delete reply reloads the list; list responses go to the base class as usual.
        if (request instanceof EnterpriseRiskManageRequest) {
            refresh();
        } else {
            super.onResponse(request, responseContent);
        }
    }
}
