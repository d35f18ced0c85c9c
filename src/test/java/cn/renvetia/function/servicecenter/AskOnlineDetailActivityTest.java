/*
 * Drives the ask detail screen against the stub server and checks what it sends and shows. The
 * test puts a canned thread and a canned reply-accepted answer, then starts the screen for key a1.
 * It checks that the thread is requested with that key and that the thread area and the reply bar
 * are laid out. A tap on send with no text gives a toast and no request; a typed reply is sent
 * with the ask key and type ASK. Both answers are put before the activity is built because the
 * screen asks for its thread during setup().
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.restaurant.SignedInServerTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Online consultation: the thread of one ask, an empty reply refused, a typed reply sent. */
@RunWith(RobolectricTestRunner.class)
public class AskOnlineDetailActivityTest extends SignedInServerTest {

    @Test
    public void showsTheThreadAndSendsAReply() {
        // The thread has one reply, 营业执照, so seeing that text proves the reply list was rendered
        // and not only the header.
        server.put("ServiceRequest", "getAskOnlineDetailDatas", "{\"errorCode\":\"0\",\"detail\":{\"MasterKey\":\"a1\","
                + "\"Title\":\"入驻条件\",\"Content\":\"需要哪些材料？\",\"replyList\":[{\"Content\":\"营业执照\"}]}}");
        server.put("ServiceRequest", "addAskReply", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"SUCCESS\"}}");
        AskOnlineDetailActivity activity = Robolectric.buildActivity(AskOnlineDetailActivity.class,
                AskOnlineDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "a1")).setup().get();
        await(() -> texts(activity).contains("营业执照"));
        assertEquals("a1", server.lastRequest("ServiceRequest", "getAskOnlineDetailDatas").field("askKey"));

        // The thread between the toolbar and the reply bar, the bar at the bottom.
        tap(activity.findViewById(R.id.reply_btn));
        // A positive height shows the thread area takes the space between toolbar and bar instead
        // of collapsing to zero.
        assertTrue(activity.findViewById(R.id.content).getHeight() > 0);
        View bar = activity.findViewById(R.id.reply_lyt);
        // The bar's bottom edge equals its parent's height only when the bar sits flush against
        // the bottom of that parent.
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Null means addAskReply never reached the server, so the empty-text check stops the send
        // before any request.
        assertNull(server.lastRequest("ServiceRequest", "addAskReply"));

        ((EditText) activity.findViewById(R.id.reply_edt)).setText("还需要租赁合同吗？");
        tap(activity.findViewById(R.id.reply_btn));
        // The send is asynchronous, so the test polls for the success toast before reading the
        // recorded request.
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Received sent = server.lastRequest("ServiceRequest", "addAskReply");
        assertEquals("还需要租赁合同吗？", sent.field("content"));
        assertEquals("a1", sent.field("askKey"));
        assertEquals("ASK", sent.field("type"));
    }
}
