/*
 * Drives RequestManager end to end against a StubServer that setUp starts on a fresh port. Each
 * test registers a canned JSON reply, keyed by request class name and request type, then sends a
 * request through one of the manager's entry points and waits for the callback. Callbacks hand
 * their result to the test thread through an AtomicReference that await polls while running the
 * main looper. A null there means no callback has arrived yet, so a test resets it to null before
 * it reuses it. The Builder's result in setUp is thrown away, so every test relies on build
 * configuring the instance that getInstance returns.
 */
package cn.telvobex.feep.core.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.http.callback.AnyCodeResponseCallback;
import cn.telvobex.feep.core.http.upload.FileUploadTask;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StubServer;

/** The network client against the stand-in server: envelope, parsing, success and error paths. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed here, and the port actually bound is read back with getPort for the
        // builder.
        server = new StubServer().start(0);
        // This must run before any test calls getInstance; otherwise requests would not be aimed
        // at this server.
        new RequestManager.Builder(RuntimeEnvironment.getApplication())
                .serverAddress(server.getAddress()).serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void tearDown() {
        // Each test gets its own server. The error-path test stops this one early, so stop is also
        // called on a server that has already stopped.
        server.stop();
    }

    @Test
    public void requestReachesTheServerAndComesBackAsItsResponseClass() {
        // The reply for class "SwitchboardServiceRequest" and type "homePage" has errorCode "0",
        // which the manager delivers to onCompleted. The second test's "5" shows the contrast.
        server.put("SwitchboardServiceRequest", "homePage", "{\"errorCode\":\"0\",\"title\":\"Shop\"}");
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("homePage");
        AtomicReference<Object> result = new AtomicReference<>();
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SwitchboardServiceResponse>() {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(RequestError error) {
                result.set(error);
            }
        });
        // If onFailure stored a RequestError, this cast throws ClassCastException, so a failed
        // request ends the test here.
        SwitchboardServiceResponse response = (SwitchboardServiceResponse) await(result);
        assertEquals("Shop", response.getTitle());
        // The server records what arrived for that key. That lets the test check the envelope the
        // manager built: the servlet path, and a "resolution" field in the body that the test
        // itself never set.
        StubServer.Received received = server.lastRequest("SwitchboardServiceRequest", "homePage");
        assertEquals(RequestManager.SERVLET_PATH, received.path());
        assertNotNull(received.body().get("resolution"));
    }

    @Test
    public void otherCodesAndTransportFailuresGoToTheErrorPathButAnyCodeResponseCallbackGetsEveryReply() {
        // A non-zero errorCode, together with its errorMessage, is expected to come back as a
        // RequestError rather than a parsed response.
        server.put("SwitchboardServiceRequest", "startPay", "{\"errorCode\":\"5\",\"errorMessage\":\"no\"}");
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("startPay");
        AtomicReference<Object> result = new AtomicReference<>();
        RequestManager.getInstance().request(request, new ResponseCallback<SwitchboardServiceResponse>() {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(RequestError error) {
                result.set(error);
            }
        });
        RequestError error = (RequestError) await(result);
        assertEquals("5", error.getErrorCode());
        assertEquals("no", error.getErrorMessage());

        // This clears the previous error, so await waits for the next callback instead of
        // returning at once.
        result.set(null);
        // The same "5" reply goes through send with an AnyCodeResponseCallback. This time it is
        // expected in onCompleted as a parsed SwitchboardServiceResponse, not on the error path.
        RequestManager.getInstance().send(request, new AnyCodeResponseCallback<SwitchboardServiceResponse>() {
            @Override
            public void onCompleted(ResponseContent response) {
                result.set(response);
            }
        });
        assertTrue(await(result) instanceof SwitchboardServiceResponse);

        // With the server stopped, the next call fails before any reply arrives. The RequestError
        // then carries the transport exception instead of a server errorCode.
        server.stop();
        result.set(null);
        // Only onFailure is overridden, so a success here would leave result null and await would
        // fail with "no callback".
        RequestManager.getInstance().execute(request, new ResponseCallback<SwitchboardServiceResponse>() {
            @Override
            public void onFailure(RequestError error) {
                result.set(error);
            }
        });
        assertNotNull(((RequestError) await(result)).getException());
    }

    @Test
    public void baseUrlFollowsTheServerSetting() {
        // An empty port with https(true) is expected to fall back to 443. build is also expected
        // to store the resulting base URL in the static config that getConfig returns.
        RequestManager manager = new RequestManager.Builder(null).serverAddress("10.0.0.1").serverPort("").https(true).build();
        assertEquals("https://10.0.0.1:443", manager.getBaseUrl());
        assertEquals("https://10.0.0.1:443", RequestManager.getConfig().getServerAddress());
        assertEquals("http://10.0.0.1:8080",
                new RequestManager.Builder(null).serverAddress("10.0.0.1").serverPort("8080").build().getHost());
    }

    @Test
    public void cancelledRequestsCallNothing() throws Exception {
        Object tag = new Object();
        AtomicReference<Object> result = new AtomicReference<>();
        // The tag given to the callback's constructor is what cancelRequests matches on. The
        // request itself is null.
        RequestManager.getInstance().request(null, new ResponseCallback<ResponseContent>(tag) {
            @Override
            public void onCompleted(ResponseContent response) {
                result.set(response);
            }
        });
        RequestManager.cancelRequests(tag);
        // The sleep gives any background work time to finish, and idle then runs whatever it
        // posted to the main thread. A callback that cancellation missed would therefore have set
        // result by the assert.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.get());
    }

    @Test
    public void uploadKeepsTheFilesUnderTheGuidForDownload() throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        FileRequestContent files = new FileRequestContent();
        // The GUID set here is the fileGuid that the download at the end asks for.
        files.setAttachmentGUID("guid-1");
        files.setFiles(Collections.singletonList(file.getPath()));
        SwitchboardServiceRequest content = new SwitchboardServiceRequest();
        content.setRequestType("carAdd");
        FileRequest request = new FileRequest();
        request.setRequestContent(content);
        request.setFileContent(files);
        AtomicReference<Object> result = new AtomicReference<>();
        FileUploadTask task = new FileUploadTask(RuntimeEnvironment.getApplication());
        task.setRequest(request);
        task.setResponseCallback(new ResponseCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                result.set(response);
            }
        });
        task.execute();
        // Only the arrival of a callback is awaited; the reply's content is not checked.
        await(result);
        assertNotNull(server.lastRequest("SwitchboardServiceRequest", "carAdd"));
        // The attachment is fetched by GUID with the manager's own OkHttpClient and base URL. It
        // must come back byte for byte as the uploaded "hello".
        okhttp3.Response download = RequestManager.getInstance().getOkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(RequestManager.getInstance().getBaseUrl() + RequestManager.ATTACHMENT_PATH + "?fileGuid=guid-1").build()).execute();
        assertArrayEquals("hello".getBytes(StandardCharsets.UTF_8), download.body().bytes());
    }

    /** Runs the main looper until the callback has set a result. */
    static Object await(AtomicReference<Object> result) {
        // The 10-second deadline is measured from the first call, not from the last change.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Callbacks are delivered through the main looper, so it is run on each pass. Without
            // this, result would stay null until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The 10 ms pause lets background threads make progress between looper runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A timeout fails with "no callback". A callback that stored null cannot be told apart
        // from no callback at all.
        assertNotNull("no callback", result.get());
        return result.get();
    }
}
