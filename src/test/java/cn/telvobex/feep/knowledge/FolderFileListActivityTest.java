package cn.telvobex.feep.knowledge;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

/** A19: a knowledge folder lists its rows, a tapped folder lists its own, folders are created, renamed and moved, and the menu's search lists files. */
@RunWith(RobolectricTestRunner.class)
public class FolderFileListActivityTest {
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        server.put("KnowledgeRequest", "getFileList", "{\"errorCode\":\"0\",\"totalPage\":1,\"canManage\":true,\"list\":["
                + "{\"folderid\":\"f1\",\"foldername\":\"Contracts\"},"
                + "{\"fileid\":\"d1\",\"title\":\"plan.doc\",\"filetype\":\".doc\",\"updatetime\":\"2019-03-01 09:00\"}]}");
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txt_filename)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void rowsAreListedAndAFolderIsCreated() {
        View root = activity.getWindow().getDecorView();
        awaitText(root, "Contracts");
        awaitText(root, "plan.doc");

        server.put("CreatePersonFolderRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        createFolder("Reports");

        assertEquals("Reports", await(() -> server.lastRequest("CreatePersonFolderRequest", "")).field("name"));
        assertEquals("Reports", server.lastRequest("CheckNameExistRequest", "").field("docName"));
        assertEquals(activity.getString(R.string.know_create_folder_success), await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void takenNameIsRefusedWithoutCreating() {
        server.put("CheckNameExistRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        createFolder("Contracts");

        await(() -> activity.getString(R.string.know_folder_exist).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(server.lastRequest("CreatePersonFolderRequest", ""));
    }

    /** Ticks the checkbox of the row showing the name. */
    private void check(String name) {
        View root = activity.getWindow().getDecorView();
        awaitText(root, name);
        findRow(root, name).findViewById(R.id.checkBox).performClick();
    }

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
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderFileListActivity.class.getName(), next.getComponent().getClassName());

        server.put("KnowledgeRequest", "getFileList", "{\"errorCode\":\"0\",\"totalPage\":1,\"list\":[{\"fileid\":\"d2\",\"title\":\"lease.pdf\"}]}");
        Activity folder = Robolectric.buildActivity(FolderFileListActivity.class, next).setup().get();
        awaitText(folder.getWindow().getDecorView(), "lease.pdf");
        assertEquals("f1", server.lastRequest("KnowledgeRequest", "getFileList").field("folderId"));
        assertEquals("Contracts", ((FEToolbar) folder.findViewById(R.id.toolBar)).getTitle().toString());
    }

    @Test
    public void renamedFolderShowsTheRenameMessage() {
        server.put("RenamePersonFolderRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        check("Contracts");
        activity.findViewById(R.id.btnRename).performClick();
        typeName("Leases");

        assertEquals("Leases", await(() -> server.lastRequest("RenamePersonFolderRequest", "")).field("name"));
        await(() -> activity.getString(R.string.know_rename_success).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        awaitText(activity.getWindow().getDecorView(), "Leases");
    }

    @Test
    public void searchFromTheMenuListsMatchingFiles() {
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
        ScreenProbe.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.knowledge_search));
        Activity search = Robolectric.buildActivity(SearchFileActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        server.put("SearchFileRequest", "", "{\"errorCode\":\"0\",\"result\":{\"numFound\":1,\"doc\":[{\"id\":\"d3\",\"fileattr\":\".xls\",\"remark\":\"root/Contracts/rent.xls\"}]}}");
        ((EditText) search.findViewById(R.id.etSearch)).setText("rent");
        search.findViewById(R.id.btnSearch).performClick();
        awaitText(search.getWindow().getDecorView(), "rent.xls");
        assertEquals("rent", server.lastRequest("SearchFileRequest", "").field("keyword"));
        assertEquals("2", server.lastRequest("SearchFileRequest", "").field("type"));
    }

    @Test
    public void checkedFolderIsMovedIntoTheFolderPicked() {
        check("Contracts");
        activity.findViewById(R.id.btnMove).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();

        server.put("KnowledgeRequest", "getFolderList", "{\"errorCode\":\"0\",\"folders\":[{\"id\":\"f2\",\"name\":\"Archive\"}]}");
        Activity move = Robolectric.buildActivity(MoveFileAndFolderActivity.class, next).setup().get();
        awaitText(move.getWindow().getDecorView(), "Archive");
        ListView folders = move.findViewById(R.id.listView);
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        move.findViewById(R.id.btnMove).performClick();

        StubServer.Received moved = await(() -> server.lastRequest("KnowledgeRequest", "moveFolders"));
        assertEquals("f2", moved.field("folderId"));
        assertEquals("f1", moved.field("ids"));
    }
}
