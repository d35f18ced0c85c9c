/*
 * Tests the knowledge tab of the association picker. Stubbed replies supply one folder and one
 * file for any folder. The test switches tabs, sees the root listing asked for folder 0, opens the
 * folder and sees the listing asked again for f1. It then checks the file and confirms, expecting
 * the returned Matter to carry the file's id and type 3.
 */
package cn.telvobex.feep.collaboration.matter;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcelable;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.collaboration.matter.model.Matter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The picker's knowledge tab walks the folders and associates a folder's file. */
@RunWith(RobolectricTestRunner.class)
public class MatterKnowledgeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void folderFilesAreListedAndPicked() {
        // The second argument narrows the stub to the getFolderList call of KnowledgeRequest,
        // while the empty string on the next line answers AssociationKnowledgeListRequest whatever
        // its call.
        server.put("KnowledgeRequest", "getFolderList", "{\"errorCode\":\"0\",\"folders\":[{\"id\":\"f1\",\"name\":\"Contracts\"}]}");
        server.put("AssociationKnowledgeListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"associationList\":["
                + "{\"id\":\"k1\",\"title\":\"Lease\",\"fileType\":\".doc\",\"name\":\"Wang\",\"time\":\"2026-12-01\"}]}}");
        MatterListActivity activity = Robolectric.buildActivity(MatterListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The picker opens on another tab, so the test clicks the tab label before any knowledge
        // request is expected.
        ScreenProbe.clickText(root, "文档");

        awaitText(root, "Contracts");
        // The row text is the title joined directly with fileType, so Lease plus .doc shows as
        // Lease.doc.
        awaitText(root, "Lease.doc");
        // The root listing is asked for with folderId 0, before any folder is opened.
        assertEquals("0", await(() -> server.lastRequest("AssociationKnowledgeListRequest", null)).field("folderId"));
        ScreenProbe.clickText(root, "Contracts");
        // This back entry appears only inside a folder, so seeing it confirms the click opened
        // Contracts.
        awaitText(root, "返回上一级");
        // The root request stays the last one until the folder request arrives, so the poll
        // returns null until folderId is f1 and never passes on the earlier 0.
        assertEquals("f1", await(() -> {
            StubServer.Received r = server.lastRequest("AssociationKnowledgeListRequest", null);
            return "f1".equals(r.field("folderId")) ? r : null;
        }).field("folderId"));
        awaitText(root, "Lease.doc");
        ScreenProbe.clickText(root, "Lease.doc");
        ScreenProbe.clickText(root, "确定");

        Parcelable[] result = shadowOf(activity).getResultIntent().getParcelableArrayExtra("selectedAssociation");
        assertEquals("k1", ((Matter) result[0]).id);
        // Items picked from the knowledge tab come back with matterType 3, unlike the type 1
        // matters in the list test.
        assertEquals(3, ((Matter) result[0]).matterType);
    }
}
