/*
 * Password screen for the mobile key with two modes, chosen by the "type" intent extra. In mode 1
 * the old-password field is hidden, and a valid new password is returned to the caller as the
 * "result" extra with RESULT_OK. In any other mode the old and new passwords are MD5-hashed and
 * sent in a MokeyModifyFePwRequest, and the screen closes when the server answers with error code
 * "0". Both modes share validateInputs, which stops at the first failing rule and puts its message
 * on a field.
 */
package cn.telvobex.feep.mobilekey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import cn.renvetia.util.LoadingHint;

import cn.telvobex.android.protocol.entity.mokey.MokeyModifyFePwRequest;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.userinfo.widget.ModifyPasswordEiditext;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MokeyModifyPwActivity extends BaseActivity {
    protected ModifyPasswordEiditext usedPasswordInput;
    protected ModifyPasswordEiditext newPasswordInput;
    protected ModifyPasswordEiditext confirmPasswordInput;
    private Button submitButton;
    private FEToolbar toolbar;
    /**
     * Set from the "type" extra in bindData; 1 means set a new password and return it, any other
     * value means change it on the server.
     */
    private int mode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_layout);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Kept so bindData can set the title later, so toolBar has to run before bindData.
        this.toolbar = toolbar;
    }

    @Override
    public void bindData() {
        // A missing extra gives 2, which selects the server-change flow.
        mode = getIntent().getIntExtra("type", 2);
        ModifyPasswordEiditext editText;
        if (mode == 1) {
            toolbar.setTitle(R.string.mokey_set_safe_pwd);
            // The field that gets the keyboard is the first visible input: the new password in
            // mode 1, the old one otherwise.
            editText = newPasswordInput;
            usedPasswordInput.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(R.string.mokey_modify_safe_pwd);
            editText = usedPasswordInput;
        }
        // The keyboard request is posted 360 ms later on this thread's Handler rather than made at
        // once.
        new Handler().postDelayed(() -> {
            InputMethodManager m = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(editText, 0);
        }, 360);
    }

    @Override
    public void bindListener() {
        super.bindListener();

        submitButton.setOnClickListener(v -> {
            if (!validateInputs()) {
                return;
            }
            if (mode == 1) {
                returnResultAndFinish();
            } else {
                submitPasswordChange();
            }
        });
    }

    @Override
    public void bindView() {
        super.bindView();
        submitButton = (Button) this.findViewById(R.id.submit);
        usedPasswordInput = (ModifyPasswordEiditext) this.findViewById(R.id.used_me);
        newPasswordInput = (ModifyPasswordEiditext) this.findViewById(R.id.one_me);
        confirmPasswordInput = (ModifyPasswordEiditext) this.findViewById(R.id.tow_me);
        usedPasswordInput.setTitle(getResources().getString(R.string.modify_login_password));
        newPasswordInput.setTitle(getResources().getString(R.string.modify_new_password));
        confirmPasswordInput.setTitle(getResources().getString(R.string.modify_confirm_password));
        usedPasswordInput.setHint(getResources().getString(R.string.password_used_hind));
        newPasswordInput.setHint(getResources().getString(R.string.password_modify_hind));
        confirmPasswordInput.setHint(getResources().getString(R.string.modify_confirm_hind));
    }

    /**
     * Returns true when the field is empty, after putting the "must input" error on it, so callers
     * treat true as failure.
     */
    private boolean checkNotEmpty(ModifyPasswordEiditext modifyPasswordEiditext) {
        if (TextUtils.isEmpty(modifyPasswordEiditext.getContent())) {
            modifyPasswordEiditext.setError(getString(R.string.mokey_must_input_hint));
            return true;
        }
        return false;
    }

    private boolean validateInputs() {
        // The old field is checked only while visible, which skips it in mode 1. The ||
        // short-circuits, so only the first empty field gets an error.
        if ((usedPasswordInput.getVisibility() == View.VISIBLE && checkNotEmpty(usedPasswordInput))
                || checkNotEmpty(newPasswordInput)
                || checkNotEmpty(confirmPasswordInput)) {
            return false;
        }

        // Old and new passwords must differ; the error is shown on the confirm field.
        if (usedPasswordInput.getVisibility() == View.VISIBLE && usedPasswordInput.getContent().equals(newPasswordInput.getContent())) {
            confirmPasswordInput.setError(getString(R.string.password_modify_error));
            return false;
        }
        if (!newPasswordInput.getContent().equals(confirmPasswordInput.getContent())) {
            confirmPasswordInput.setError(getResources().getString(R.string.modify_confirm_error));
            return false;
        }
        // With matches() the whole text must be 6 to 16 word characters (letters, digits,
        // underscore): "abc_123" passes, while "abc12" (five characters) and "abc-123" (hyphen)
        // fail.
        Pattern p = Pattern.compile("^[\\w_]{6,16}");
        Matcher m = p.matcher(confirmPasswordInput.getContent());
        if (!m.matches()) {
            confirmPasswordInput.setError(getResources().getString(R.string.modify_password_error));
            return false;
        }
        return true;
    }

    private void submitPasswordChange() {
        LoadingHint.show(this);
        // Both values are sent as CommonUtil.getMD5 digests, not as the typed text; the confirm
        // field is used for the new value because validation has made it equal to the new one.
        String before = CommonUtil.getMD5(usedPasswordInput.getContent());
        String after = CommonUtil.getMD5(confirmPasswordInput.getContent());

        RequestManager.getInstance().request(new MokeyModifyFePwRequest(before, after), new ResponseCallback<ResponseContent>() {
            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);

                FEToast.showMessage(R.string.mokey_modify_pwd_error);
                LoadingHint.hide();
            }

            @Override
            public void onCompleted(ResponseContent content) {
                String errorCode = content.getErrorCode();
                // Any error code other than "0" goes through onFailure(null), so the user sees the
                // same generic failure toast and the loading hint is hidden either way.
                if (errorCode.equals("0")) {
                    FEToast.showMessage(R.string.mokey_modify_pwd_success);
                    LoadingHint.hide();

                    finish();
                } else {
                    onFailure(null);
                }
            }
        });
    }

    private void returnResultAndFinish() {
        Intent data = new Intent();
        // Read by MoKeySettingActivity.onActivityResult under request code 10001, which passes it
        // to presenter.activate.
        data.putExtra("result", confirmPasswordInput.getContent());
        setResult(RESULT_OK, data);
        finish();
    }
}
