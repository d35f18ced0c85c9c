/*
 * Opens the mobile-key settings with no key activated and checks which rows show, then asks a
 * presenter to reset with an empty password. Only activation is visible, logout and reset are
 * gone, and the empty input gets the must-input toast.
 */
package cn.telvobex.feep.mobilekey;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.telvobex.feep.core.CoreZygote;

/** A key not yet activated offers only activation, and an empty safety password is refused. */
@RunWith(RobolectricTestRunner.class)
public class MoKeySettingActivityTest {

    @Test
    public void inactiveKeyShowsActivationAndEmptyPasswordIsRefused() {
        // CoreZygote is initialised with the test application before the activity is built.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        MoKeySettingActivity activity = Robolectric.buildActivity(MoKeySettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlActive).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btLogout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlReset).getVisibility());

        // A new presenter bound to the same activity suffices; an empty input makes reset show the
        // must-input toast.
        new MoKeyPresenterImpl(activity).reset("");
        assertEquals(activity.getString(R.string.mokey_must_input_hint), ShadowToast.getTextOfLatestToast());
    }
}
