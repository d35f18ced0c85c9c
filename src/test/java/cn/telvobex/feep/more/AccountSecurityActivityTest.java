/*
 * Sets a user with a known password, opens account security and presses the next button three
 * times: with nothing typed, with a wrong password, and with the stored one. Only the last press
 * starts MoKeySettingActivity. The first two only toast the hint or the failure message and start
 * nothing.
 */
package cn.telvobex.feep.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.mobilekey.MoKeySettingActivity;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account security lets the mobile-key settings open only after the login password is typed again. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Test
    public void opensTheKeySettingsOnlyForTheRightPassword() {
        ((FEApplication) RuntimeEnvironment.getApplication()).setUserInfo(
                new Gson().fromJson("{\"userId\":\"u1\",\"password\":\"demo123\"}", UserInfo.class));
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The views are found by position under the content root: child 1 is the password field
        // and child 2 the button, so reordering the layout breaks these casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        EditText password = (EditText) root.getChildAt(1);
        Button next = (Button) root.getChildAt(2);

        next.performClick();
        // An empty field gives the password hint toast.
        assertEquals(activity.getString(R.string.pp_password_hint), ShadowToast.getTextOfLatestToast());
        password.setText("wrong");
        next.performClick();
        assertEquals(activity.getString(R.string.salary_pwd_verify_failed), ShadowToast.getTextOfLatestToast());
        // The wrong password starts nothing, so there is no next started intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The typed text must equal the password of the user set above.
        password.setText("demo123");
        next.performClick();
        assertEquals(MoKeySettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
