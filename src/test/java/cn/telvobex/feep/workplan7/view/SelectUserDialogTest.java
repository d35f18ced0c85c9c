/*
 * Shows a SelectUserDialog under the tag "FE", recreates the activity as a screen turn would, then
 * finds the restored dialog by that tag and waits for the recipients text in its view.
 */
package cn.telvobex.feep.workplan7.view;

import static cn.renvetia.function.ScreenProbe.awaitText;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A message's people dialog still shows them after the screen is turned. */
@RunWith(RobolectricTestRunner.class)
public class SelectUserDialogTest {

    @Test
    public void thePeopleStayAfterTurning() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new SelectUserDialog.Builder().setSenderName("张三").setToUsers("李四, 王五").build()
                .show(controller.get().getSupportFragmentManager(), "FE");
        // The fragment manager rebuilds the dialog as a new instance, so the builder's values must
        // come back from saved state.
        controller.recreate();
        SelectUserDialog dialog = (SelectUserDialog) controller.get().getSupportFragmentManager().findFragmentByTag("FE");
        awaitText(dialog.getView(), "李四, 王五");
    }
}
