/*
 * Adds or edits a contact of a followed project. onCreate fills the form when a "contact" extra is
 * present and caps the company field at 20 characters. The toolbar save text runs submit, which
 * checks the fields in a fixed order and sends an EnterpriseProConManageRequest, either as an add
 * or, when a contact is present, as an edit of that contact id. Any successful reply posts
 * ContactAddEvent and closes the screen. Both factories supply the follow under "vo", and submit
 * reads its id and project type.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.core.common.utils.FEClickUtil;
import cn.telvobex.feep.core.common.utils.PhoneModifyUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.eventbus.ContactAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseProConManageRequest;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.EditFormBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人的新增与编辑
 *
 */

public class BusinessContactAddActivity extends BaseYqActivity {

    /**
     * Holds the latest tip dialog from showTip so onDestroy can dismiss it; each new tip replaces
     * the earlier one in this field.
     */
    ConfirmDialog dialog;

    EditFormBinding binding;

    /**
     * Non-null means edit mode; it is read once in onCreate and used by submit to choose the
     * request type.
     */
    BusinessContactVO contact;

    public static Intent newIntent(Context context, BusinessMyFollowVO follow) {
        Intent intent = new Intent(context, BusinessContactAddActivity.class);
        intent.putExtra("vo", follow);
        return intent;
    }

    public static Intent newContactIntent(Context context, BusinessMyFollowVO follow,BusinessContactVO vo) {
        Intent intent = new Intent(context, BusinessContactAddActivity.class);
        intent.putExtra("vo", follow);
        intent.putExtra("contact",vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EditFormBinding) DataBindingUtil.setContentView(this, R.layout.yq_bus_contact_add_activity);

        contact = getIntent().getParcelableExtra("contact");
        // The form is filled before the watcher is attached, so a long stored company name is not
        // cut or warned about here.
        if (null != contact){
            binding.etFourth.setText(contact.getContactName());
            binding.etThird.setText(contact.getContactPhone());
            binding.etFifth.setText(contact.getOfficePhone());
            binding.etFirst.setText(contact.getContactCompany());
            binding.etSecond.setText(contact.getContactEmail());
            binding.etSixth.setText(contact.getContactPosition());
        }

        binding.etFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 21 or more characters the text is cut to its first 20 and the cursor is moved
                // to the end. Example: pasting 25 characters keeps characters 0-19. The setText
                // call re-enters this method with length 20, which fails the check, so there is no
                // loop.
                if (s.length() >= 21) {
                    MessageDialog.Builder signleDialog = new MessageDialog.Builder(BusinessContactAddActivity.this);
                    signleDialog.setTitle("温馨提示");
                    signleDialog.setMessage("输入的公司名过长，应控制在20个字以内");
                    MessageDialog dialog = signleDialog.build();
                    dialog.show();
                    binding.etFirst.setText(s.subSequence(0, 20));
                    binding.etFirst.setSelection(20);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.business_contact_add));
        toolbar.setRightText(getResources().getString(R.string.yq_save));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        // Taps that FEClickUtil reports as repeats for the save view with a 1500 window are
        // ignored, so quick double taps do not send twice.
        toolbar.setRightTextClickListener(v -> {
            if (FEClickUtil.isFastDoubleClick(toolbar.getRightTextView(), 1500)) {
                return;
            }

            submit();
        });
    }

    /**
     * 保存按钮点击方法
     */
    private void submit() {

        EnterpriseProConManageRequest request = new EnterpriseProConManageRequest();
        String contactPhoneStr = binding.etThird.getText().toString();
        //电话号码  固定电话
        String phoneStr = binding.etFifth.getText().toString();
        //邮箱
        String emailStr = binding.etSecond.getText().toString();
        // Checks run in this order and stop at the first failure: name, mobile and company for
        // emptiness, then mobile, office phone and email for format. Position has no check.
        if (StringUtils.isEmpty(binding.etFourth.getText().toString())) {
            showTip("请输入联系人姓名");
            return;
        }

        if (StringUtils.isEmpty(binding.etThird.getText().toString())) {
            showTip("请输入联系人手机号码");
            return;
        }
        if (StringUtils.isEmpty(binding.etFirst.getText().toString())) {
            showTip("请输入联系人公司名称");
            return;
        }
        if (!PhoneModifyUtil.isRightPhoneNum(contactPhoneStr)) {
            this.showTip(this.getResources().getString(R.string.input_success_phone));
            return;
        }

        if (!PhoneModifyUtil.isRightOfficeTelNum(phoneStr)) {
            this.showTip(this.getResources().getString(R.string.input_success_tel_number));
            return;
        }
        if (!PhoneModifyUtil.isRightEmailAddress(emailStr)) {
            this.showTip(this.getResources().getString(R.string.input_success_email));
            return;
        }

        // An existing contact makes this a type "2" request carrying its contact id; otherwise
        // type "0" creates a new contact.
        if (contact != null){
            request.setRequestType("2");
            request.setContactId(contact.getContactId());
        }else {
            request.setRequestType("0");
        }

        request.setContactName(binding.etFourth.getText().toString());
        request.setContactPhone(binding.etThird.getText().toString());
        request.setOfficePhone(binding.etFifth.getText().toString());
        request.setContactCompany(binding.etFirst.getText().toString());
        request.setContactEmail(binding.etSecond.getText().toString());
        request.setContactPosition(binding.etSixth.getText().toString());
        // Both factories put the follow under "vo", and its id and project type link the contact
        // to the project.
        BusinessMyFollowVO follow = getIntent().getParcelableExtra("vo");
        request.setIntentionId(follow.getId());
        request.setProjectType(follow.getProjecttype());

        this.sendRequest(request, CommonResponse.class);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestContent, ResponseContent responseContent) {
        super.onRequestSuccess(requestContent, responseContent);
        // Only one kind of request is sent from this screen, so every success is treated as a
        // saved contact.
        ContactAddEvent event = new ContactAddEvent();
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * 显示提示弹框
     *
     * @param content 显示内容
     */
    public void showTip(String content) {
        // Skips the dialog while the activity is finishing.
        if (!this.isFinishing()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(null);
            builder.setMessage(content);
            builder.setPositiveButton(R.string.permission_text_i_know, (ConfirmDialog.Listener) null);
            // Not cancelable, so the tip closes only through its button.
            builder.setCancelable(false);
            dialog = builder.build();
            dialog.show();
        }
    }
}
