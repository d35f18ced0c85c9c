/*
 * Sets a pay password and checks the request sent, or that none is sent. A typed 123456 goes to
 * setPayPassword as a digest, the screen finishes and the server's returnMsg shows as a toast.
 * Tapping OK with nothing typed shows a prompt toast and sends nothing.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Setting the pay password: the typed password goes out in its MD5 form; none typed, none sent. */
@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordActivityTest extends PayServerTest {

    @Test
    public void sendsTheTypedPasswordAndCloses() {
        server.put("PayRequest", "setPayPassword", "{\"errorCode\":\"0\",\"success\":true,\"returnMsg\":\"设置成功\"}");
        SettingPayPasswordActivity activity = Robolectric.buildActivity(SettingPayPasswordActivity.class).setup().get();
        ((GridPasswordView) activity.findViewById(R.id.pay_psw_view)).setPassword("123456");
        activity.findViewById(R.id.ok_btn).performClick();

        // The request is read only once the activity is finishing, so the answer has been
        // processed.
        Waits.until(activity::isFinishing);
        // The same digest the forgot-password test expects for 123456.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E",
                server.lastRequest("PayRequest", "setPayPassword").field("payPassword"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        SettingPayPasswordActivity activity = Robolectric.buildActivity(SettingPayPasswordActivity.class).setup().get();
        activity.findViewById(R.id.ok_btn).performClick();

        // Checked straight after the click, so the empty check runs on the tap itself.
        assertEquals("请输入支付密码!", ShadowToast.getTextOfLatestToast());
        // lastRequest gives null when no request of that kind reached the server.
        assertNull(server.lastRequest("PayRequest", "setPayPassword"));
        assertTrue(!activity.isFinishing());
    }
}
