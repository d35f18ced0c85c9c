/*
 * Opens a news detail page from an intent built by ParticularIntentBuilder against a stub server,
 * and steps through adding the page to favourites. Before any page is built, setUp starts the
 * server and gives DeviceFeature a single app menu with id 29. The test waits for the title,
 * sender, date and favourite label. It taps the toolbar's right text and answers the
 * folder-chooser request with folder dir2. It then checks the label change and the fields of the
 * addFavorite request.
 */
package cn.telvobex.feep.particular;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.collection.CollectionFolderActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import stubs.server.StubServer;

/**
 * A news page shows its sender and date in its head; added to the favourites folder chosen,
 * its button turns to cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticularActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        AppMenu menu = new AppMenu();
        menu.menuId = 29;
        // Only menuId is set on the menu; its other fields keep their defaults.
        DeviceFeature.setAppMenus(Collections.singletonList(menu));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newsIsAddedToTheChosenFavouritesFolder() {
        // Keyed by request type 1, the same type the intent below carries.
        server.put("NewsDetailsRequest", "1", "{\"errorCode\":\"0\",\"id\":\"n1\",\"title\":\"Park opens\",\"content\":\"Welcome\","
                + "\"sendUser\":\"张三\",\"sendTime\":\"2024-01-02 10:00\"}");
        // favoriteId fav9 is returned but not asserted; the test checks the request, not this
        // answer.
        server.put("CollectionRequest", "addFavorite", "{\"errorCode\":\"0\",\"favoriteId\":\"fav9\"}");
        Intent intent = new ParticularIntentBuilder.Builder(RuntimeEnvironment.getApplication())
                .setBusinessId("n1").setRequestType(1).build().getIntent();
        Activity activity = Robolectric.buildActivity(ParticularActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        // Every text is awaited rather than read straight away, because the page fills only after
        // the stub answer is processed.
        awaitText(root, "新闻详情");
        // the page head (ParticularHeadView) shows the sender and the date
        awaitText(root, "张三");
        awaitText(root, "2024-01-02 10:00");
        // The plain favourite label must be showing before the tap, so the tap starts an add
        // rather than a cancel.
        awaitText(root, "收藏");
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        // The tap must start the folder chooser for a result; getNextStartedActivityForResult
        // takes that request off the shadow's queue.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CollectionFolderActivity.class.getName(), chooser.intent.getComponent().getClassName());

        // Hands back the user's pick, folder dir2. The same intent is passed so that Robolectric
        // matches the result to the pending request.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(CollectionFolderActivity.EXTRA_FOLDER_ID, "dir2"));
        // The label changes to the cancel form once the add has gone through.
        awaitText(root, "取消收藏");
        // The recorded request must carry the chosen folder and the news id n1 that came in the
        // intent.
        StubServer.Received added = await(() -> server.lastRequest("CollectionRequest", "addFavorite"));
        assertEquals("dir2", added.field("folderId"));
        assertEquals("n1", added.field("businessId"));
    }
}
