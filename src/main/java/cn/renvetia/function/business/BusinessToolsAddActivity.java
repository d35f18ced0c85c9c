/*
 * Provides a form that saves through a ProjectFormSaver. On creation it sends an
 * EnterpriseRiskRefListRequest and caches the response. showType2 builds a bottom dialog of risk
 * levels from that cache and writes the chosen refId into contentText. The save text validates
 * that a level was chosen before it calls the presenter. Attachments are picked under request code
 * 100 and handed to the presenter. A successful save finishes the screen and posts a RiskAddEvent.
 */
package cn.renvetia.function.business;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.callback.SaveHandler;
import cn.renvetia.function.business.callback.SaveResultListener;
import cn.renvetia.function.business.presenter.ProjectFormSaver;
import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ScrollTextBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BusinessToolsAddActivity extends BaseYqActivity implements SaveResultListener {
    /**
     * Built as a ProjectFormSaver with this activity passed for both constructor arguments; it
     * reports back through onSaveSuccess.
     */
    private SaveHandler presenter;
    private EnterpriseRiskRefListRequest request;
    /**
     * Null until the reference-list request succeeds; showType2 does nothing while it is null.
     */
    private EnterpriseRiskRefListResponse response;
    private ScrollTextBinding binding;
    private Dialog riskLevelDialog;
    /**
     * Null until the first pick; passed back to AttachmentPicker.start so earlier choices stay
     * selected.
     */
    protected List<String> localFiles;
    protected List<NetworkAttachment> networkFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_tools_add_activity);

        presenter = new ProjectFormSaver(this, this);

        if (request == null) {
            request = new EnterpriseRiskRefListRequest();
        }
        sendRequest(request, EnterpriseRiskRefListResponse.class);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("添加招商工具");
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the risk form, the save text stays clickable after save() is called.
                if (validateInput()) {
                    presenter.save();
                }
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        // Closes any loading dialog, finishes the screen and posts a RiskAddEvent for EventBus
        // subscribers.
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismissQuietly();
        }
        finish();
        RiskAddEvent event = new RiskAddEvent();
        EventBus.getDefault().post(event);
    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseRiskRefListRequest) {
            this.response = (EnterpriseRiskRefListResponse) response;
        } else {
            finish();
        }
    }

    public void addAttachment(View view) {
        // The request code 100 must match the check in onActivityResult.
        AttachmentPicker.start(this, localFiles /*已选中的本地文件路径, 已选中的网络文件 */, networkFiles, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives the result first; the two lists are then stored for the next
        // picker launch, and the local-file count and paths are logged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            presenter.onFilesPicked(data);
            localFiles = data.getStringArrayListExtra("extra_local_file");
            networkFiles = data.getParcelableArrayListExtra("extra_network_file");
            Log.d("dd", "===" + localFiles.size() + "===" + localFiles.toString());
        }
    }

    /**
     * The null check comes before any views are built, so a tap before the reference list arrives
     * does nothing. Each risk level becomes a row that shows refName and carries refId as its tag;
     * tapping a row writes that refId into contentText and closes the dialog.
     */
    public void showType2(View v) {
        if (response == null) {
            return;
        }
        riskLevelDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        List<BusinessRiskLevelVO> sources = response.getRiskLevelList();
        for (BusinessRiskLevelVO sourceVO : sources) {
            View view = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
            TextView tv = (TextView) view.findViewById(R.id.item);
            tv.setText(sourceVO.getRefName());
            tv.setTag(sourceVO.getRefId());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.contentText.setText((String) v.getTag());
                    riskLevelDialog.dismiss();
                }
            });
            layout.addView(view);
        }
        riskLevelDialog.setContentView(layout);
        Window dialogWindow = riskLevelDialog.getWindow();
        // With Gravity.BOTTOM, lp.y is measured up from the bottom edge, so the sheet sits 20
        // pixels above the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        riskLevelDialog.show();
    }

    /**
     * The risk level in contentText is the only required field.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(binding.contentText.getText().toString())) {
            ToastUtils.showToast("请选择风险级别");
            return false;
        }
        return true;
    }

}
