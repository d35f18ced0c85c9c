/*
 * Sends real request objects through RequestManager to the server held by the ParkServer rule and
 * checks both ends. The server must find each request under the expected namespace and key, and
 * the reply must be parsed into the response class the screens read. send idles until either
 * callback has put a value in an AtomicReference, so the tests read results in order. The three
 * cases are a home request, a paged follow list keyed by its request type, and a card search and
 * delete that share one namespace under different operation keys.
 */
package cn.renvetia.model.protocol.ga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.business.ParkServer;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse;
import cn.renvetia.model.protocol.ocr.DeleteXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghRequest;
import cn.renvetia.model.protocol.ocr.SearchXmghResponse;
import cn.renvetia.model.protocol.ocr.ZsyzDetailBaseResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The investment, card and "ga" requests reach the stand-in under the namespace and key the
 * screens' sample data is stored by, and the replies come back as the classes the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkRequestsTest {
    /**
     * The rule runs the server around each test; tests reach it through park.server.
     */
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void gaHomeFiguresComeBackUnderTheGaNamespace() {
        // Replies are written with single quotes and passed through ParkServer.json.
        park.server.put("ZhyqGaManageResponse", "getMainPageDatas", ParkServer.json("{'errorCode':'0','detail':{'thisMonthSign':'4','signApply':'http://x/sign'}}"));

        // The cast assumes success; a RequestError from onFailure would fail here with a
        // ClassCastException.
        GaHomeResponse home = (GaHomeResponse) send(new GaHomeRequest(), GaHomeResponse.class);

        assertEquals("4", home.getDetail().getThisMonthSign());
        assertEquals("http://x/sign", home.getDetail().getSignApply());
    }

    @Test
    public void pagedRequestsCarryTheirFilterAndPage() {
        // This request is stored under its class name as namespace and its request type '0' as
        // key.
        park.server.put("EnterpriseMyFollowListRequest", "0", ParkServer.json("{'errorCode':'0','list':[{'id':'p1','zir03':'光伏项目'}]}"));
        EnterpriseMyFollowListRequest follow = new EnterpriseMyFollowListRequest();
        follow.setRequestType("0");
        follow.setPerPageNums("3");

        EnterpriseMyFollowListResponse reply = (EnterpriseMyFollowListResponse) send(follow, EnterpriseMyFollowListResponse.class);

        assertEquals("光伏项目", reply.getList().get(0).getZir03());
        assertEquals("3", park.server.lastRequest("EnterpriseMyFollowListRequest", "0").field("perPageNums"));
        // page is sent as '1' without being set, so the request starts at the first page by
        // default.
        assertEquals("1", park.server.lastRequest("EnterpriseMyFollowListRequest", "0").field("page"));
    }

    @Test
    public void cardRequestsShareOneNamespaceAndPickTheirOperationByTarget() {
        // Search and delete share this namespace and differ only in the operation key.
        park.server.put("ZhyqZsyzManageResponse", "SearchXmgh", ParkServer.json("{'errorCode':'0','count':1,"
                + "'list':[{'groupName':'Z','list':[{'id':'c1','name':'张三','telphone':'13800138000'}]}]}"));
        // isSuccess '0' with an errorMsg still comes back through onCompleted as a normal
        // response, as the cast and getDetail below show.
        park.server.put("ZhyqZsyzManageResponse", "deleteXmgh", ParkServer.json("{'errorCode':'0','detail':{'isSuccess':'0','errorMsg':'名片不存在'}}"));
        SearchXmghRequest search = new SearchXmghRequest();
        search.setSearchKey("张");
        DeleteXmghRequest delete = new DeleteXmghRequest();
        // The comma-ended id list is sent unchanged as idList.
        delete.setIdList("c1,");

        SearchXmghResponse found = (SearchXmghResponse) send(search, SearchXmghResponse.class);
        ZsyzDetailBaseResponse deleted = (ZsyzDetailBaseResponse) send(delete, ZsyzDetailBaseResponse.class);

        assertEquals(1, found.getCount());
        assertEquals("13800138000", found.getList().get(0).getList().get(0).getTelphone());
        assertEquals("名片不存在", deleted.getDetail().getErrorMsg());
        assertEquals("c1,", park.server.lastRequest("ZhyqZsyzManageResponse", "deleteXmgh").field("idList"));
        // Exactly one search request was recorded.
        assertTrue(park.server.requests("ZhyqZsyzManageResponse", "SearchXmgh").size() == 1);
    }

    private static Object send(RequestContent request, Class<? extends ResponseContent> type) {
        // Holds either the response or the RequestError; AtomicReference keeps the write visible
        // whichever thread the callback runs on.
        AtomicReference<Object> result = new AtomicReference<>();
        RequestManager.getInstance().sendRequest(request, new ResponseCallback(type) {
            @Override
            public void onCompleted(ResponseContent response) {
                result.set(response);
            }

            @Override
            public void onFailure(RequestError error) {
                result.set(error);
            }
        });
        // Idles until a callback has set the result; the label names what is being waited for.
        ParkServer.idleUntil("reply", () -> result.get() != null);
        return result.get();
    }
}
