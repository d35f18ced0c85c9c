/*
 * Checks the news centre, which lists notices first and switches to information through a toolbar
 * segment. The notice test waits for a canned notice, checks the list was requested with type 1,
 * then hands a notice to the list fragment's item click. That click must send a reminder with the
 * notice key, show a toast and ask for the list again. The segment test taps the second toolbar
 * segment and expects a list request with type 2 and the canned information entry on screen.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvetia.function.restaurant.SignedInServerTest;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;

import com.google.gson.Gson;
import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** News centre: the notices are listed and a reminder is sent for the tapped one; the toolbar switches to the information. */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest extends SignedInServerTest {

    @Test
    public void listsNoticesAndRemindsReaders() {
        // One notice of type 1 with read and unread counts; the reminder answer reports success.
        server.put("ServiceRequest", "getNoticeAndNewsListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"masterKey\":\"n1\",\"title\":\"停电通知\",\"type\":\"1\",\"hasRead\":\"3\",\"noRead\":\"5\"}]}");
        server.put("ServiceRequest", "addNoticeRemind", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"SUCCESS\"}}");
        NewsCenterActivity activity = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        await(() -> texts(activity).contains("停电通知"));
        // The screen asks for notices, type 1, first.
        assertEquals("1", server.lastRequest("ServiceRequest", "getNoticeAndNewsListDatas").field("type"));

        // The notice list is the fragment placed in content_list_wrap, so its item click can be
        // called directly without finding the row's picture.
        NewsListFragment notices = (NewsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_list_wrap);
        // The notice as its row hands it to the fragment when its picture is tapped.
        notices.onItemClick(new Gson().fromJson("{\"masterKey\":\"n1\",\"title\":\"停电通知\"}", ServiceNewsListResponse.ListBean.class));
        await(() -> "已催阅".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("n1", server.lastRequest("ServiceRequest", "addNoticeRemind").field("noticeKey"));
        // At least two list requests: the initial load and the reload after the reminder succeeds.
        assertTrue(server.requests("ServiceRequest", "getNoticeAndNewsListDatas").size() >= 2);
    }

    @Test
    public void theToolbarSegmentSwitchesToTheInformation() {
        server.put("ServiceRequest", "getNoticeAndNewsListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"masterKey\":\"i1\",\"title\":\"园区开放日\",\"type\":\"2\"}]}");
        NewsCenterActivity activity = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        ViewGroup segments = activity.findViewById(R.id.toolBarSegmentView);
        // The second child of the segment view is the information segment.
        assertEquals("资讯管理", ((TextView) segments.getChildAt(1)).getText().toString());
        tap(segments.getChildAt(1));
        // The notices (type 1) are asked for first; the segment asks for the information (type 2).
        java.util.function.BooleanSupplier informationAsked = () -> server.requests("ServiceRequest", "getNoticeAndNewsListDatas")
                .stream().anyMatch(r -> "2".equals(r.field("type")));
        await(informationAsked);
        assertTrue(informationAsked.getAsBoolean());
        await(() -> texts(activity).contains("园区开放日"));
        assertTrue(texts(activity).toString(), texts(activity).contains("园区开放日"));
    }
}
