/*
 * Shows a followed project's basic information and lets the user follow or unfollow it. onCreate
 * reads the BusinessMyFollowVO from the "vo" extra, requests the base-info list and binds the
 * current follow flag. onRequestSuccess tells responses apart by request class: a base-info reply
 * fills the header and list, and any other reply, in practice the follow toggle, rebinds the flag.
 * cancleFollow changes the local flag and posts FollowProjectEvent before it sends the request, so
 * the screen and subscribers update before the server replies.
 */
package cn.renvetia.project.ga;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.ga.GaProjectBaseInfoRequest;
import cn.renvetia.model.protocol.ga.GaProjectBaseInfoResponse;
import cn.renvetia.project.ga.adapter.BaseInfoAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.GaBusinessBaseInfoBinding;
import ui.image.StatusImageBinder;

import org.greenrobot.eventbus.EventBus;

public class GaBusinessBaseInfoActivity extends BaseYqActivity {

    /**
     * The VO travels as a Parcelable extra under "vo", and onCreate reads it back under that key.
     */
    public static Intent createIntent(Context context, BusinessMyFollowVO tags) {
        Intent intent = new Intent(context, GaBusinessBaseInfoActivity.class);
        intent.putExtra("vo", tags);
        return intent;
    }

    private GaBusinessBaseInfoBinding binding;
    BusinessMyFollowVO followVo;
    BaseInfoAdapter adapter;

    /**
     * The flag flips: "1" becomes "0" and is sent as request type "1" (unfollow), while any other
     * value, null included, becomes "1" and is sent as request type "0" (follow).
     */
    public void cancleFollow(View view) {
        EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
        request.setProjectType(followVo.getProjecttype());

        if (StringUtils.isEqual(followVo.getIsFollow(), "1")) {
            followVo.setIsFollow("0");
            EventBus.getDefault().post(new FollowProjectEvent("0"));
            request.setRequestType("1");// 取消关注
        } else {
            followVo.setIsFollow("1");
            EventBus.getDefault().post(new FollowProjectEvent("1"));
            request.setRequestType("0");// 关注
        }
        request.setIntentionId(followVo.getId());
        sendRequest(request, CommonResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created before the adapter is attached and before any response arrives,
        // because onRequestSuccess writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.yq_ga_bus_base_info_activity);

        adapter = new BaseInfoAdapter(this);
        binding.listView.setAdapter(adapter);

        // The VO must be present, because the next lines read its project type and ID without a
        // null check.
        followVo = getIntent().getParcelableExtra("vo");
        GaProjectBaseInfoRequest request = new GaProjectBaseInfoRequest();
        request.setProjectType(followVo.getProjecttype());
        request.setIntentionId(followVo.getId());
        sendRequest(request, GaProjectBaseInfoResponse.class);

        // The flag is read here through the isFollow field, while onRequestSuccess reads it
        // through getIsFollow().
        binding.setKeyword(followVo.isFollow);
        binding.executePendingBindings();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_base_info));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof GaProjectBaseInfoRequest) {
            GaProjectBaseInfoResponse rsp = (GaProjectBaseInfoResponse) response;

            // The header binds the VO passed in, and only the list rows come from the response.
            binding.setBusinessMyFollow(followVo);
            StatusImageBinder.bindBusinessImage(this, binding.ivIcon, followVo.getProjecttype(), followVo.projectXingzhiIcon);
            adapter.replaceItems(rsp.getList());
            binding.executePendingBindings();
        } else {
            // This branch handles every success that is not the base-info request. After a toggle,
            // it shows the flag that cancleFollow already flipped.
            binding.setKeyword(followVo.getIsFollow());
            binding.executePendingBindings();
        }
    }
}
