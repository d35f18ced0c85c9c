/*
 * Drives the form-sending screen against a local server whose node reply holds one node, n1
 * "Review", and whose subnode reply holds two receivers, u1 "Li" and u2 "Zhou". start() registers
 * the node reply, which can vary by node type, and builds the screen from a serialized
 * FormDisposeData. The screen then asks for the node's receivers. In the plain case the receiver
 * is picked from the searchable list on the screen itself. For a multi-node type, picking goes
 * through FormPersonChooseActivity, whose result is handed back to the form screen. The first test
 * also shows that confirming with no receiver sends nothing.
 */
package cn.telvobex.feep.form;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.core.common.FormDisposeData;
import cn.telvobex.feep.core.common.utils.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** "/form/formsend" lists the next nodes and their receivers and sends the form to the picked one. */
@RunWith(RobolectricTestRunner.class)
public class FormSendToDisposeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // The subnode reply is registered under an empty second key, and the second receiver has
        // no description, so the list has to show a row without one.
        server.put("FormSubnodeRequest", "", "{\"errorCode\":\"0\",\"items\":["
                + "{\"key\":\"u1\",\"value\":\"Li\",\"description\":\"Manager\"},{\"key\":\"u2\",\"value\":\"Zhou\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null nodeType leaves the "type" field out of the node JSON altogether. Any other value
     * becomes the node's type; for example, "FromNodeTypeMultiNode" sends the receiver pick to
     * FormPersonChooseActivity.
     */
    private Activity start(String nodeType) {
        server.put("FormNodeRequest", "0", "{\"errorCode\":\"0\",\"chukouID\":\"x9\",\"nodes\":[{\"GUID\":\"n1\",\"name\":\"Review\""
                + (nodeType == null ? "" : ",\"type\":\"" + nodeType + "\"") + "}]}");
        FormDisposeData data = new FormDisposeData();
        data.masterKey = "m7";
        // The data is passed as JSON in the dispose_data extra; masterKey m7 is expected back in
        // the send request.
        data.exitRequestType = 208;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FRouter.getRouteClasss("/form/formsend"))
                .putExtra("dispose_data", GsonUtil.getInstance().toJson(data));
        return Robolectric.buildActivity(FormSendToDisposeActivity.class, intent).setup().get();
    }

    @Test
    public void receiverIsPickedAndFormSent() {
        Activity activity = start(null);
        View root = activity.getWindow().getDecorView();
        awaitText(root, "Li");
        // Once "Li" is on screen, the receivers have loaded, so the subnode request for node n1
        // has already been made.
        assertEquals("n1", server.lastRequest("FormSubnodeRequest", null).field("nodeGuid"));

        ScreenProbe.clickText(root, "确定");
        // Confirming with no receiver picked only raises this toast, and the next line checks that
        // no send request reached the server.
        assertEquals("请选择下一节点的办理人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("FormSendDoRequest", null));

        ((EditText) activity.findViewById(R.id.form_search_edit)).setText("Zh");
        shadowOf((ListView) activity.findViewById(R.id.form_search_listview)).clickFirstItemContainingText("Zhou");
        awaitText(root, "Review=>Zhou");
        ScreenProbe.clickText(root, "确定");

        // await keeps polling while the supplier returns null, which is why the finishing check
        // below maps false to null.
        StubServer.Received sent = await(() -> server.lastRequest("FormSendDoRequest", null));
        assertEquals("u2", sent.field("receivers"));
        assertEquals("n1", sent.field("nodeGuid"));
        assertEquals("m7", sent.field("masterKey"));
        // chukouID is not in the dispose data; it comes from the node reply registered in start().
        assertEquals("x9", sent.field("chukouID"));
        await(() -> activity.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void multiNodePersonsArePickedInThePersonScreen() {
        Activity activity = start("FromNodeTypeMultiNode");
        // The multi-node type makes the screen start the person chooser for a result instead of
        // filling the list itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = await(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(FormPersonChooseActivity.class.getName(), chooser.intent.getComponent().getClassName());

        FormPersonChooseActivity persons = Robolectric.buildActivity(FormPersonChooseActivity.class, chooser.intent).setup().get();
        View root = persons.getWindow().getDecorView();
        ListView list = (ListView) persons.findViewById(R.id.form_person_listview);
        ScreenProbe.texts(root);
        // Every row laid out in the chooser is ticked, so both Li and Zhou end up picked.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).findViewById(R.id.form_list_item_checkbox).performClick();
        }
        ScreenProbe.clickText(root, "确定");
        // The chooser was built as a separate activity, so its result intent is delivered to the
        // form screen by hand.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(persons).getResultIntent());

        // The caption joins the node name and the picked names with "=>", and separates the names
        // with a full-width comma.
        awaitText(activity.getWindow().getDecorView(), "Review=>Li，Zhou");
    }
}
