/*
 * Opens RecordHomeActivity over the database from MeterRepositoryTest and a local server prepared
 * with updateMeterTask and getMeterTaskInfo replies. The list shows form F1 with its task number.
 * Pressing the row's commit view sends the form's finished meters in taskDetail. After the
 * accepted reply the form goes back to status 0 and shows the label for the server's recheck value
 * '2'.
 */
package cn.renvetia.function.yqwy.record.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.renvetia.function.property.PropertyServerTest;
import cn.renvetia.function.yqwy.record.source.MeterRepository;
import cn.renvetia.function.yqwy.record.source.MeterRepositoryTest;

import com.google.gson.JsonObject;
import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Offline meter tasks: the downloaded forms are listed and a form's read meters are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class RecordHomeActivityTest extends PropertyServerTest {

    @Test
    public void listsTheDownloadedFormsAndUploadsTheReadMeters() {
        MeterRepositoryTest.writeMeterDb();
        MeterRepository.get().initDataSource();
        // Code 1 in the detail is the accepted upload reply.
        server.put("YqwyRequest", "updateMeterTask", "{\"errorCode\":\"0\",\"detail\":{\"code\":\"1\"}}");
        // Recheck '2' for F1 is the state the form should show after the upload.
        server.put("YqwyRequest", "getMeterTaskInfo", "{\"errorCode\":\"0\",\"list\":[{\"id\":\"F1\",\"recheck\":\"2\"}]}");
        RecordHomeActivity activity = Robolectric.buildActivity(RecordHomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewRecord);
        // Rows are bound after the activity starts, so the test waits for the first child.
        await(() -> list.getChildCount() > 0);
        // The form name may carry a billing suffix, so any of the three titles passes.
        assertTrue(texts(activity).contains("June water（计费）") || texts(activity).contains("June water（非计费）")
                || texts(activity).contains("June water"));
        // T-06 is the taskNo from TASK_MAIN.
        assertEquals("抄表单编号：T-06", ((TextView) list.getChildAt(0).findViewById(R.id.tvRecordCode)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tvCommit).performClick();
        await(() -> server.lastRequest("YqwyRequest", "updateMeterTask") != null);
        // The first taskDetail entry is the finished meter W-201; whether unfinished meters are
        // sent is not checked.
        JsonObject meter = server.lastRequest("YqwyRequest", "updateMeterTask").content()
                .getAsJsonArray("taskDetail").get(0).getAsJsonObject();
        assertEquals("W-201", meter.get("METER_NO").getAsString());
        // Accepted: the form leaves the edit state and shows the recheck state the server gives.
        await(() -> "复核中".equals(MeterRepository.get().queryAllForms().get(0).getRecheck()));
        // Status '0' replaces the edit state after the upload is accepted.
        assertEquals("0", MeterRepository.get().queryAllForms().get(0).getStatus());
        assertEquals("复核中", MeterRepository.get().queryAllForms().get(0).getRecheck());
    }
}
