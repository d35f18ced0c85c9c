/*
 * Builds the rent-control screen on the PropertyServerTest base with two park areas and one
 * building's rooms queued. It waits until the room's customer appears, then checks that both
 * areas, the building and the room's area are listed. It also checks that the rooms were requested
 * for the first area's AreaId, A1.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rent control: the park areas on the left, the first one's buildings and rooms on the right. */
@RunWith(RobolectricTestRunner.class)
public class RentCenterActivityTest extends PropertyServerTest {

    @Test
    public void listsTheAreasAndTheRoomsOfTheFirstArea() {
        server.put("PropertyRequest", "getRentAreaList", "{\"errorCode\":\"0\",\"list\":["
                + "{\"AreaName\":\"East zone\",\"AreaId\":\"A1\",\"AreaTotal\":\"1200\",\"BookTate\":\"40\",\"BookTateShow\":\"40%\",\"FreeTateShow\":\"60%\"},"
                + "{\"AreaName\":\"West zone\",\"AreaId\":\"A2\",\"AreaTotal\":\"800\",\"BookTate\":\"10\",\"BookTateShow\":\"10%\",\"FreeTateShow\":\"90%\"}]}");
        server.put("PropertyRequest", "getRentSituationList", "{\"errorCode\":\"0\",\"list\":[{\"building\":\"Tower 5\","
                + "\"rooms\":[{\"room\":\"501\",\"customer\":\"Acme Ltd\",\"areas\":\"120\",\"AreaUnit\":\"㎡\",\"status\":\"已租\"}]}]}");
        RentCenterActivity activity = Robolectric.buildActivity(RentCenterActivity.class).setup().get();

        await(() -> texts(activity).contains("Acme Ltd"));
        assertTrue(texts(activity).contains("East zone"));
        assertTrue(texts(activity).contains("West zone"));
        assertTrue(texts(activity).contains("Tower 5"));
        // The room's areas and AreaUnit arrive as separate fields, 120 and ㎡, and must be shown
        // joined as one text.
        assertTrue(texts(activity).contains("120㎡"));
        assertEquals("A1", server.lastRequest("PropertyRequest", "getRentSituationList").field("areaid"));
    }
}
