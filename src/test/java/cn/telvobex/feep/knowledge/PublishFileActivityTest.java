package cn.telvobex.feep.knowledge;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.person;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A19: a checked file is published to people picked in the address book; the lists of the folder screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class PublishFileActivityTest {
    private StubServer server;
    private Activity folder;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        server.put("KnowledgeRequest", "getFileList", "{\"errorCode\":\"0\",\"totalPage\":1,\"list\":["
                + "{\"fileid\":\"d1\",\"title\":\"plan.doc\",\"filetype\":\".doc\"}]}");
        folder = Robolectric.setupActivity(FolderFileListActivity.class);
        awaitText(folder.getWindow().getDecorView(), "plan.doc");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks an entry of the folder screen's menu and starts the screen it opens. */
    private Activity openFromMenu(int entry) {
        ((FEToolbar) folder.findViewById(R.id.toolBar)).getRightTextView().performClick();
        ScreenProbe.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), folder.getString(entry));
        return Robolectric.buildActivity(PublishedFileListActivity.class, shadowOf(folder).getNextStartedActivity()).setup().get();
    }

    @Test
    public void fileIsPublishedToPickedPeopleAndCancelled() {
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        person(dept, "u8", "Li Na", "lina");
        person(dept, "u9", "Liu Yang", "liuyang");

        ScreenProbe.clickText(folder.getWindow().getDecorView(), "plan.doc");
        folder.findViewById(R.id.btnPublish).performClick();
        Activity publish = Robolectric.buildActivity(PublishFileActivity.class, shadowOf(folder).getNextStartedActivity()).setup().get();
        publish.findViewById(R.id.tvReceivers).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity book = Robolectric.buildActivity(cn.telvobex.feep.addressbook.AddressBookActivity.class, pick).setup().get();
        await(() -> row(book, "Liu Yang"));
        row(book, "Li Na").performClick();
        row(book, "Liu Yang").performClick();
        book.findViewById(R.id.btnConfirm).performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        awaitText(publish.getWindow().getDecorView(), "Li Na，Liu Yang");

        server.put("PublishFileRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        ((FEToolbar) publish.findViewById(R.id.toolBar)).getRightTextView().performClick();
        StubServer.Received sent = await(() -> server.lastRequest("PublishFileRequest", ""));
        assertEquals("d1", sent.field("messageID"));
        assertEquals("u8,u9", sent.field("users"));
        assertEquals(publish.getString(R.string.know_publish_success), await(ShadowToast::getTextOfLatestToast));

        server.put("PublishAndReceiveListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"list\":["
                + "{\"publishid\":\"p1\",\"fileid\":\"d1\",\"filename\":\"plan\",\"filetype\":\".doc\",\"publishuser\":\"Wang\"}]}}");
        Activity list = openFromMenu(R.string.knowledge_published);
        awaitText(list.getWindow().getDecorView(), "plan.doc");
        assertEquals("1", server.lastRequest("PublishAndReceiveListRequest", "").field("type"));
        ScreenProbe.clickText(list.getWindow().getDecorView(), "plan.doc");
        ((FEToolbar) list.findViewById(R.id.toolBar)).getRightTextView().performClick();
        server.put("CancelPublishRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("'p1',", await(() -> server.lastRequest("CancelPublishRequest", "")).field("messageID"));
        await(() -> list.getString(R.string.know_cancel_publish_success).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void receivedListShowsTheServerRecords() {
        server.put("PublishAndReceiveListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"list\":["
                + "{\"publishid\":\"p2\",\"filename\":\"rules\",\"filetype\":\".pdf\",\"publishuser\":\"Zhao\"}]}}");
        Activity list = openFromMenu(R.string.knowledge_received);
        awaitText(list.getWindow().getDecorView(), "rules.pdf");
        awaitText(list.getWindow().getDecorView(), list.getString(R.string.publisher) + "Zhao");
        assertEquals("2", server.lastRequest("PublishAndReceiveListRequest", "").field("type"));
    }
}
