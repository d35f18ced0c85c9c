/*
 * Puts a PasswordKeyboard in a bare activity and clicks seven of its digit keys, reading each
 * key's label first because the digits are shuffled. The PIN must stop at six digits, call the
 * completion listener and mask the sixth box. A click on key 10 must then bring the count back to
 * five.
 */
package cn.veltanix.mobile.key.api.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import cn.veltanix.mobile.key.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The mobile key's PIN pad takes six digits from its shuffled keys, then reports completion. */
@RunWith(RobolectricTestRunner.class)
public class PasswordKeyboardTest {

    @Test
    public void sixTappedKeysFillThePinAndComplete() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordKeyboard keyboard = new PasswordKeyboard(host);
        host.setContentView(keyboard);
        // This is a one-element array so the lambda can set it.
        boolean[] completed = {false};
        keyboard.setOnCompleteResultListener(() -> completed[0] = true);

        // Seven keys are clicked for a six-digit PIN, so the seventh click must be ignored, which
        // the count of 6 below confirms.
        int[] keys = {R.id.key_enter_btn_num1, R.id.key_enter_btn_num2, R.id.key_enter_btn_num3,
                R.id.key_enter_btn_num4, R.id.key_enter_btn_num5, R.id.key_enter_btn_num6, R.id.key_enter_btn_num7};
        StringBuilder typed = new StringBuilder();
        for (int key : keys) {
            TextView button = keyboard.findViewById(key);
            typed.append(button.getText());
            button.performClick();
        }
        // Twenty milliseconds of main-looper time lets any posted completion work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        assertEquals(6, keyboard.getNumSize());
        assertTrue(completed[0]);
        assertEquals("*", ((TextView) keyboard.findViewById(R.id.custom_key_textView_pwd6)).getText().toString());
        // the digits are the ones the tapped keys showed, with the keyboard's padding between them
        assertEquals(typed.charAt(0), keyboard.getTotalNum().charAt(0));
        // typed.charAt(5) is the sixth key's label; the seventh key's label, at index 6, must not
        // end the PIN.
        assertEquals(typed.charAt(5), keyboard.getTotalNum().charAt(keyboard.getTotalNum().length() - 1));

        keyboard.findViewById(R.id.key_enter_btn_num10).performClick();
        assertEquals(5, keyboard.getNumSize());
    }
}
