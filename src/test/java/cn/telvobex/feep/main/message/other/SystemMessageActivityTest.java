/*
 * Sets up the core, builds the request manager against a stub server and opens the system message
 * screen for category "4". It checks that both titles, one sender and the screen title appear, and
 * that the request asked for that category's first page. Text collection and waiting come from
 * static helpers of the industry server test.
 */
package cn.telvobex.feep.main.message.other;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** A category's messages are asked for page by page and shown with their titles. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        // The builder chain configures the request layer with the stub's address and port; its
        // return value is not used.
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheCategorysMessages() {
        // Keyed under an empty request type. Only the first message has a sender, so it is the one
        // sender text expected on screen.
        server.put("MessagesRequest", "", "{\"errorCode\":\"0\",\"totalNums\":\"2\",\"results\":["
                + "{\"messageID\":\"m1\",\"title\":\"Water is off on Friday\",\"sendUser\":\"Park office\",\"readed\":\"false\"},"
                + "{\"messageID\":\"m2\",\"title\":\"Fire drill at 10:00\",\"readed\":\"true\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("category", "4");
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        // Waits for the second title, which shows only after the reply has been listed.
        await(() -> texts(activity).contains("Fire drill at 10:00"));
        // The collected texts serve as the failure message, so a miss reports what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).contains("Water is off on Friday"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Park office"));
        assertTrue(texts(activity).contains("系统消息"));
        StubServer.Received request = server.lastRequest("MessagesRequest", "");
        // The category extra is passed on as the request's category, and paging starts at page 1.
        assertEquals("4", request.field("category"));
        assertEquals("1", request.field("page"));
    }
}
