/*
 * Builds the bill detail screen from createIntent with the amount 1250 and a kind label, checks
 * both texts, then taps OK and expects the activity to be finishing.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bill detail: the paid amount and the kind of payment it was opened with; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest extends PayServerTest {

    @Test
    public void showsAmountAndKindThenCloses() {
        BillDetailActivity activity = Robolectric.buildActivity(BillDetailActivity.class,
                BillDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1250", "转账成功")).setup().get();

        assertEquals("转账成功", ((TextView) activity.findViewById(R.id.pay_type)).getText().toString());
        // The string 1250 shows as 12.50 followed by the currency sign: it is divided by 100 and
        // given two decimals.
        assertEquals("12.50元", ((TextView) activity.findViewById(R.id.pay_amount)).getText().toString());
        activity.findViewById(R.id.ok_btn).performClick();
        // OK only finishes the activity; no other screen is checked.
        assertTrue(activity.isFinishing());
    }
}
