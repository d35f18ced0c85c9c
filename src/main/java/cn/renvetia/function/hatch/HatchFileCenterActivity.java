/*
 * Lists project files, grouped by type. onCreate places a type fragment in content1. When a type
 * is reported through onSelected, a file list request is sent for this project and that status.
 * Its response is turned into network attachments and shown in a fresh list fragment in content2.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.NetworkAttachmentListFragment;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.FileTypeAdapter;
import cn.renvetia.model.entity.vo.YQFileVO;
import cn.renvetia.model.protocol.hatch.HatchFileListRequest;
import cn.renvetia.model.protocol.hatch.HatchFileListResponse;
import cn.renvetia.model.protocol.hatch.HatchFileTypeListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.FrameLayoutBinding;

import app.cache.ListHolder;

import java.util.ArrayList;
import java.util.List;

public class HatchFileCenterActivity extends BaseYqActivity implements FileTypeAdapter.OnFileTypeSelectedListener {

    /**
     * One request instance is reused. onSelected overwrites all three of its fields before each
     * send.
     */
    HatchFileListRequest fileRequest = new HatchFileListRequest();

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, HatchFileCenterActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_file_center_activity);
        HatchFileTypeFragment typeFragment = HatchFileTypeFragment.newInstance();
        // The type fragment goes into content1. content2 stays empty until the first file list
        // response arrives.
        getSupportFragmentManager().beginTransaction().replace(R.id.content1, typeFragment).commit();
        ListHolder<Attachment> holder = new ListHolder<>();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_project_data));
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent responseContent) {
        super.onRequestSuccess(requestEvent, responseContent);
        // Only file list responses are handled here. Other responses go only to the superclass.
        if (requestEvent instanceof HatchFileListRequest) {

            HatchFileListResponse listResponse = (HatchFileListResponse) responseContent;
            List<Attachment> attachmentList = new ArrayList<>();
            for (YQFileVO fileVO : listResponse.getList()) {
                Attachment attachment = new NetworkAttachment();
                // The id is the MD5 of the file URL, so two entries with the same URL get the same
                // id.
                attachment.setId(CommonUtil.getMD5(fileVO.getAttaUrlPath()));
                // The display name joins the name and type with a dot. For example, "report" and
                // "pdf" become "report.pdf".
                attachment.name = fileVO.getAttaName() + "." + fileVO.getAttaType();
                attachment.path = fileVO.getAttaUrlPath();
                attachment.type = FileIconResolver.getFileType(fileVO.getAttaType());
                attachmentList.add(attachment);
            }
            NetworkAttachmentListFragment listFragment = NetworkAttachmentListFragment.newInstance(attachmentList, null);
            // Each response replaces the fragment in content2, so files of a previously selected
            // type are dropped.
            getSupportFragmentManager().beginTransaction().replace(R.id.content2, listFragment).show(listFragment).commit();
        }
    }


    @Override
    public void onSelected(HatchFileTypeListResponse.ListBean selectedItem) {
        // The master key is read from the intent each time. The search key is always sent empty.
        fileRequest.setMasterKey(getIntent().getStringExtra("id"));
        fileRequest.setStatusId(selectedItem.getStatusId());
        fileRequest.setSearchKey("");
        sendRequest(fileRequest, HatchFileListResponse.class);
    }
}
