/*
 * Shows basic information for one project and lets the user toggle following it. newIntent passes
 * a BusinessMyFollowVO under "vo"; onCreate reads it, requests the project's basic info by project
 * type and id, and binds the current follow flag. cancleFollow flips the flag on that object,
 * posts a FollowProjectEvent with the new value, and sends a manage request. When any successful
 * response other than the basic-info one arrives, the binding is refreshed from the flag.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseProjectBinding;

import org.greenrobot.eventbus.EventBus;

import ui.image.StatusImageBinder;

public class BusinessBaseInfoActivity extends BaseYqActivity  {

    public static Intent newIntent(Context context, BusinessMyFollowVO item) {
        Intent intent = new Intent(context, BusinessBaseInfoActivity.class);
        // The item must be Parcelable, because onCreate reads it back with getParcelableExtra.
        intent.putExtra("vo", item);
        return intent;
    }

    private EnterpriseProjectBinding binding;
    BusinessMyFollowVO followItem;


    /**
     * 关注或者取消点击事件
     */
    public void cancleFollow(View view) {

        EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
        request.setProjectType(followItem.getProjecttype());


        // A flag of "1" flips to "0" and the request type is set to "1". Any other value flips the
        // flag to "1" and sets the request type to "0". The local flag and the EventBus event both
        // change before the request is sent.
        if (StringUtils.isEqual(followItem.getIsFollow(), "1")) {

            followItem.setIsFollow("0");
            EventBus.getDefault().post(new FollowProjectEvent("0"));
            request.setRequestType("1");
        } else {
            followItem.setIsFollow("1");
            EventBus.getDefault().post(new FollowProjectEvent("1"));
            request.setRequestType("0");
        }
        request.setIntentionId(followItem.getId());

        sendRequest(request, CommonResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_base_info_activity);
        // Depends on the "vo" extra that newIntent puts on the intent; the steps below dereference
        // followItem right away.
        followItem = getIntent().getParcelableExtra("vo");
        EnterpriseProjectBasicInfoRequest request = new EnterpriseProjectBasicInfoRequest();
        request.setProjectType(followItem.getProjecttype());
        request.setIntentionId(followItem.getId());
        sendRequest(request, EnterpriseProjectBasicInfoResponse.class);

        // The binding's projectName variable receives the follow flag, not a project name.
        binding.setProjectName(followItem.isFollow);

        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(YQToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle(getString(R.string.business_base_info));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseProjectBasicInfoRequest) {
            EnterpriseProjectBasicInfoResponse resp = (EnterpriseProjectBasicInfoResponse) response;
            binding.setProjectInfo(resp);

            String projectType = resp.getProjectType();
            String iconUrl = null;
            // The icon URL is the session's server address with the relative icon path appended.
            // When the path is empty, null is passed to the image binder.
            if (!TextUtils.isEmpty(resp.getProjectXingzhiIcon())) {
                iconUrl = CoreZygote.getSession().getServerAddress() + resp.getProjectXingzhiIcon();
            }
            StatusImageBinder.bindBusinessImage(this, binding.logoImage, projectType,iconUrl);
            binding.executePendingBindings();
        }else{

            binding.setProjectName(followItem.getIsFollow());
            binding.executePendingBindings();
        }
    }
}
