/*
 * Shows one risk record. The id from the intent drives an EnterpriseRiskQueryRequest, and the
 * response is bound into the layout. The record's attachments, if any, are shown through a
 * NetworkAttachmentListFragment; otherwise the attachment block is hidden. The level string from
 * the intent picks the colour of both the header strip and the toolbar.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.protocol.business.EnterpriseRiskQueryRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskQueryResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EnterpriseRiskItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 重点风险事件详情
 */

public class BusinessRiskDetailActivity extends BaseYqActivity {

    /**
     * The request is built from the intent's id; its response is kept so loadAttachments can read
     * the attachment list.
     */
    private EnterpriseRiskQueryRequest queryRequest;
    private EnterpriseRiskQueryResponse queryResponse;

    private EnterpriseRiskItemBinding binding;

    /**
     * These keys are shared by createIntent, which writes the extras, and by onCreate and toolBar,
     * which read them.
     */
    private static String idKey = "id";
    private static String levelKey = "level";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_risk_detail_activity);

        queryRequest = new EnterpriseRiskQueryRequest(getIntent().getStringExtra(idKey));
        sendRequest(queryRequest, EnterpriseRiskQueryResponse.class);

        // "高", "中" and "低" map to the height, among and low colours; any other string leaves the
        // default background. The level extra must be non-null, because a switch on a null String
        // throws NullPointerException.
        switch (getIntent().getStringExtra(levelKey)) {
            case "高":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_height));
                break;
            case "中":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_among));
                break;
            case "低":
                binding.llSecond.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_low));
                break;
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_risk_detail));
        // Uses the same level-to-colour mapping as onCreate, so the toolbar matches the llSecond
        // strip.
        switch (getIntent().getStringExtra(levelKey)) {
            case "高":
                toolbar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_height));
                break;
            case "中":
                toolbar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_among));
                break;
            case "低":
                toolbar.setBackgroundColor(getResources().getColor(R.color.yq_risk_level_low));
                break;
        }
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        queryResponse = (EnterpriseRiskQueryResponse) response;
        binding.setRiskQuery(queryResponse);
        // A null or empty attachment list hides both the attachment block and its divider, so no
        // empty section is shown.
        if (queryResponse.getAttaList() != null && queryResponse.getAttaList().size() != 0) {
            loadAttachments();
        } else {
            binding.llFirst.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        }
        // Forces the binding to apply now, instead of at the next frame, so the views show the
        // response at once.
        binding.executePendingBindings();

    }

    /**
     * Each BusinessFileVO becomes a NetworkAttachment. Its id is the MD5 of the URL path, so two
     * entries with the same URL get the same id; its type comes from FileIconResolver. The list
     * then replaces whatever is in home_file_wrap.
     */
    private void loadAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        for (BusinessFileVO vo : queryResponse.getAttaList()) {
            Attachment attachment = new NetworkAttachment();
            attachment.setId(CommonUtil.getMD5(vo.getAttaUrlPath()));
            attachment.name = vo.getAttaName();
            attachment.path = vo.getAttaUrlPath();
            attachment.type = FileIconResolver.resolveType(vo.getAttaType());

            attachments.add(attachment);
        }

        NetworkAttachmentListFragment fragment = NetworkAttachmentListFragment.newInstance(attachments, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.home_file_wrap, fragment).show(fragment).commit();
    }

    /**
     * The level should be one of the three strings the colour switches know, and not null.
     */
    public static Intent createIntent(Context context, String id, String level) {
        Intent intent = new Intent(context, BusinessRiskDetailActivity.class);
        intent.putExtra(idKey, id);
        intent.putExtra(levelKey, level);
        return intent;
    }
}
