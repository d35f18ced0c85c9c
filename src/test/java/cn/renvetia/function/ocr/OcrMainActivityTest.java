/*
 * Tests the business-card screens through a ParkServer rule, whose server takes the replies
 * registered under NS. Two tests build OcrMainActivity from ParkServer.moduleIntent with the scan
 * quota and the card groups as replies. They check the list, opening a card by its row, the quota
 * ring and loading a further page through CardListPresenter. Two tests open OcrDetailActivity
 * through openAdd: one fills the fields and saves, expecting an insertXmgh request, and the other
 * saves with nothing typed, expecting a tip dialog and no request.
 */
package cn.renvetia.function.ocr;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.clickText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.business.ParkServer;
import cn.renvetia.mvp.card.CardListPresenter;
import cn.renvetia.support.view.CirclePercentView;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** Business-card OCR: the card list, and adding a card by hand. */
@RunWith(RobolectricTestRunner.class)
public class OcrMainActivityTest {
    /**
     * Namespace shared by queryCardScan, SearchXmgh and insertXmgh.
     */
    private static final String NS = "ZhyqZsyzManageResponse";

    /**
     * JUnit requires a rule field to be public.
     */
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listShowsTheScanQuotaAndTheCards() {
        park.server.put(NS, "queryCardScan", json("{'errorCode':'0','detail':{'isSuccess':'1','used':'3','noUsed':'7',"
                + "'percentage':'0.7','key':'k','secret':'s'}}"));
        // Two groups, L and Z, with one card each, which matches count 2.
        park.server.put(NS, "SearchXmgh", json("{'errorCode':'0','count':2,'list':[{'groupName':'L','list':[{'id':'c2',"
                + "'name':'李四','companyName':'华东新材','telphone':'13900139000','isScan':'0'}]},{'groupName':'Z','list':[{'id':'c1',"
                + "'name':'张三','companyName':'示例科技有限公司','telphone':'13800138000','isScan':'0'}]}]}"));

        OcrMainActivity activity = Robolectric.buildActivity(OcrMainActivity.class, ParkServer.moduleIntent("002_010")).setup().get();
        View root = activity.getWindow().getDecorView();

        // Both groups show on the first screen, and a card opens by tapping its row.
        assertTrue(awaitText(root, "李四").getGlobalVisibleRect(new Rect()));
        assertTrue(awaitText(root, "张三").getGlobalVisibleRect(new Rect()));
        // Tapping the name's parent view taps the whole row, not just the text.
        ParkServer.tap((View) awaitText(root, "张三").getParent());
        assertEquals(OcrDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The quota ring draws its text itself (it is no TextView).
        CirclePercentView ring = root.findViewById(R.id.circleView);
        // The ring's text is polled until it shows the reply's percentage: 0.7 shows as "70%".
        ParkServer.idleUntil("70% in the ring", () -> "70%".equals(ring.getMainText()));
        // The card list is requested ordered by ZIL01.
        assertEquals("ZIL01", park.server.lastRequest(NS, "SearchXmgh").field("orderBy"));
    }

    @Test
    public void aFurtherPageOfCardsKeepsTheirScanStatus() {
        park.server.put(NS, "queryCardScan", json("{'errorCode':'0','detail':{'isSuccess':'1','used':'3','noUsed':'7',"
                + "'percentage':'0.7','key':'k','secret':'s'}}"));
        // count is 2 but the reply holds one card; the same reply answers the next-page request
        // too, so paging makes two entries.
        park.server.put(NS, "SearchXmgh", json("{'errorCode':'0','count':2,'list':[{'groupName':'Z','list':[{'id':'c1',"
                + "'name':'张三','telphone':'13800138000','isScan':'0'}]}]}"));
        OcrMainActivity activity = Robolectric.buildActivity(OcrMainActivity.class, ParkServer.moduleIntent("002_010")).setup().get();
        awaitText(activity.getWindow().getDecorView(), "张三");
        // The adapter is taken from the RecyclerView so its data list can be polled directly.
        OcrCardListAdapter adapter = (OcrCardListAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();

        // The next page, as a scroll to the end asks for it.
        new CardListPresenter(activity).loadMoreData();
        ParkServer.idleUntil("the second page", () -> adapter.getDataList().size() == 2);

        // The appended entry's status must equal the reply's isScan value, "0".
        assertEquals("0", adapter.getDataList().get(1).getStatus());
    }

    @Test
    public void addingACardByHandSendsWhatWasTyped() {
        OcrDetailActivity activity = openAdd();
        type(activity, R.id.edt_ocr_detail_name_value, "张三");
        type(activity, R.id.edt_ocr_detail_company, "示例科技有限公司");
        type(activity, R.id.edt_ocr_detail_mobile_phone, "13800138000");
        type(activity, R.id.edt_ocr_detail_email, "zhang@example.com");

        clickText(activity.getWindow().getDecorView(), "保存");
        // Waits for the save to reach the server before the sent fields are read.
        park.awaitRequest(NS, "insertXmgh");

        StubServer.Received sent = park.server.lastRequest(NS, "insertXmgh");
        // The name goes out as userName and the mobile number as telphone; the typed email is not
        // checked.
        assertEquals("张三", sent.field("userName"));
        assertEquals("示例科技有限公司", sent.field("companyName"));
        assertEquals("13800138000", sent.field("telphone"));
    }

    @Test
    public void anEmptyNameShowsTheAppsTipAndSendsNothing() {
        OcrDetailActivity activity = openAdd();

        clickText(activity.getWindow().getDecorView(), "保存");

        // The tip is a dialog, not a toast, and its text is looked up through the app's tips_name
        // string.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertNotNull(ParkServer.findText(tip.getWindow().getDecorView(), activity.getString(R.string.tips_name)));
        // An empty list of received insertXmgh requests shows that the empty name stopped the
        // save.
        assertTrue(park.server.requests(NS, "insertXmgh").isEmpty());
    }

    private static OcrDetailActivity openAdd() {
        // Both adding tests open the detail screen with the type extra set to addNoImage.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OcrDetailActivity.class).putExtra("type", "addNoImage");
        return Robolectric.buildActivity(OcrDetailActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly without key events, so only listeners that watch text changes react.
     */
    private static void type(OcrDetailActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
