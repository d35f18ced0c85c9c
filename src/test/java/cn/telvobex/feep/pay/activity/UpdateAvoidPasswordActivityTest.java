/*
 * Drives the password-free limit screen against canned PayRequest replies on the inherited server
 * field; one test stubs a stored limit and the other leaves the lookup unstubbed. Both tests end
 * in submitWithPassword. It clicks submit, finds the dialog tagged inputPassword, types six digits
 * into it and waits for the activity to finish. The assertions on the captured updateMaxPay
 * request therefore run only after the submission has completed.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Password-free limit: the stored limit is shown selected; the chosen one goes out in cents after the password. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAvoidPasswordActivityTest extends PayServerTest {

    @Test
    public void showsTheLimitAndSendsTheChosenOne() {
        // A stored maxPay of 10000 has to select the 100 option, so the reply is in cents: 100 x
        // 100 = 10000.
        server.put("PayRequest", "getMaxPay", "{\"errorCode\":\"0\",\"maxPay\":\"10000\"}");
        server.put("PayRequest", "updateMaxPay", "{\"errorCode\":\"0\",\"returnMsg\":\"设置成功\"}");
        UpdateAvoidPasswordActivity activity = Robolectric.buildActivity(UpdateAvoidPasswordActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.avoid_psw_100).isSelected());
        assertTrue(activity.findViewById(R.id.avoid_psw_100).isSelected());

        activity.findViewById(R.id.avoid_psw_200).performClick();
        assertTrue(activity.findViewById(R.id.avoid_psw_200).isSelected());
        submitWithPassword(activity);

        // Choosing the 200 option sends 200 x 100 = 20000.
        assertEquals("20000", server.lastRequest("PayRequest", "updateMaxPay").field("maxPay"));
    }

    @Test
    public void noStoredLimitSendsFifty() {
        // No getMaxPay reply is stubbed here, so no option is chosen from a stored value, and the
        // expected 5000 is the default of 50 in cents.
        UpdateAvoidPasswordActivity activity = Robolectric.buildActivity(UpdateAvoidPasswordActivity.class).setup().get();
        submitWithPassword(activity);

        assertEquals("5000", server.lastRequest("PayRequest", "updateMaxPay").field("maxPay"));
    }

    private static void submitWithPassword(UpdateAvoidPasswordActivity activity) {
        activity.findViewById(R.id.submit_btn).performClick();
        // The dialog is read by tag only once it exists, because the cast and getView below need a
        // non-null fragment.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("inputPassword") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("inputPassword");
        ((EditText) dialog.getView().findViewById(R.id.pay_psw_view)).setText("123456");
        // No confirm click follows the typed text, so finishing has to follow from the password
        // alone.
        await(activity::isFinishing);
    }
}
