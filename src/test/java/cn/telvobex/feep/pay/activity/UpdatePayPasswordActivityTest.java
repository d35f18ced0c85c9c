/*
 * Types the old, new and repeated passwords into three GridPasswordView fields through the type
 * helper, which builds a fresh activity and presses ok_btn. One test stubs a success reply and
 * checks the two password fields of the captured updatePayPassword request. The other makes the
 * repeat differ by one digit and expects a toast and no captured request.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the pay password: old and new go out in their MD5 form; a repeat that differs is refused. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePayPasswordActivityTest extends PayServerTest {

    private UpdatePayPasswordActivity type(String oldPassword, String newPassword, String repeat) {
        UpdatePayPasswordActivity activity = Robolectric.buildActivity(UpdatePayPasswordActivity.class).setup().get();
        ((GridPasswordView) activity.findViewById(R.id.pay_psw_view)).setPassword(oldPassword);
        ((GridPasswordView) activity.findViewById(R.id.pay_new_psw_view)).setPassword(newPassword);
        ((GridPasswordView) activity.findViewById(R.id.pay_repeat_new_psw_view)).setPassword(repeat);
        activity.findViewById(R.id.ok_btn).performClick();
        return activity;
    }

    @Test
    public void sendsOldAndNewPassword() {
        server.put("PayRequest", "updatePayPassword", "{\"errorCode\":\"0\",\"success\":true,\"returnMsg\":\"修改成功\"}");
        UpdatePayPasswordActivity activity = type("123456", "654321", "654321");
        // Waiting for the activity to finish makes sure the request has been captured before its
        // fields are read.
        await(activity::isFinishing);

        // Each field is compared with a fixed 32-character uppercase hex string, not with the
        // digits that were typed.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E",
                server.lastRequest("PayRequest", "updatePayPassword").field("oldPayPassword"));
        assertEquals("C33367701511B4F6020EC61DED352059",
                server.lastRequest("PayRequest", "updatePayPassword").field("newPayPassword"));
    }

    @Test
    public void differingRepeatIsRefused() {
        // 654320 differs from 654321 only in its last digit, so the check has to compare the whole
        // value.
        type("123456", "654321", "654320");

        assertEquals("两次新密码不一致，请修改后重试", ShadowToast.getTextOfLatestToast());
        // A null here shows that the refusal happens before any request is sent.
        assertNull(server.lastRequest("PayRequest", "updatePayPassword"));
    }
}
