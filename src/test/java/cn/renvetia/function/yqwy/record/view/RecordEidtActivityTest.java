/*
 * Walks the offline reading flow on the database from MeterRepositoryTest. NewRecordOnlineActivity
 * opens for form F1 and shows the park, the building and the unread meters. A click on the first
 * row starts RecordEidtActivity with that meter, which the test builds from the recorded intent. A
 * reading below the last one brings up a dialog and saves nothing. A valid reading asks for
 * confirmation, and once it is confirmed the reading and the usage are stored and the form is
 * marked as edited. A second test refuses a lone decimal point with a toast.
 */
package cn.renvetia.function.yqwy.record.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.function.property.PropertyServerTest;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.source.MeterRepository;
import cn.renvetia.function.yqwy.record.source.MeterRepositoryTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Offline reading: a form's unread meters, one read below its last value refused, then saved. */
@RunWith(RobolectricTestRunner.class)
public class RecordEidtActivityTest extends PropertyServerTest {

    /**
     * Types the reading into the input and presses confirm, the two steps every attempt needs.
     */
    private static void confirm(RecordEidtActivity activity, String reading) {
        ((EditText) activity.findViewById(R.id.editRecordNum)).setText(reading);
        activity.findViewById(R.id.tvRecordEditConfirm).performClick();
    }

    @Test
    public void readsAMeterOfTheFormAndStoresTheReading() {
        MeterRepositoryTest.writeMeterDb();
        MeterRepository.get().initDataSource();
        // The form is passed in the form extra, taken straight from the repository.
        Intent open = new Intent().putExtra("form", MeterRepository.get().queryAllForms().get(0));
        NewRecordOnlineActivity form = Robolectric.buildActivity(NewRecordOnlineActivity.class,
                open.setClass(org.robolectric.RuntimeEnvironment.getApplication(), NewRecordOnlineActivity.class)).setup().get();
        // The header texts are filled after the activity starts, so the test waits for the
        // building name.
        await(() -> "Building 1".contentEquals(((TextView) form.findViewById(R.id.tvLoudong)).getText()));
        assertEquals("North park", ((TextView) form.findViewById(R.id.tvPark)).getText().toString());
        // Meter rows appear after the header; W-101 is checked once W-102 is shown.
        await(() -> texts(form).contains("表编号：W-102"));
        assertTrue(texts(form).contains("表编号：W-101"));

        // The unread list is the RecyclerView found inside the view pager.
        RecyclerView unread = (RecyclerView) form.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        unread.getChildAt(0).performClick();
        // Robolectric records the started activity instead of launching it, so the intent is read
        // back and built explicitly.
        Intent edit = shadowOf(form).getNextStartedActivity();
        assertEquals("W-101", ((Meter) edit.getSerializableExtra("meterIntent")).getMeterNo());
        RecordEidtActivity activity = Robolectric.buildActivity(RecordEidtActivity.class, edit).setup().get();

        // 8 is below M1's last reading of 10.
        confirm(activity, "8");
        // Below the last reading (10) on a meter without a maximum: refused, nothing stored.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Still two unfinished meters, so nothing was saved.
        assertEquals(2, MeterRepository.get().queryAllMetersUnFinish("F1", null).size());

        // 15 passes the check and brings up a confirmation dialog; only its positive button saves.
        confirm(activity, "15");
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save is awaited by polling the unfinished count, which drops from 2 to 1.
        await(() -> MeterRepository.get().queryAllMetersUnFinish("F1", null).size() == 1);
        // Picks W-101 out of the finished meters, because M3 was finished already.
        Meter stored = MeterRepository.get().queryAllMetersFinish("F1", null, true).stream()
                .filter(m -> "W-101".equals(m.getMeterNo())).findFirst().get();
        // The reading is stored as the text of a double, and the usage is 15 minus the last
        // reading of 10, which gives 5.0.
        assertEquals("15.0", stored.getReadT());
        assertEquals("5.0", stored.getReadNum());
        // Saving a reading sets the form's status to EDIT.
        assertEquals("EDIT", MeterRepository.get().queryAllForms().get(0).getStatus());
    }

    @Test
    public void aReadingThatIsNoNumberIsAskedForAgain() {
        MeterRepositoryTest.writeMeterDb();
        MeterRepository.get().initDataSource();
        // Built straight from an unfinished meter, without going through the form screen.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), RecordEidtActivity.class)
                .putExtra("meterIntent", MeterRepository.get().queryAllMetersUnFinish("F1", null).get(0));
        RecordEidtActivity activity = Robolectric.buildActivity(RecordEidtActivity.class, edit).setup().get();

        // A lone '.' is text but not a number.
        confirm(activity, ".");
        // Refused with this toast text, and nothing is stored, as the count below shows.
        assertEquals("请输入读数", ShadowToast.getTextOfLatestToast());
        assertEquals(2, MeterRepository.get().queryAllMetersUnFinish("F1", null).size());
    }
}
