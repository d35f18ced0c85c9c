package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.property.PropertyServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B35 startup tutors: the tutors are listed; a tutor's page shows the profile and the questions put to him. */
@RunWith(RobolectricTestRunner.class)
public class TutorCenterActivityTest extends PropertyServerTest {

    @Test
    public void listsTheTutors() {
        server.put("ServiceRequest", "getExpertListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"masterKey\":\"e1\",\"expert\":\"陈教授\",\"maxDegree\":\"博士\",\"personPro\":\"融资\"}]}");
        TutorCenterActivity activity = Robolectric.buildActivity(TutorCenterActivity.class).setup().get();
        await(() -> texts(activity).contains("陈教授"));
        assertTrue(texts(activity).toString(), texts(activity).contains("陈教授"));
    }

    @Test
    public void showsATutorWithTheQuestionsPutToHim() {
        server.put("ServiceRequest", "getExpertDatasDetail", "{\"errorCode\":\"0\",\"detail\":{\"masterKey\":\"e1\","
                + "\"expert\":\"陈教授\",\"workUnit\":\"创业学院\",\"proName\":[\"融资\",\"股权\"],"
                + "\"askList\":[{\"masterKey\":\"q1\",\"title\":\"天使轮怎么谈？\",\"replyList\":[{\"content\":\"先看估值\"}]}]}}");
        TutorDetailActivity activity = Robolectric.buildActivity(TutorDetailActivity.class,
                TutorDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "e1")).setup().get();
        await(() -> texts(activity).contains("股权"));
        assertEquals("e1", server.lastRequest("ServiceRequest", "getExpertDatasDetail").field("expertId"));
        assertTrue(texts(activity).toString(), texts(activity).contains("陈教授") && texts(activity).contains("先看估值"));
    }
}
