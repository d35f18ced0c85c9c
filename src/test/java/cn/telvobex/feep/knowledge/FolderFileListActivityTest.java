/*
 * Exercises the knowledge folder screen against a local server. Before each test a logged-in user
 * is set and a getFileList reply is registered with one folder, f1 "Contracts", and one file, d1
 * "plan.doc". Both must be in place before the activity starts. Shared helpers drive the common
 * steps: createFolder and typeName fill the app's name dialog, check ticks a row's checkbox via
 * findRow, and fromMenu opens a toolbar menu entry and builds the screen it starts. Each flow is
 * followed into the next screen by building an activity from the started intent, then asserting
 * the fields of the requests the server received.
 */
package cn.telvobex.feep.knowledge;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.person;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * A knowledge folder lists its rows, a tapped folder lists its own, folders are created, renamed and moved, the
 * menu's search lists files; a checked file is published to people picked in the address book, and the menu's
 * published and received lists show the server's records.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderFileListActivityTest {
    private StubServer server;
    /**
     * This is the folder screen built in setUp; every test and helper works on it, and child
     * screens are built from the intents it starts.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // UserInfo gets only userId u1 and userName Wang; its other fields keep their defaults.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        // One reply mixes a folder entry, keyed by folderid, with a file entry, keyed by fileid,
        // so the first load shows both kinds of row.
        server.put("KnowledgeRequest", "getFileList", "{\"errorCode\":\"0\",\"totalPage\":1,\"canManage\":true,\"list\":["
                + "{\"folderid\":\"f1\",\"foldername\":\"Contracts\"},"
                + "{\"fileid\":\"d1\",\"title\":\"plan.doc\",\"filetype\":\".doc\",\"updatetime\":\"2019-03-01 09:00\"}]}");
        // The getFileList reply is registered before this line because the screen asks for its
        // rows as it starts.
        activity = Robolectric.setupActivity(FolderFileListActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps create, types the name into the app's name dialog and confirms it. */
    private void createFolder(String name) {
        activity.findViewById(R.id.btnCreate).performClick();
        typeName(name);
    }

    private void typeName(String name) {
        // typeName works on whatever dialog was shown last, so it must run right after the click
        // that opens the name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_filename)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void rowsAreListedAndAFolderIsCreated() {
        View root = activity.getWindow().getDecorView();
        awaitText(root, "Contracts");
        awaitText(root, "plan.doc");

        // Only the create call gets a reply here. The name check gets none, unlike in
        // takenNameIsRefusedWithoutCreating, where an isSuccess true reply means the name is
        // taken.
        server.put("CreatePersonFolderRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        createFolder("Reports");

        assertEquals("Reports", await(() -> server.lastRequest("CreatePersonFolderRequest", "")).field("name"));
        // The name check is read without waiting, so it must reach the server before the awaited
        // create request.
        assertEquals("Reports", server.lastRequest("CheckNameExistRequest", "").field("docName"));
        assertEquals(activity.getString(R.string.know_create_folder_success), await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void takenNameIsRefusedWithoutCreating() {
        // Here isSuccess true from the name check means the name exists, so the screen has to stop
        // before it sends a create request.
        server.put("CheckNameExistRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        createFolder("Contracts");

        // await needs a non-null value, so a toast that does not match yet is mapped to null and
        // polling continues.
        await(() -> activity.getString(R.string.know_folder_exist).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(server.lastRequest("CreatePersonFolderRequest", ""));
    }

    /** Ticks the checkbox of the row showing the name. */
    private void check(String name) {
        View root = activity.getWindow().getDecorView();
        awaitText(root, name);
        findRow(root, name).findViewById(R.id.checkBox).performClick();
    }

    /**
     * Searches depth-first, checking each view before its children, for one that holds both a
     * checkbox and a file_name view whose text equals name. It returns the first match found, or
     * null when none matches.
     */
    private static View findRow(View view, String name) {
        if (view.findViewById(R.id.checkBox) != null && view.findViewById(R.id.file_name) != null
                && name.equals(((TextView) view.findViewById(R.id.file_name)).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = findRow(((ViewGroup) view).getChildAt(i), name);
                if (row != null) return row;
            }
        }
        return null;
    }

    @Test
    public void tappedFolderListsItsOwnRows() {
        awaitText(activity.getWindow().getDecorView(), "Contracts");
        ScreenProbe.clickText(activity.getWindow().getDecorView(), "Contracts");
        // Tapping a folder row starts another FolderFileListActivity for that folder; it does not
        // reload the current list.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderFileListActivity.class.getName(), next.getComponent().getClassName());

        // The reply is swapped before the child screen is built, so the child's load gets
        // lease.pdf while the parent keeps the rows it already shows.
        server.put("KnowledgeRequest", "getFileList", "{\"errorCode\":\"0\",\"totalPage\":1,\"list\":[{\"fileid\":\"d2\",\"title\":\"lease.pdf\"}]}");
        Activity folder = Robolectric.buildActivity(FolderFileListActivity.class, next).setup().get();
        awaitText(folder.getWindow().getDecorView(), "lease.pdf");
        // The child screen sends the tapped folder's id, f1, as folderId, and its toolbar shows
        // the folder's name.
        assertEquals("f1", server.lastRequest("KnowledgeRequest", "getFileList").field("folderId"));
        assertEquals("Contracts", ((FEToolbar) folder.findViewById(R.id.toolBar)).getTitle().toString());
    }

    @Test
    public void renamedFolderShowsTheRenameMessage() {
        // Rename works on the checked folder and reuses the same name dialog as create.
        server.put("RenamePersonFolderRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        check("Contracts");
        activity.findViewById(R.id.btnRename).performClick();
        typeName("Leases");

        assertEquals("Leases", await(() -> server.lastRequest("RenamePersonFolderRequest", "")).field("name"));
        await(() -> activity.getString(R.string.know_rename_success).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The getFileList reply still names the folder Contracts, so "Leases" on screen has to
        // come from the rename itself.
        awaitText(activity.getWindow().getDecorView(), "Leases");
    }

    /** Picks an entry of the folder screen's menu and starts the screen it opens. */
    private Activity fromMenu(int entry, Class<? extends Activity> screen) {
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        // Menu entries are matched by their displayed text, so entry is a string resource id, and
        // the menu is the dialog shown last.
        ScreenProbe.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(entry));
        // The given class is built from whatever intent the menu entry started, so it has to match
        // that intent's target.
        return Robolectric.buildActivity(screen, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchFromTheMenuListsMatchingFiles() {
        Activity search = fromMenu(R.string.knowledge_search, SearchFileActivity.class);

        // The reply is set after the search screen is built and before the search is run. Its only
        // name-like field is the remark path, whose last segment, "rent.xls", is the text the test
        // waits for.
        server.put("SearchFileRequest", "", "{\"errorCode\":\"0\",\"result\":{\"numFound\":1,\"doc\":[{\"id\":\"d3\",\"fileattr\":\".xls\",\"remark\":\"root/Contracts/rent.xls\"}]}}");
        ((EditText) search.findViewById(R.id.etSearch)).setText("rent");
        search.findViewById(R.id.btnSearch).performClick();
        awaitText(search.getWindow().getDecorView(), "rent.xls");
        assertEquals("rent", server.lastRequest("SearchFileRequest", "").field("keyword"));
        // The menu's search sends the keyword as typed, together with type "2".
        assertEquals("2", server.lastRequest("SearchFileRequest", "").field("type"));
    }

    @Test
    public void checkedFolderIsMovedIntoTheFolderPicked() {
        check("Contracts");
        // Move works on the checked folder and opens MoveFileAndFolderActivity; the folders it
        // offers come from the getFolderList reply set next.
        activity.findViewById(R.id.btnMove).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();

        server.put("KnowledgeRequest", "getFolderList", "{\"errorCode\":\"0\",\"folders\":[{\"id\":\"f2\",\"name\":\"Archive\"}]}");
        Activity move = Robolectric.buildActivity(MoveFileAndFolderActivity.class, next).setup().get();
        awaitText(move.getWindow().getDecorView(), "Archive");
        ListView folders = move.findViewById(R.id.listView);
        // Clicking the first row picks Archive, f2, as the target folder.
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        move.findViewById(R.id.btnMove).performClick();

        StubServer.Received moved = await(() -> server.lastRequest("KnowledgeRequest", "moveFolders"));
        assertEquals("f2", moved.field("folderId"));
        // folderId names the target, f2, and ids names the checked folder, f1.
        assertEquals("f1", moved.field("ids"));
    }

    @Test
    public void fileIsPublishedToPickedPeopleAndCancelled() {
        // The department and the two people are saved through the person helper shared with
        // ContactSelectionActivityTest, so the address book has entries to list.
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        person(dept, "u8", "Li Na", "lina");
        person(dept, "u9", "Liu Yang", "liuyang");

        awaitText(activity.getWindow().getDecorView(), "plan.doc");
        // Tapping the file's name selects plan.doc for the publish button below.
        ScreenProbe.clickText(activity.getWindow().getDecorView(), "plan.doc");
        activity.findViewById(R.id.btnPublish).performClick();
        Activity publish = Robolectric.buildActivity(PublishFileActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        publish.findViewById(R.id.tvReceivers).performClick();
        // The receivers field starts the address book for a result; the book is then built from
        // that intent.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity book = Robolectric.buildActivity(cn.telvobex.feep.addressbook.AddressBookActivity.class, pick).setup().get();
        // Polling waits for Liu Yang's row, which means the address book has finished listing both
        // people.
        await(() -> row(book, "Liu Yang"));
        row(book, "Li Na").performClick();
        row(book, "Liu Yang").performClick();
        book.findViewById(R.id.btnConfirm).performClick();
        // The address book was built separately, so its result code and intent are delivered to
        // the publish screen by hand.
        shadowOf(publish).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        // The picked names are shown joined by a full-width comma, in the order they were tapped.
        awaitText(publish.getWindow().getDecorView(), "Li Na，Liu Yang");

        server.put("PublishFileRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        ((FEToolbar) publish.findViewById(R.id.toolBar)).getRightTextView().performClick();
        StubServer.Received sent = await(() -> server.lastRequest("PublishFileRequest", ""));
        // messageID carries the file id d1, and users carries the picked ids joined by commas, u8
        // then u9.
        assertEquals("d1", sent.field("messageID"));
        assertEquals("u8,u9", sent.field("users"));
        assertEquals(publish.getString(R.string.know_publish_success), await(ShadowToast::getTextOfLatestToast));

        // The record gives filename "plan" and filetype ".doc" separately, and the list is
        // expected to show them joined as "plan.doc".
        server.put("PublishAndReceiveListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"list\":["
                + "{\"publishid\":\"p1\",\"fileid\":\"d1\",\"filename\":\"plan\",\"filetype\":\".doc\",\"publishuser\":\"Wang\"}]}}");
        Activity list = fromMenu(R.string.knowledge_published, PublishedFileListActivity.class);
        awaitText(list.getWindow().getDecorView(), "plan.doc");
        // The published list asks with type "1", while the received list below asks with type "2".
        assertEquals("1", server.lastRequest("PublishAndReceiveListRequest", "").field("type"));
        ScreenProbe.clickText(list.getWindow().getDecorView(), "plan.doc");
        ((FEToolbar) list.findViewById(R.id.toolBar)).getRightTextView().performClick();
        server.put("CancelPublishRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // messageID is the selected publish id in single quotes followed by a comma; one selected
        // record, p1, gives "'p1',".
        assertEquals("'p1',", await(() -> server.lastRequest("CancelPublishRequest", "")).field("messageID"));
        await(() -> list.getString(R.string.know_cancel_publish_success).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void receivedListShowsTheServerRecords() {
        server.put("PublishAndReceiveListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"list\":["
                + "{\"publishid\":\"p2\",\"filename\":\"rules\",\"filetype\":\".pdf\",\"publishuser\":\"Zhao\"}]}}");
        Activity list = fromMenu(R.string.knowledge_received, PublishedFileListActivity.class);
        awaitText(list.getWindow().getDecorView(), "rules.pdf");
        // The publisher line is the publisher label string followed directly by the name.
        awaitText(list.getWindow().getDecorView(), list.getString(R.string.publisher) + "Zhao");
        assertEquals("2", server.lastRequest("PublishAndReceiveListRequest", "").field("type"));
    }
}
