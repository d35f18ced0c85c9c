/*
 * Lists the contacts of one project, chosen by the type and id arguments, and lets the user delete
 * a contact or open it. createAdapter keeps the adapter and registers this fragment as both its
 * long-click and its call listener. A long click asks for confirmation and then sends an
 * EnterpriseProConManageRequest; onResponse tells that reply apart from list replies by the
 * request's class and reloads the list. A ContactAddEvent on the default EventBus, subscribed
 * between onCreate and onDestroy, also reloads it. A call tap opens BusinessContactAddActivity
 * with the contact and a BusinessMyFollowVO rebuilt from the arguments.
 */
package cn.renvetia.function.business;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessContactAdapter;
import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.ContactAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProConInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProConInfoListResponse;
import cn.renvetia.model.protocol.business.EnterpriseProConManageRequest;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 联系人列表
 */
public class ContactListFragment extends BaseListFragment implements BusinessContactAdapter.OnContactLongClickListener, BusinessContactAdapter.OnContactCallListener {
    private EnterpriseProConInfoListRequest contactRequest;
    private EnterpriseProConInfoListResponse contactResponse;
    /**
     * Package-private and set only in createAdapter, where this fragment is attached as its
     * long-click and call listener.
     */
    BusinessContactAdapter contactAdapter;

    private static String TYPE_KEY = "type";
    private static String ID_KEY = "id";

    public static ContactListFragment newInstance(String type, String id) {
        ContactListFragment fragment = new ContactListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        contactAdapter = new BusinessContactAdapter(getActivity());
        contactAdapter.setOnContactLongClickListener(this);
        contactAdapter.setOnContactCallListener(this);
        return contactAdapter;
    }

    @Override
    public RequestContent getRequest() {
        // Created once and reused; the intention id and project type come from the arguments
        // stored by newInstance.
        if (contactRequest == null) {
            contactRequest = new EnterpriseProConInfoListRequest();
            contactRequest.setIntentionId(getArguments().getString(ID_KEY));
            contactRequest.setProjectType(getArguments().getString(TYPE_KEY));
        }
        return contactRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseProConInfoListResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus stops delivering ContactAddEvent once
        // the fragment is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新回调
     */
    @Subscribe
    public void onEvent(ContactAddEvent event) {
        refresh();
    }

    @Override
    public List parseList(ResponseContent content) {
        contactResponse = (EnterpriseProConInfoListResponse) content;
        return contactResponse.getList();
    }

    /**
     * 删除联系人
     *
     * @param contact 联系人
     */
    @Override
    public void onContactLongClick(BusinessContactVO contact) {
        // Nothing is sent unless the user presses the positive button; the negative button's
        // listener is empty, so cancelling only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage("确认删除吗？")
                .setTitle("提示")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EnterpriseProConManageRequest request = new EnterpriseProConManageRequest();
                        // Sent with request type "1" and the contact's id; the reply is routed to
                        // onResponse below, which reloads the list instead of parsing the reply as
                        // a page of contacts.
                        request.setRequestType("1");
                        request.setContactId(contact.getContactId());
                        // ResponseContent.class is passed as the reply type because the body is
                        // never read; only the reply's arrival matters to onResponse.
                        sendRequest(request, ResponseContent.class);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    /**
     * 联系人详情
     *
     * @param vo
     */
    @Override
    public void onContactCall(BusinessContactVO vo) {
        // The activity takes a BusinessMyFollowVO, so one is built here holding only the id and
        // project type this fragment was created with; no other fields are set on it.
        BusinessMyFollowVO followVo = new BusinessMyFollowVO();
        followVo.setId(getArguments().getString(ID_KEY));
        followVo.setProjecttype(getArguments().getString(TYPE_KEY));
        getActivity().startActivity(BusinessContactAddActivity.newContactIntent(getActivity(),
                followVo, vo));

    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        // Replies are told apart by the class of their request: the delete reply triggers refresh,
        // and every other reply, such as a list page, goes to the base handling.
        if (request instanceof EnterpriseProConManageRequest) {
            refresh();
        } else {
            super.onResponse(request, response);
        }
    }
}
