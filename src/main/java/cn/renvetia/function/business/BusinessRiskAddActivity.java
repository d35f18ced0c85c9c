/*
 * Provides the form for adding a risk record, with attachments. On creation it sends an
 * EnterpriseRiskRefListRequest and caches the response; the two bottom-sheet pickers build their
 * rows from the source and risk-level lists in that cache. Three text fields show live character
 * counts. The toolbar's save text runs validateInput and then presenter.save(); the presenter is a
 * RiskFormSaver that receives this activity as its RiskFormView, and the getters below expose the
 * field values. Attachment picks come back under request code 100 and go to the presenter, and
 * they are kept so the picker reopens with the same selection.
 */
package cn.renvetia.function.business;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.renvetia.base.NotTranslucentBarYQActivity;
import cn.renvetia.function.business.callback.AttachmentSaver;
import cn.renvetia.function.business.callback.RiskFormView;
import cn.renvetia.function.business.presenter.RiskFormSaver;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.business.BusinessSourceVO;
import cn.renvetia.model.entity.eventbus.RiskAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListRequest;
import cn.renvetia.model.protocol.business.EnterpriseRiskRefListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;
import cn.renvetia.util.LoadingDialog;
import cn.renvetia.view.BottomSheetBuilder;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessRiskAddBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class BusinessRiskAddActivity extends NotTranslucentBarYQActivity implements RiskFormView {

    /**
     * Declared as the AttachmentSaver interface but always built as a RiskFormSaver in onCreate;
     * save() and onFilesPicked() are the only calls made on it.
     */
    private AttachmentSaver presenter;

    private BusinessRiskAddBinding binding;

    /**
     * The response stays null until the reference-list request succeeds; both pickers return
     * without showing anything while it is null.
     */
    private EnterpriseRiskRefListRequest riskRefRequest;
    private EnterpriseRiskRefListResponse riskRefResponse;

    /**
     * Kept as fields so each row's click listener can dismiss its own sheet, and so onDestroy can
     * close a sheet that is still open.
     */
    private Dialog sourceDialog;
    private Dialog riskLevelDialog;

    /**
     * Null until the first successful pick; fed back into AttachmentPicker.start so earlier
     * choices show as already selected.
     */
    protected List<String> localFiles;
    protected List<NetworkAttachment> networkFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_bus_risk_add_activity);
        // The "vo" extra is the one createIntent writes; the attachment list view is handed to the
        // presenter along with it.
        presenter = new RiskFormSaver(this, this, (BusinessMyFollowVO) getIntent().getParcelableExtra("vo"),
                binding.attachmentList);

        if (riskRefRequest == null) {
            riskRefRequest = new EnterpriseRiskRefListRequest();
        }
        // The reply arrives in onRequestSuccess, which stores it as riskRefResponse.
        sendRequest(riskRefRequest, EnterpriseRiskRefListResponse.class);

        // Only afterTextChanged does work: it writes the current length into labelText4, so typing
        // "abc" shows 3. The other two watchers do the same for editText2 → labelText5 and
        // editText3 → labelText6.
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.labelText4.setText(String.valueOf(s.length()));
            }
        });
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.labelText5.setText(String.valueOf(s.length()));
            }
        });

        binding.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.labelText6.setText(String.valueOf(s.length()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sheet still showing when the activity is destroyed would outlive its window, so any
        // open sheet is dismissed here.
        if (sourceDialog != null && sourceDialog.isShowing()) {
            sourceDialog.dismiss();
        }
        if (riskLevelDialog != null && riskLevelDialog.isShowing()) {
            riskLevelDialog.dismiss();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_risk_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save runs only after validation passes, and the save text is then made
                // unclickable so repeated taps cannot start a second save while the first is
                // running.
                if (validateInput()) {
                    presenter.save();
                    toolbar.setRightTextClickable(false);
                }
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismissQuietly();
        }
        finish();
        RiskAddEvent event = new RiskAddEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public String getSourceId() {
        // Returns the refId of the chosen source, not its display name, because the picker writes
        // the row's tag into labelText3; the result is an empty string until a source is picked.
        return binding.labelText3.getText().toString();
    }

    @Override
    public String getRiskExplain() {
        return binding.editText1.getText().toString();
    }

    @Override
    public String getEffectContent() {
        return binding.editText2.getText().toString();
    }

    @Override
    public String getRiskLevel() {
        // Returns the refId of the chosen risk level, which showType2 writes into labelText2.
        return binding.labelText2.getText().toString();
    }

    @Override
    public String getMeasure() {
        return binding.editText3.getText().toString();
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof EnterpriseRiskRefListRequest) {
            riskRefResponse = (EnterpriseRiskRefListResponse) response;
        } else {
            finish();
        }
    }

    public void addAttachment(View view) {
        // Request code 100 is the value onActivityResult checks before it handles the result.
        AttachmentPicker.start(this, localFiles /*已选中的本地文件路径, 已选中的网络文件 */, networkFiles, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter receives the raw result first. The two lists are then stored for the next
        // picker launch, and the label counts only local files: three local paths give "(已选3)".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            presenter.onFilesPicked(data);
            localFiles = data.getStringArrayListExtra("extra_local_file");
            networkFiles = data.getParcelableArrayListExtra("extra_network_file");
            binding.labelText1.setText("(已选" + localFiles.size() + ")");
        }
    }

    @Override
    public void onSaveFailed() {
        toolbar.setRightTextEnabled(true);
    }

    /**
     * Adds one row per source in the cached response; each row shows refName and carries refId as
     * its tag. Tapping a row writes that refId into labelText3 and closes the sheet. Each call
     * builds a new dialog and replaces the sourceDialog reference with it.
     */
    public void showType(View v) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        if (riskRefResponse == null) {
            return;
        }
        List<BusinessSourceVO> sources = riskRefResponse.getSourceList();
        for (BusinessSourceVO sourceVO : sources) {
            View view = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
            TextView tv = (TextView) view.findViewById(R.id.item);
            tv.setTag(sourceVO.getRefId());
            tv.setText(sourceVO.getRefName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.labelText3.setText((String) v.getTag());
                    sourceDialog.dismiss();
                }
            });
            layout.addView(view);
        }
        sourceDialog = new BottomSheetBuilder(this).build(layout);
        sourceDialog.show();
    }

    /**
     * Works like showType, but over the risk-level list, and writes the chosen refId into
     * labelText2.
     */
    public void showType2(View v) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.yq_com_buttom_sheet_layout, null);
        if (riskRefResponse == null) {
            return;
        }
        List<BusinessRiskLevelVO> sources = riskRefResponse.getRiskLevelList();
        for (BusinessRiskLevelVO sourceVO : sources) {
            View view = LayoutInflater.from(this).inflate(R.layout.yq_com_sheet_text_item, null);
            TextView tv = (TextView) view.findViewById(R.id.item);
            tv.setText(sourceVO.getRefName());
            tv.setTag(sourceVO.getRefId());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.labelText2.setText((String) v.getTag());
                    riskLevelDialog.dismiss();
                }
            });
            layout.addView(view);
        }
        riskLevelDialog = new BottomSheetBuilder(this).build(layout);
        riskLevelDialog.show();
    }

    /**
     * Checks run in the order source, description (editText1), risk level; the first empty one
     * shows a toast and stops the check. The effect and measure fields are optional.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(binding.labelText3.getText().toString())) {
            ToastUtils.showToast("请选择信息来源");
            return false;
        }
        if (StringUtils.isEmpty(binding.editText1.getText().toString())) {
            ToastUtils.showToast("请输入描述信息");
            return false;
        }
        if (StringUtils.isEmpty(binding.labelText2.getText().toString())) {
            ToastUtils.showToast("请选择风险级别");
            return false;
        }
        return true;
    }

    /**
     * Puts the record under the "vo" key that onCreate reads back as a parcelable.
     */
    public static Intent createIntent(Context context, BusinessMyFollowVO vo) {
        Intent intent = new Intent(context, BusinessRiskAddActivity.class);
        intent.putExtra("vo", vo);
        return intent;
    }

}
