/*
 * Calls MeetingApi's cancel and remind requests against a stubbed server and records the outcome
 * of each Observable. record subscribes and then waits until either the success callback or the
 * error callback has added a line to results.
 */
package cn.telvobex.feep.meeting7.api;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;

import cn.renvetia.function.ScreenProbe;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Cancelling and reminding count only an accepted reply. */
@RunWith(RobolectricTestRunner.class)
public class MeetingApiTest {
    private StubServer server;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void record(rx.Observable<Integer> call) {
        // An emitted value becomes "ok " followed by the code, and any error becomes "error".
        call.subscribe(code -> results.add("ok " + code), e -> results.add("error"));
        await(() -> results.isEmpty() ? null : Boolean.TRUE);
    }

    @Test
    public void cancelAndRemindNeedAnAcceptedReply() {
        server.put("MeetingCancelRequest", "", "{\"errorCode\":\"1\"}");
        record(new MeetingApi().cancelMeeting("m1", "moved"));
        // A reply with errorCode 1 reaches the error callback, not the value callback.
        assertEquals("error", results.get(0));
        // The cancel reason is sent in the request's content field.
        assertEquals("moved", server.lastRequest("MeetingCancelRequest", null).field("content"));

        results.clear();
        server.put("MeetingPromptRequest", "", "{\"errorCode\":\"0\"}");
        record(new MeetingApi().promptUntreated("m1"));
        // A reply with errorCode 0 emits 200.
        assertEquals("ok 200", results.get(0));
    }
}
