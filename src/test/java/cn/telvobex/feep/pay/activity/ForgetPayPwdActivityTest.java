/*
 * Fills the forgot-pay-password screen through type(), taps next and checks what reaches the stub
 * server. With a full six-digit new password, both passwords are sent in encoded form, the screen
 * closes and the server's returnMsg shows as a toast. A five-digit password is refused on the
 * device with a toast, and nothing is sent.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Resetting a forgotten pay password: the login password and the new pay password go out. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPayPwdActivityTest extends PayServerTest {

    /**
     * Builds a fresh activity, fills both fields and taps next, then returns the activity so the
     * caller can check its state.
     */
    private ForgetPayPwdActivity type(String loginPassword, String newPassword) {
        ForgetPayPwdActivity activity = Robolectric.buildActivity(ForgetPayPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_password)).setText(loginPassword);
        ((GridPasswordView) activity.findViewById(R.id.pay_psw_view)).setPassword(newPassword);
        activity.findViewById(R.id.next_bt).performClick();
        return activity;
    }

    @Test
    public void sendsLoginPasswordAndNewPayPassword() {
        server.put("PayRequest", "forgetPayPassword", "{\"errorCode\":\"0\",\"success\":true,\"returnMsg\":\"重置成功\"}");
        ForgetPayPwdActivity activity = type("abc123", "123456");
        // Waits for the finish that follows the server answer; the request is read only after it.
        await(activity::isFinishing);

        StubServer.Received sent = server.lastRequest("PayRequest", "forgetPayPassword");
        // The login password is not sent as typed: abc123 must arrive in this encoded form.
        assertEquals("YWJjMTIz", sent.field("password"));
        // The new pay password goes out as this fixed upper-case digest of 123456.
        assertEquals("E1DB6F0379E148A24BE84916D1457BD0", sent.field("newPayPassword"));
        // The toast is the server's returnMsg.
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortNewPasswordIsRefused() {
        ForgetPayPwdActivity activity = type("abc123", "12345");

        // Checked right after the click without waiting, so the length check runs on the tap
        // itself.
        assertEquals("新密码输入不完整", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("PayRequest", "forgetPayPassword"));
        assertFalse(activity.isFinishing());
    }
}
