/*
 * Checks the tutor list and a tutor's page against canned server answers. The list test waits for
 * the canned tutor to be laid out, then taps the row showing him and expects the tutor page to
 * start. The page test opens the page for key e1 and checks the key sent, the profile text and the
 * ask list. Both use settled as their await condition, so the main looper's clock advances on each
 * poll and the list views get to lay out their rows.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import cn.renvetia.function.restaurant.SignedInServerTest;
import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Startup tutors: the tutors are listed; a tutor's page shows the profile and the questions put to him. */
@RunWith(RobolectricTestRunner.class)
public class TutorCenterActivityTest extends SignedInServerTest {

    /** Lets the frame clock run so that lists lay out their rows, then tells the condition. */
    static boolean settled(boolean condition) {
        // Advances Robolectric's main looper by 50 ms so that posted frame work runs; the
        // condition was computed by the caller before this idle, so a change caused here shows up
        // on the next poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return condition;
    }

    @Test
    public void listsTheTutors() {
        server.put("ServiceRequest", "getExpertListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"masterKey\":\"e1\",\"expert\":\"陈教授\",\"maxDegree\":\"博士\",\"personPro\":\"融资\"}]}");
        // The tutor's ask list is empty, so only the tutor row can show 陈教授.
        server.put("ServiceRequest", "getExpertAskListDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        TutorCenterActivity activity = Robolectric.buildActivity(TutorCenterActivity.class).setup().get();
        await(() -> settled(texts(activity).contains("陈教授")));
        assertTrue(texts(activity).toString(), texts(activity).contains("陈教授"));
        // A tap on the tutor's card opens his page.
        tap(rowShowing(activity.getWindow().getDecorView(), "陈教授"));
        assertEquals(TutorDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsATutorWithTheQuestionsPutToHim() {
        // Two specialities and one question with one reply; 股权, the second speciality, is the text
        // awaited.
        server.put("ServiceRequest", "getExpertDatasDetail", "{\"errorCode\":\"0\",\"detail\":{\"masterKey\":\"e1\","
                + "\"expert\":\"陈教授\",\"workUnit\":\"创业学院\",\"proName\":[\"融资\",\"股权\"],"
                + "\"askList\":[{\"masterKey\":\"q1\",\"title\":\"天使轮怎么谈？\",\"replyList\":[{\"content\":\"先看估值\"}]}]}}");
        TutorDetailActivity activity = Robolectric.buildActivity(TutorDetailActivity.class,
                TutorDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "e1")).setup().get();
        ListView asks = activity.findViewById(R.id.list_askuser);
        await(() -> settled(texts(activity).contains("股权")));
        // The page asks for the tutor by the key it was opened with, sent as expertId.
        assertEquals("e1", server.lastRequest("ServiceRequest", "getExpertDatasDetail").field("expertId"));
        assertTrue(texts(activity).toString(), texts(activity).contains("陈教授") && texts(activity).contains("融资"));
        // The question, then its reply.
        assertEquals(2, asks.getAdapter().getCount());
        assertEquals("先看估值", ((ServiceTutorWrap) asks.getAdapter().getItem(1)).getSecond().getContent());
    }
}
