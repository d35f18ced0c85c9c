/*
 * Connects the mobile-key settings screen to MoKeySignHelper. activate, reset and logout share one
 * path: check that the safety password was typed, run the named operation, then refresh the screen
 * on success or toast the error message.
 */
package cn.telvobex.feep.mobilekey;

import android.content.Intent;
import android.text.TextUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;

import cn.telvobex.feep.core.common.FEToast;

/** Sends the settings screen's actions to the key SDK and refreshes the screen when one succeeds. */
public class MoKeyPresenterImpl implements MoKeyPresenter {
    private final MoKeyView mView;
    private final MoKeySignHelper mHelper;

    public MoKeyPresenterImpl(MoKeyView view) {
        mView = view;
        // The helper is built once, from the view's context, and reused for every operation.
        mHelper = new MoKeySignHelper(view.getContext());
    }

    @Override
    public void changePassword() {
        // Opens the password-change screen with "type" 2. No SDK call is made here.
        mView.getContext().startActivity(new Intent(mView.getContext(), MokeyModifyPwActivity.class).putExtra("type", 2));
    }

    @Override
    public void activate(String safePwd) {
        run("activate", safePwd);
    }

    @Override
    public void reset(String safePwd) {
        run("reset", safePwd);
    }

    @Override
    public void logout(String safePwd) {
        run("logout", safePwd);
    }

    /**
     * An empty or null password shows the must-input message and stops without calling the helper.
     * Otherwise the helper runs the operation; on success only refreshState is called, whatever
     * value is emitted.
     */
    private void run(String operation, String safePwd) {
        if (TextUtils.isEmpty(safePwd)) {
            mView.showMessage(R.string.mokey_must_input_hint);
            return;
        }
        mHelper.run(operation, safePwd).subscribe(ret -> mView.refreshState(),
                e -> FEToast.showMessage(e.getMessage()));
    }
}
