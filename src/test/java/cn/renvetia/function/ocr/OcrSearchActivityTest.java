/*
 * Tests OcrSearchActivity with a ParkServer rule. Typing into the search field alone must lead to
 * a SearchXmgh request, and its searchKey, its orderBy and the card it finds are checked. An IME
 * search on the empty field must show a toast and send nothing.
 */
package cn.renvetia.function.ocr;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.renvetia.function.business.ParkServer;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Business-card search. */
@RunWith(RobolectricTestRunner.class)
public class OcrSearchActivityTest {
    private static final String NS = "ZhyqZsyzManageResponse";

    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void typedKeyFindsTheServersCards() {
        park.server.put(NS, "SearchXmgh", json("{'errorCode':'0','count':1,'list':[{'groupName':'Z','list':[{'id':'c1',"
                + "'name':'张三','companyName':'示例科技有限公司','telphone':'13800138000','isScan':'0'}]}]}"));
        OcrSearchActivity activity = Robolectric.buildActivity(OcrSearchActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        ((EditText) activity.findViewById(R.id.edt_search_ocr)).setText("张");

        // The card's name and its phone number must both appear from the one reply.
        awaitText(root, "张三");
        assertTrue(ParkServer.findText(root, "13800138000") != null);
        assertEquals("张", park.server.lastRequest(NS, "SearchXmgh").field("searchKey"));
        assertEquals("ZIL01", park.server.lastRequest(NS, "SearchXmgh").field("orderBy"));
    }

    @Test
    public void searchingBlankTextShowsTheAppsMessageAndSendsNothing() {
        OcrSearchActivity activity = Robolectric.buildActivity(OcrSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.edt_search_ocr);

        // The field is left empty, so the search action meets blank text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        // The list is empty only if the server received no SearchXmgh request at all.
        assertTrue(park.server.requests(NS, "SearchXmgh").isEmpty());
    }
}
