/*
 * Sends two protocol requests through the real RequestManager to a local StubServer and checks
 * both sides of each exchange. setUp initialises CoreZygote, starts the server, and builds the
 * RequestManager against the server's address and port. The test registers a canned JSON reply for
 * each namespace and operation, then sends a request through send. It asserts on the parsed
 * response and on the fields the server recorded. send turns the callback API into a return value
 * by idling the main looper until the callback has stored a reply.
 */
package cn.renvetia.model.protocol.industry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.model.protocol.hatch.HatchPhaseRequest;
import cn.renvetia.model.protocol.hatch.HatchPhaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StubServer;

/**
 * The industry and incubator requests share one namespace per module and name their operation by
 * target; the replies come back as the screens' response classes.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryProtocolTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // start is given 0, so the port actually in use is read back with getPort below instead of
        // being assumed.
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scaleListAndPhaseRequestsReachTheirOperationsAndParse() {
        // The reply is keyed by namespace and operation. Its upper-case keys are the ones the
        // response's getTOTALONE, getLISTONE and getTYPE accessors are checked against.
        server.put("ZhyqIndustryManageResponse", "getEnterpriseScaleList",
                "{\"errorCode\":\"0\",\"detail\":{\"TOTAL\":\"3\",\"TOTALONE\":\"2\",\"TOTALTWO\":\"1\",\"LISTONE\":[{\"TYPE\":\"软件\"}]}}");
        IndustryTypeCountsListRequest counts = new IndustryTypeCountsListRequest();
        counts.setType("up");
        counts.setPerPageNums("2");
        IndustryTypeCountsListResponse countsReply = send(counts, IndustryTypeCountsListResponse.class);
        assertEquals("2", countsReply.getDetail().getTOTALONE());
        assertEquals("软件", countsReply.getDetail().getLISTONE().get(0).getTYPE());
        // lastRequest gives the fields the server decoded from the latest call to that operation.
        // This checks what the request put on the wire, not only what came back.
        StubServer.Received sent = server.lastRequest("ZhyqIndustryManageResponse", "getEnterpriseScaleList");
        assertEquals("up", sent.field("type"));
        assertEquals("2", sent.field("perPageNums"));
        // The page was never set on the request, so "1" is the page a new
        // IndustryTypeCountsListRequest sends by default.
        assertEquals("1", sent.field("page"));

        server.put("ZhyqHatchManageResponse", "getPhaseAnalysisDatas",
                "{\"errorCode\":\"0\",\"list\":[{\"name\":\"苗圃\",\"totals\":\"4\",\"proportion\":\"40%\"}]}");
        HatchPhaseResponse phases = send(new HatchPhaseRequest(), HatchPhaseResponse.class);
        assertEquals("苗圃", phases.getList().get(0).getName());
        // totals is read as a field, not through a getter.
        assertEquals("4", phases.getList().get(0).totals);
    }

    /**
     * Any RequestContent can be sent, and the reply is parsed into the ResponseContent subtype
     * given by type. The result is null if no reply arrives in time.
     */
    private static <T extends cn.telvobex.feep.core.network.request.ResponseContent> T send(
            cn.telvobex.feep.core.network.request.RequestContent request, Class<T> type) {
        AtomicReference<T> result = new AtomicReference<>();
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<T>(type) {
            @Override
            public void onCompleted(T response) {
                result.set(response);
            }
        });
        // Ten-second cap: without a reply the loop ends and null is returned, so the caller's
        // assertions fail instead of the test hanging.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Each pass runs whatever has been posted to the main looper so far. The loop repeats
            // because the reply can be posted after an earlier idle has already returned.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }
}
