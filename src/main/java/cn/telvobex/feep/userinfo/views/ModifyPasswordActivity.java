/*
 * Lets the user change a password. bindView finds the three input fields and sets their titles and
 * hints. bindData creates the presenter, loads the stored user item from the intent's USER_BEAN
 * JSON extra, and opens the keyboard after 360 ms. bindListener makes the submit button validate
 * the input and then call the presenter. Validation compares the typed values with that user
 * item's content field, which serves as the current password. The presenter answers through close
 * and showError, and the listener and the delayed keyboard call both need bindView to have
 * assigned the fields first.
 */
package cn.telvobex.feep.userinfo.views;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.dialog.MessageDialog;
import cn.telvobex.feep.userinfo.contract.IModifyPasswordPresenter;
import cn.telvobex.feep.userinfo.contract.ModifyPasswordView;
import cn.telvobex.feep.userinfo.presenter.ModifyPasswordPresenter;
import cn.telvobex.feep.userinfo.modle.UserInfoDetailItem;
import cn.telvobex.feep.userinfo.widget.ModifyPasswordEiditext;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {
    private Button submitButton;
    private ModifyPasswordEiditext usedPassword;
    private ModifyPasswordEiditext newPassword;
    private ModifyPasswordEiditext confirmPassword;
    /**
     * Stays null until loadUserInfo parses the extra. Its content field is the current password
     * that every check compares against.
     */
    private UserInfoDetailItem userInfo;
    private IModifyPasswordPresenter presenter;
    private Handler handler = new Handler();

    /**
     * Returns "" when no user item was loaded, so isInputEmpty is true and submission stops at the
     * dialog.
     */
    private String getOriginalPassword() {
        return userInfo == null ? "" : userInfo.content;
    }

    /**
     * Leaves userInfo null when there is no intent, or when the extra is null or empty.
     */
    private void loadUserInfo() {
        if (getIntent() == null) return;

        String json = getIntent().getStringExtra("USER_BEAN");
        if (TextUtils.isEmpty(json)) return;

        userInfo = GsonUtil.getInstance().fromJson(json, UserInfoDetailItem.class);
    }

    /**
     * True if any of the four values is null or empty, including the stored password, so a missing
     * user item also blocks submission.
     */
    private boolean isInputEmpty() {
        return TextUtils.isEmpty(getOriginalPassword()) ||
                TextUtils.isEmpty(usedPassword.getContent()) ||
                TextUtils.isEmpty(newPassword.getContent()) ||
                TextUtils.isEmpty(confirmPassword.getContent());
    }


    /**
     * Compares with the stored password rather than the typed old one. Once isUsedPasswordCorrect
     * has passed, the two are equal.
     */
    private boolean isNewSameAsOld() {
        return TextUtils.equals(getOriginalPassword(), newPassword.getContent());
    }
    /**
     * The checks run in order and stop at the first failure, so at most one message shows. For
     * example, old "a1" with new "a1" passes the first two checks and fails at the new field.
     */
    private boolean validateInput() {
        if (isInputEmpty()) {
            final MessageDialog.Builder builder = new MessageDialog.Builder(ModifyPasswordActivity.this);
            builder.setMessage(getResources().getString(R.string.input_password));
            builder.setTitle(getResources().getString(R.string.dialog_default_title));
            builder.build().show();
            return false;
        }

        if (!isUsedPasswordCorrect()) {
            usedPassword.setError(getResources().getString(R.string.password_used_error));
            return false;
        }

        if (isNewSameAsOld()) {
            newPassword.setError(getResources().getString(R.string.password_modify_error));
            return false;
        }

        // The comparison is exact and case-sensitive: "Abc" against "abc" puts the error on the
        // confirmation field.
        if (!TextUtils.equals(confirmPassword.getContent(),newPassword.getContent())) {
            confirmPassword.setError(getResources().getString(R.string.modify_confirm_error));
            return false;
        }

        return true;
    }

    private boolean isUsedPasswordCorrect() {
        return TextUtils.equals(usedPassword.getContent(), getOriginalPassword());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showError(String message) {
        // Covers a callback that arrives before bindView has found the views. Presenter errors
        // always appear on the confirmation field.
        if (confirmPassword == null) return;
        confirmPassword.setError(message);
    }

    @Override
    public void bindData() {
        super.bindData();
        presenter = new ModifyPasswordPresenter(this);

        loadUserInfo();

        //延迟弹出软键盘
        handler.postDelayed(() -> {
            // Runs 360 ms later on the handler's looper. It reads usedPassword, so bindView must
            // already have assigned it.
            InputMethodManager imm = (InputMethodManager) usedPassword.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(usedPassword, 0);
        }, 360);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // The presenter is called only after validation passes. The stored password goes as the
        // old one; by then it equals what the user typed.
        submitButton.setOnClickListener(v -> {
            if (!validateInput()) return;
            presenter.modifyPassword(getOriginalPassword(), newPassword.getContent());
        });
    }

    @Override
    public void bindView() {
        super.bindView();

        // Layout ids used_me, one_me and tow_me hold the old, new and confirmation fields.
        submitButton = (Button) findViewById(R.id.submit);
        usedPassword = (ModifyPasswordEiditext) findViewById(R.id.used_me);
        newPassword = (ModifyPasswordEiditext) findViewById(R.id.one_me);
        confirmPassword = (ModifyPasswordEiditext) findViewById(R.id.tow_me);

        usedPassword.setTitle(getResources().getString(R.string.modify_login_password));
        newPassword.setTitle(getResources().getString(R.string.modify_new_password));
        confirmPassword.setTitle(getResources().getString(R.string.modify_confirm_password));

        usedPassword.setHint(getResources().getString(R.string.password_used_hind));
        newPassword.setHint(getResources().getString(R.string.password_modify_hind));
        confirmPassword.setHint(getResources().getString(R.string.modify_confirm_hind));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView looks up its views in this layout.
        setContentView(R.layout.modify_password_layout);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // The title is set only when a toolbar is supplied.
        if (toolbar == null) return;

        toolbar.setTitle(getResources().getString(R.string.modify_password_title));
    }
}
