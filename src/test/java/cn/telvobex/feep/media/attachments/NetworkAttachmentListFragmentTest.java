package cn.telvobex.feep.media.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.telvobex.feep.media.common.FileIconResolver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubs.server.StubServer;

/** A server attachment in the list downloads on the first click and opens on the next. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAttachmentListFragmentTest {

    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clickDownloadsThenOpensTheAttachment() throws Exception {
        server = ScreenProbe.startServer();
        server.putAttachment("g1", "plan.txt", "hello".getBytes());
        NetworkAttachment attachment = new NetworkAttachment();
        attachment.setId("g1");
        attachment.name = "plan.txt";
        attachment.path = "/servlet/mobileAttachmentServlet?fileGuid=g1";
        attachment.type = FileIconResolver.getFileType(attachment.name);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        activity.getSupportFragmentManager().beginTransaction()
                .add(host.getId(), NetworkAttachmentListFragment.newInstance(Collections.singletonList(attachment), null))
                .commitNow();
        View root = activity.findViewById(host.getId());
        ScreenProbe.awaitText(root, "plan.txt");
        assertNull(AttachmentFileLocator.locate(attachment));

        ScreenProbe.clickText(root, "plan.txt");
        File file = ScreenProbe.await(() -> AttachmentFileLocator.locate(attachment));
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));

        ScreenProbe.clickText(root, "plan.txt");
        Intent opened = ScreenProbe.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/msword", opened.getType());
    }
}
