/*
 * Exercises the transfer screen. A user is set by calling onActivityResult directly and an amount
 * is typed. Next opens a password dialog tagged transfer, and typing six digits submits the
 * transfer. A valid amount goes out in cents to the chosen user and opens the bill screen. A lone
 * point gets past next but is refused with a toast, and with no user chosen the dialog never
 * opens.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Transfer: the typed amount in cents goes to the chosen user once the pay password is typed. */
@RunWith(RobolectricTestRunner.class)
public class TransferAccountsDetailActivityTest extends PayServerTest {

    /** Chooses u9, types the amount, taps next and types the pay password. */
    private TransferAccountsDetailActivity transfer(String amount) {
        TransferAccountsDetailActivity activity = Robolectric.buildActivity(TransferAccountsDetailActivity.class).setup().get();
        // Gives the screen a picked user by calling onActivityResult itself, with request code
        // 8001 and the user_name and user_id extras, so the user picker is never started.
        activity.onActivityResult(8001, Activity.RESULT_OK,
                new Intent().putExtra("user_name", "Wang Fang").putExtra("user_id", "u9"));
        ((EditText) activity.findViewById(R.id.pay_count)).setText(amount);
        activity.findViewById(R.id.pay_next).performClick();
        // The dialog is found by its tag, transfer; the wait ends once the fragment manager holds
        // it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("transfer") != null);

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("transfer");
        ((EditText) dialog.getView().findViewById(R.id.pay_psw_view)).setText("123456");
        return activity;
    }

    @Test
    public void transfersTheTypedAmountToTheChosenUser() {
        server.put("PayRequest", "transferAccounts", "{\"errorCode\":\"0\",\"returnCode\":\"0\"}");
        TransferAccountsDetailActivity activity = transfer("12.5");
        await(activity::isFinishing);
        StubServer.Received sent = server.lastRequest("PayRequest", "transferAccounts");
        // 12.5 becomes totalFee 1250: the typed amount times 100, as a whole-number string.
        assertEquals("1250", sent.field("totalFee"));
        assertEquals("u9", sent.field("toUserId"));
        // On success the bill screen is the activity started next.
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
    }

    @Test
    public void aLonePointAsksForTheAmount() {
        TransferAccountsDetailActivity activity = transfer(".");

        // The dialog still opened for ".", so the refusal shows as this toast, with no request
        // sent and the screen left open.
        assertEquals("请输入转账金额!", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("PayRequest", "transferAccounts"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noUserChosenIsRefused() {
        TransferAccountsDetailActivity activity = Robolectric.buildActivity(TransferAccountsDetailActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pay_count)).setText("12.5");
        // No onActivityResult call, so no user is set; the refusal comes on this tap, before any
        // dialog.
        activity.findViewById(R.id.pay_next).performClick();

        assertEquals("请选择转账用户!", ShadowToast.getTextOfLatestToast());
        // The transfer dialog is never added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("transfer"));
    }
}
