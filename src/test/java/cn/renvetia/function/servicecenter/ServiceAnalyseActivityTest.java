/*
 * Checks the service analysis screen with an empty month from the server. The first test expects
 * the request to carry the current month formatted as yyyy-MM. The second expects the data list to
 * be hidden once the empty answer arrives, and a tap on the month text to show the month picker
 * under the fragment tag year_month.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;

import cn.renvetia.function.restaurant.SignedInServerTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Service analysis: the current month is asked for; an empty month hides the list and the bars; the month opens its picker. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAnalyseActivityTest extends SignedInServerTest {

    @Test
    public void asksForTheCurrentMonth() {
        server.put("ServiceRequest", "getServiceAnalyseDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        Robolectric.buildActivity(ServiceAnalyseActivity.class).setup();
        await(() -> server.lastRequest("ServiceRequest", "getServiceAnalyseDatas") != null);
        // The expected value is computed from the test machine's clock with the same yyyy-MM
        // pattern, so no fixed month is written into the test.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()),
                server.lastRequest("ServiceRequest", "getServiceAnalyseDatas").field("queryMonth"));
    }

    @Test
    public void anEmptyMonthHidesTheLists() {
        server.put("ServiceRequest", "getServiceAnalyseDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        ServiceAnalyseActivity activity = Robolectric.buildActivity(ServiceAnalyseActivity.class).setup().get();
        // isShown is false once the view or any of its ancestors is hidden, which is what the
        // empty answer must cause.
        await(() -> !activity.findViewById(R.id.data_list).isShown());
        assertEquals(false, activity.findViewById(R.id.data_list).isShown());
        // The month under the toolbar opens the month picker.
        tap(activity.findViewById(R.id.data_text));
        // The picker is added asynchronously, so the test polls for the fragment by its tag.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("year_month") != null);
        assertEquals(true, activity.getSupportFragmentManager().findFragmentByTag("year_month") != null);
    }
}
