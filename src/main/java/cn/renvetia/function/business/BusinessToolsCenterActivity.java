/*
 * Provides a two-pane screen for browsing tools by type. onCreate puts a ToolsTypeListFragment
 * into content1. When a type is reported through onToolsTypeClick, the type id is set on a single
 * shared request and the request is sent. Each successful response is turned into a
 * NetworkAttachmentListFragment in content2, which replaces the previous list.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.adapter.BusinessToolsTypeAdapter.OnToolsTypeClickListener;
import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.renvetia.model.entity.business.BusinessToolsVO;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsListRequest;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.DoubleFrameLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class BusinessToolsCenterActivity extends BaseYqActivity implements OnToolsTypeClickListener {

    /**
     * One request object is reused for every type click; only its request type changes between
     * sends.
     */
    EnterpriseInvesToolsListRequest request = new EnterpriseInvesToolsListRequest();

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessToolsCenterActivity.class);
    }

    @Override
    public void onToolsTypeClick(BusinessToolsTypeVO vo) {
        // The request type must be set before sending, because the list that comes back depends on
        // it.
        request.setRequestType(vo.getToolsTypeId());
        sendRequest(request, EnterpriseInvesToolsListResponse.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoubleFrameLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_file_center_activity);
        // The layout, shared with the files screen, holds both toolbars: this screen shows the FE one.
        findViewById(R.id.yq_toolBar).setVisibility(View.GONE);

        // Only the type list is added here; content2 stays empty until the first type is clicked
        // and its response arrives.
        ToolsTypeListFragment fragment = ToolsTypeListFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.content1,
                fragment).commit();

    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Uses the "app_title" extra when it is present and non-empty, and falls back to "招商工具"
        // otherwise; newIntent never sets the extra.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                "招商工具" : getIntent().getStringExtra("app_title"));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseInvesToolsListRequest) {
            EnterpriseInvesToolsListResponse toolsResponse = (EnterpriseInvesToolsListResponse) response;

            List<Attachment> attachments = new ArrayList<>();
            for (BusinessToolsVO vo : toolsResponse.getList()) {
                Attachment attachment = new NetworkAttachment();
                attachment.setId(vo.getId());
                attachment.name = vo.getFileName();
                attachment.path = vo.getDownloadUrl();
                attachment.type = FileIconResolver.resolveType(vo.getFileType());
                attachments.add(attachment);
            }

            NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(attachments, null);
            // replace() swaps out the previous type's list, so only the most recently loaded type
            // is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.content2, fragment).show(fragment).commit();

        }
    }
}
