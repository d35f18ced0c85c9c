/*
 * Opens the wrapper screen on its contact type for project key P-9 and checks that a mobile number
 * from the reply is listed and that the request sent P-9 as masterKey. The server, await and texts
 * come from the inherited base test.
 */
package cn.renvetia.function.hatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.industry.IndustryServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project detail, contacts tab: the project's contacts, asked for by the project's key. */
@RunWith(RobolectricTestRunner.class)
public class HatchBaseWrapActivityTest extends IndustryServerTest {

    @Test
    public void showsTheContactsOfTheProject() {
        server.put("ZhyqHatchManageResponse", "getProjectViewContactDatas",
                "{\"errorCode\":\"0\",\"list\":[{\"mobile\":\"13800001111\"},{\"mobile\":\"13900002222\"}]}");
        HatchBaseWrapActivity activity = Robolectric.buildActivity(HatchBaseWrapActivity.class,
                HatchBaseWrapActivity.newIntent(RuntimeEnvironment.getApplication(), "contact", "P-9")).setup().get();
        await(() -> texts(activity).contains("13800001111"));
        // The assertion repeats the awaited check so that a failure prints every text on the
        // screen.
        assertTrue(texts(activity).toString(), texts(activity).contains("13800001111"));
        assertEquals("P-9", server.lastRequest("ZhyqHatchManageResponse", "getProjectViewContactDatas").field("masterKey"));
    }
}
