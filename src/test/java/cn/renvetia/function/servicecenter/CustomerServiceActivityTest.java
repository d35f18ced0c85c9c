/*
 * Covers the customer-service ticket list and a single ticket's detail against canned server
 * answers. The list test starts the screen, waits for the canned ticket to appear, and checks the
 * status tab label and that a list request carried status 0. A tap on the row must start the
 * detail screen with the ticket's unit code as an extra. The detail test builds the detail screen
 * from an id and a unit code, waits for the flow step's text, and checks the header and step
 * fields and the id sent.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.renvetia.function.restaurant.SignedInServerTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer-service tickets: the tabs list tickets by status and a row opens its ticket; a ticket shows its flow. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest extends SignedInServerTest {

    @Test
    public void listsTheTicketsOfTheFirstStatus() {
        // One ticket with status 0; its id t1 and unit code u1 differ so the started intent can
        // show which of the two it carries.
        server.put("ServiceRequest", "getCustomerServiceListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"ID\":\"t1\",\"unitcode\":\"u1\",\"typeName\":\"报修\",\"content\":\"门禁坏了\",\"status\":\"0\"}]}");
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        await(() -> texts(activity).contains("门禁坏了"));
        assertTrue(texts(activity).toString(), texts(activity).contains("待受理"));
        // anyMatch over every recorded list request keeps the check from depending on which list
        // request happened to be last.
        assertTrue(server.requests("ServiceRequest", "getCustomerServiceListDatas").stream().anyMatch(r -> "0".equals(r.field("status"))));
        // A tap on the ticket's row opens its detail.
        tap(activity.findViewById(R.id.item_visit));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is u1, the unitcode field, not t1, the ticket's ID.
        assertEquals("u1", next.getStringExtra(CustomerServiceDetailActivity.EXTRA_UNIT_CODE));
    }

    @Test
    public void aTicketShowsItsFlow() {
        // One flow step; its content 已派人 is awaited, while its type name, option name and time are
        // checked in the next assertion.
        server.put("ServiceRequest", "getCustomerServiceDetailDatas", "{\"errorCode\":\"0\",\"detail\":{\"id\":\"t1\",\"status\":\"2\",\"typeName\":\"报修\",\"content\":\"门禁坏了\",\"createTime\":\"2026-12-01 09:00\","
                + "\"flows\":[{\"type\":\"2\",\"typeName\":\"处理中\",\"optionName\":\"物业部\",\"content\":\"已派人\",\"createTime\":\"12-01 10:00\",\"roleName\":\"孙七\",\"rolePhone\":\"139\"}]}}");
        CustomerServiceDetailActivity activity = Robolectric.buildActivity(CustomerServiceDetailActivity.class,
                CustomerServiceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "t1", "u1")).setup().get();
        await(() -> texts(activity).contains("已派人"));
        // The header shows the ticket itself; the step keeps who handled it beside its time.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.Arrays.asList("报修", "门禁坏了", "发起时间: 2026-12-01 09:00", "处理中", "物业部", "12-01 10:00")));
        // The id sent is the first argument given to createIntent.
        assertEquals("t1", server.lastRequest("ServiceRequest", "getCustomerServiceDetailDatas").field("id"));
    }
}
