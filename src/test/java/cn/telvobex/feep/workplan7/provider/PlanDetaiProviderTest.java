/*
 * Drives PlanDetaiProvider against a local stub server that is started before each test and
 * stopped after it. Each test registers a canned JSON reply per request name with put, calls the
 * provider, waits for its callback, and reads the form fields that went out through lastRequest.
 * The detail test covers a success reply and then an error reply. The reply test also finds the
 * uploaded file on the server by the GUID sent in the form.
 */
package cn.telvobex.feep.workplan7.provider;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A work plan's detail is fetched by plan and message id; a reply is sent with its files. */
@RunWith(RobolectricTestRunner.class)
public class PlanDetaiProviderTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        // This runs after every test, including failing ones, because JUnit always runs @After
        // methods.
        server.stop();
    }

    @Test
    public void theDetailIsFetchedAndAServerErrorIsPassedOn() {
        // An errorCode of "0" must reach the success handler as a WorkPlanDetailResponse.
        server.put("WorkPlanDetailRequest", "", "{\"errorCode\":\"0\"}");
        AtomicReference<Object> result = new AtomicReference<>();
        // Both handlers write into the same reference, so the class check below shows whether the
        // success or the error path was taken.
        new PlanDetaiProvider().requestDetailInfo("p7", "m1").subscribe(result::set, result::set);
        assertEquals(WorkPlanDetailResponse.class, await(result::get).getClass());
        StubServer.Received sent = server.lastRequest("WorkPlanDetailRequest", null);
        assertEquals("p7", sent.field("id"));
        assertEquals("m1", sent.field("msgId"));

        // A second put for the same request name makes the next call see this reply, whose
        // non-zero errorCode must surface as an error carrying errorMessage as its message.
        server.put("WorkPlanDetailRequest", "", "{\"errorCode\":\"-1\",\"errorMessage\":\"Plan gone\"}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        // A null message id is passed here; only the error text is checked, not what was sent.
        new PlanDetaiProvider().requestDetailInfo("p7", null).subscribe(r -> { }, error::set);
        assertEquals("Plan gone", await(error::get).getMessage());
    }

    @Test
    public void aReplyIsSentWithItsFiles() throws Exception {
        server.put("SendReplyRequest", "", "{\"errorCode\":\"0\"}");
        File file = File.createTempFile("plan", ".txt");
        Files.write(file.toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        Activity activity = Robolectric.setupActivity(Activity.class);
        AtomicReference<ResponseContent> done = new AtomicReference<>();
        new PlanDetaiProvider().reply(activity, "p7", "r2", "Got it", Collections.singletonList(file.getPath()), null,
                new ResponseCallback<ResponseContent>() {
                    @Override
                    public void onCompleted(ResponseContent response) {
                        done.set(response);
                    }
                });

        assertEquals("0", await(done::get).getErrorCode());
        StubServer.Received sent = server.lastRequest("SendReplyRequest", null);
        assertEquals("Got it", sent.field("content"));
        assertEquals("p7", sent.field("id"));
        assertEquals("r2", sent.field("replyID"));
        assertEquals("2", sent.field("replyType"));
        String guid = sent.field("attachmentGUID");
        assertNotNull(guid);
        // The attachment is looked up under the GUID taken from the reply form, which links the
        // upload to the reply; its bytes must be the "notes" written to the file.
        assertEquals("notes", new String(server.attachments(guid).get(0).bytes(), StandardCharsets.UTF_8));
    }
}
