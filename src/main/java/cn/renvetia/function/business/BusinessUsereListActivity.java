/*
 * Shows the users who follow a business intention in a grid, and lets the intention's manager add
 * followers. toolBar reads the intention from the intent bundle, builds the list request and sends
 * it. Each list reply replaces the adapter and focusVOList. The manager's add icon seeds
 * DataKeeper with the current followers and opens the address book. On return, only newly chosen
 * user ids go out in a follow-manage request, and its success triggers a fresh list load.
 */
package cn.renvetia.function.business;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;

import cn.telvobex.feep.addressbook.AddressBookActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessFocusAdapter;
import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFocusUserListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProFocusUserListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GridRefreshBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 关注人员列表
 */
public class BusinessUsereListActivity extends BaseYqActivity {

    /**
     * Compared with the logged-in user's id to decide whether the add icon appears.
     */
    private String managerId;
    private String projectType;
    private String intentionId;
    /**
     * Current followers: taken from the bundle at first, then replaced by each list reply, and
     * used to tell new picks apart from existing ones.
     */
    private List<BusinessFocusVO> focusVOList;
    /**
     * Built once in toolBar and reused by pull-to-refresh and by the reload after a follow change.
     */
    EnterpriseProFocusUserListRequest listRequest;
    private BusinessFocusAdapter focusAdapter;
    private GridRefreshBinding binding;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contacts come from DataKeeper under this activity's hashCode, the same key passed as
        // data_keep when the address book was opened.
        if (requestCode == 10086 && resultCode == AddressBookActivity.RESULT_SELECTED) {
            List<Contact> contacts = (List<Contact>) DataKeeper.getInstance().getKeepDatas(hashCode());
            List<String> oldFocusId = new ArrayList<>();
            List<String> newFocusId = new ArrayList<>();
            StringBuilder builder = new StringBuilder();

            if (CommonUtil.nonEmptyList(contacts)) {
                if (focusVOList != null) {
                    for (int i = 0; i < focusVOList.size(); i++) {
                        oldFocusId.add(focusVOList.get(i).getFocusUserId());
                    }
                }
                for (int i = 0; i < contacts.size(); i++) {
                    newFocusId.add(contacts.get(i).userId);
                }
                // Keeps only ids that are not already following; for example, old u1,u2 and picked
                // u2,u3 leave u3, which is sent as u3 with a trailing comma. Users left out of the
                // pick are not removed here.
                newFocusId.removeAll(oldFocusId);
                for (int i = 0; i < newFocusId.size(); i++) {
                    builder.append(newFocusId.get(i)).append(",");
                }

                // Sends no request when nothing new was picked.
                if (!TextUtils.isEmpty(builder.toString())) {
                    binding.refreshLayout.setRefreshing(true);
                    // A timer clears the spinner after one second, whenever the request itself
                    // finishes.
                    Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> binding.refreshLayout.setRefreshing(false));

                    EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
                    request.setIntentionId(intentionId);
                    request.setProjectType(projectType);
                    request.setFocusUsers(builder.toString());
                    request.setRequestType("0");
                    sendRequest(request, ResponseContent.class);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_user_list_activity);
        binding.refreshLayout.setColorSchemeResources(R.color.defaultColorAccent);
        // Pull-to-refresh resends the list request and hides the spinner after one second.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(listRequest, EnterpriseProFocusUserListResponse.class);
                Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> binding.refreshLayout.setRefreshing(false));
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_focus_people));

        // Reads the bundle keys managerId, projectType, id and focusVOList; without a bundle, the
        // list request goes out with no intention fields.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        listRequest = new EnterpriseProFocusUserListRequest();
        if (bundle != null) {
            managerId = bundle.getString("managerId");
            projectType = bundle.getString("projectType");
            intentionId = bundle.getString("id");
            focusVOList = (List<BusinessFocusVO>) bundle.getSerializable("focusVOList");

            listRequest.setProjectType(projectType);
            listRequest.setIntentionId(intentionId);
        }
        sendRequest(listRequest, EnterpriseProFocusUserListResponse.class);

        // Captured so the key used to open the picker matches the key read in onActivityResult.
        final int hashCode = hashCode();
        if (TextUtils.equals(managerId, CoreZygote.getLoginUserServices().getUserId())) {
            toolbar.setRightIcon(getResources().getDrawable(R.drawable.yq_icon_add));
            toolbar.setRightImageClickListener(v -> {
                if (CommonUtil.nonEmptyList(focusVOList)) {
                    List<String> oldFocusId = new ArrayList<>();
                    for (int i = 0; i < focusVOList.size(); i++) {
                        oldFocusId.add(focusVOList.get(i).getFocusUserId());
                    }
                    List<Contact> contactList = CoreZygote.getContactServices().queryContacts(oldFocusId);
                    if (CommonUtil.nonEmptyList(contactList)) {
                        // Seeds the picker with the existing followers; the key is cleared when
                        // there are none, so no earlier selection lingers.
                        DataKeeper.getInstance().keepDatas(hashCode, contactList);
                    } else {
                        DataKeeper.getInstance().removeKeepData(hashCode);
                    }
                    if (CommonUtil.nonEmptyList(contactList)) {
                        for (int i = 0; i < contactList.size(); i++) {
                            FunctionManager.getInstance().addUserId(contactList.get(i).userId);
                        }
                    }
                } else {
                    DataKeeper.getInstance().removeKeepData(hashCode);
                }
                FRouter.build(this, "/addressBook/list")
                        .withBool("except_self", true)
                        .withBool("select_mode", true)
                        .withInt("data_keep", hashCode)
                        .withString("address_title", getString(R.string.em_title_select_contact))
                        .requestCode(10086)
                        .go();
            });
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);

        if (request instanceof EnterpriseMyFollowManageRequest) {
            // After a follow change, reloads the list so the new followers appear.
            sendRequest(listRequest, EnterpriseProFocusUserListResponse.class);
        } else {
            // Any other success is treated as the list reply; a new adapter is set each time.
            EnterpriseProFocusUserListResponse listResponse = (EnterpriseProFocusUserListResponse) response;
            focusAdapter = new BusinessFocusAdapter(this);
            focusAdapter.setItems(listResponse.getList());
            binding.gridView.setAdapter(focusAdapter);

            // Kept so the next pick is compared against the latest followers.
            focusVOList = listResponse.getList();
        }
    }
}
