/*
 * Runs WatchDogHttpClient against an in-process JDK HttpServer on a free local port. setUp points
 * the client's login and device addresses at it. The one handler records every request body,
 * answers /login with loginReply and answers any other path with a fixed device list. The login
 * helper turns the two callbacks into a future, so each test can wait with a timeout. Because
 * setUp reconfigures the client from getInstance before each test, a test that clears the
 * addresses does not affect the next one.
 */
package cn.renvetia.function.watchdog.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The door-cloud client: login gives the cloud user id, each reader of each device becomes one
 * DeviceBean, a refused login reports the cloud's message, and no address means no call.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDogHttpClientTest {
    /**
     * Bound to port 0 so the system picks a free port; the real port is read back after start.
     */
    private HttpServer cloud;
    /**
     * Request bodies in arrival order: in the first test index 0 is the login body and index 1 is
     * the device-list body.
     */
    private final List<String> bodies = new ArrayList<>();
    /**
     * Set by each test before it logs in, and read by the handler whenever /login is hit.
     */
    private String loginReply;

    @Before
    public void setUp() throws IOException {
        cloud = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cloud.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The device reply has two devices. The first has two readers, and only R1 carries a
            // mac, a key and a type. The second has no reader array, so it should give no bean,
            // which is why two beans are expected.
            String reply = exchange.getRequestURI().getPath().equals("/login") ? loginReply
                    : "{\"ret\":0,\"data\":[{\"show_name\":\"East gate\",\"reader\":[{\"reader_sn\":\"R1\",\"reader_mac\":\"M1\","
                    + "\"ekey\":\"K1\",\"dev_type\":2},{\"reader_sn\":\"R2\"}]},{\"show_name\":\"No readers\"}]}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, so multi-byte text is
            // sent whole.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        cloud.start();
        String base = "http://127.0.0.1:" + cloud.getAddress().getPort();
        // Login and device list use separate paths so the handler can tell them apart.
        WatchDogHttpClient.getInstance(RuntimeEnvironment.getApplication()).setServer(base + "/login", base + "/devices");
    }

    @After
    public void tearDown() {
        cloud.stop(0);
    }

    @Test
    public void loginThenDevicesGiveOneBeanPerReader() throws Exception {
        loginReply = "{\"ret\":0,\"data\":{\"client_id\":\"C-9\"}}";
        WatchDogHttpClient client = WatchDogHttpClient.getInstance(RuntimeEnvironment.getApplication());
        // The ok: prefix shows that the success callback ran; C-9 is the client_id from the login
        // reply's data.
        String userId = login(client, "{\"account\":\"demo\"}").get(10, TimeUnit.SECONDS);
        assertEquals("ok:C-9", userId);
        CompletableFuture<ArrayList<DeviceBean>> devices = new CompletableFuture<>();
        // The device list is asked for with the id that login returned, and the callback completes
        // the future.
        client.getDevList("C-9", devices::complete);
        ArrayList<DeviceBean> list = devices.get(10, TimeUnit.SECONDS);

        // One bean per reader: R1 and R2 from the first device, none from the device without
        // readers.
        assertEquals(2, list.size());
        assertEquals("R1", list.get(0).getReaderSn());
        // The second bean, for R2, still carries its device's show_name, so each reader takes its
        // device's name.
        assertEquals("East gate", list.get(1).getShowName());
        // DeviceSdkConverter copies the bean's ekey and dev_type onto the SDK device object.
        assertEquals("K1", DeviceSdkConverter.toSdkDevice(list.get(0)).eKey);
        assertEquals(2, DeviceSdkConverter.toSdkDevice(list.get(0)).deviceType);
        // The login body is sent exactly as passed in.
        assertEquals("{\"account\":\"demo\"}", bodies.get(0));
        // The device request carries the user id as client_id in its JSON body.
        assertTrue(bodies.get(1).contains("\"client_id\":\"C-9\""));
    }

    @Test
    public void refusedLoginReportsTheCloudMessage() throws Exception {
        // A nonzero ret makes the client call onLoginFailure with the reply's msg.
        loginReply = "{\"ret\":1,\"msg\":\"bad account\"}";
        assertEquals("failed:bad account",
                login(WatchDogHttpClient.getInstance(RuntimeEnvironment.getApplication()), "{}").get(10, TimeUnit.SECONDS));
    }

    @Test(expected = IOException.class)
    public void noLoginAddressIsAnError() throws IOException {
        WatchDogHttpClient client = WatchDogHttpClient.getInstance(RuntimeEnvironment.getApplication());
        // With no login address, Login throws IOException itself before any callback runs, and the
        // expected attribute checks that.
        client.setServer(null, null);
        login(client, "{}");
    }

    /**
     * Wraps the two-callback API in one future whose text names which callback ran; the caller's
     * timeout on get bounds the wait if neither runs.
     */
    private static CompletableFuture<String> login(WatchDogHttpClient client, String person) throws IOException {
        CompletableFuture<String> result = new CompletableFuture<>();
        client.Login(person, new WatchDogHttpClient.LoginCallback() {
            @Override
            public void onLoginSuccess(String userId) {
                result.complete("ok:" + userId);
            }

            @Override
            public void onLoginFailure(String error) {
                result.complete("failed:" + error);
            }
        });
        return result;
    }
}
