package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.renvetia.function.property.PropertyServerTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** B31 service analysis: the current month is asked for and its rows are listed; an empty month shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAnalyseActivityTest extends PropertyServerTest {

    @Test
    public void listsTheRowsOfTheCurrentMonth() {
        server.put("ServiceRequest", "getServiceAnalyseDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"title\":\"政策咨询\",\"totals\":\"12\",\"doing\":\"3\",\"done\":\"8\",\"undo\":\"1\"},"
                + "{\"title\":\"物业报修\",\"totals\":\"5\",\"doing\":\"1\",\"done\":\"4\",\"undo\":\"0\"}]}");
        ServiceAnalyseActivity activity = Robolectric.buildActivity(ServiceAnalyseActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.data_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()),
                server.lastRequest("ServiceRequest", "getServiceAnalyseDatas").field("queryMonth"));
        assertTrue(texts(activity).toString(), texts(activity).contains("政策咨询") && texts(activity).contains("物业报修"));
    }

    @Test
    public void anEmptyMonthHidesTheLists() {
        server.put("ServiceRequest", "getServiceAnalyseDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        ServiceAnalyseActivity activity = Robolectric.buildActivity(ServiceAnalyseActivity.class).setup().get();
        await(() -> !activity.findViewById(R.id.data_list).isShown());
        assertEquals(false, activity.findViewById(R.id.data_list).isShown());
    }
}
