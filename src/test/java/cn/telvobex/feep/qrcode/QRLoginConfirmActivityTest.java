/*
 * Builds the confirm screen with no intent extras, clicks its login button and checks the result
 * code and the finishing flag straight after. Both must therefore be set during the click itself.
 */
package cn.telvobex.feep.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Confirming a scanned web login answers RESULT_OK and closes. */
@RunWith(RobolectricTestRunner.class)
public class QRLoginConfirmActivityTest {

    @Test
    public void confirmAnswersOk() {
        ActivityController<QRLoginConfirmActivity> controller = Robolectric.buildActivity(QRLoginConfirmActivity.class).setup();
        QRLoginConfirmActivity activity = controller.get();
        // The button id comes from the feep R class, not from the PDA R class that the other
        // screen tests use.
        activity.findViewById(cn.telvobex.feep.R.id.btLogin).performClick();
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
