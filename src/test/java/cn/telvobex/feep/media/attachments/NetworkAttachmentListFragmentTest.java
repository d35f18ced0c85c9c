/*
 * Drives the attachment list screens through Robolectric against a StubServer that serves
 * attachment bytes by guid. Most tests call servedPlan to start the server and register plan.txt,
 * then showInList to put a NetworkAttachmentListFragment into a fresh activity and wait for the
 * row. Clicks, the share helper and adapter overrides then act on that screen. The server field is
 * the only state the tests share: whichever test starts a server leaves it there for tearDown to
 * stop. The last tests recreate activities, or close the audio player dialog, instead of
 * downloading anything.
 */
package cn.telvobex.feep.media.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.media.R;
import cn.telvobex.feep.media.attachments.adapter.NetworkAttachmentAdapter;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.DownloadProgress;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.attachments.config.AttachmentConfig;
import cn.telvobex.feep.media.common.AttachmentFileLocator;
import cn.telvobex.feep.media.common.FileIconResolver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubs.server.StubServer;

/** A server attachment in the list downloads on the first click and opens on the next; its state button pauses and resumes a download. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAttachmentListFragmentTest {

    /**
     * Set by servedPlan or directly by a test, and left null by tests that need no server, which
     * is why tearDown checks it.
     */
    private StubServer server;

    @After
    public void tearDown() {
        // Only tests that started a server have one to stop; the local-list and audio tests leave
        // the field null.
        if (server != null) {
            server.stop();
        }
    }

    /** The server's attachment plan.txt under the guid. */
    private static NetworkAttachment planAttachment(String guid) {
        NetworkAttachment attachment = new NetworkAttachment();
        attachment.setId(guid);
        attachment.name = "plan.txt";
        // The guid is the fileGuid query value, so the request names the same guid servedPlan
        // registered the bytes under.
        attachment.path = "/servlet/mobileAttachmentServlet?fileGuid=" + guid;
        // The type is taken from the name here, so a test that renames the attachment afterwards
        // keeps this type.
        attachment.type = FileIconResolver.getFileType(attachment.name);
        return attachment;
    }

    /** Starts the stand-in server with plan.txt ("hello") under the guid and returns the attachment that names it. */
    private NetworkAttachment servedPlan(String guid) throws Exception {
        // Kept in the field so that tearDown stops it after the test.
        server = ScreenProbe.startServer();
        server.putAttachment(guid, "plan.txt", "hello".getBytes());
        return planAttachment(guid);
    }

    /** Shows the attachment in the list fragment and returns the fragment's host once the row is drawn. */
    private static View showInList(NetworkAttachment attachment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        // The fragment transaction finds its container by id, so the host gets a freshly generated
        // one.
        host.setId(View.generateViewId());
        activity.setContentView(host);
        // commitNow attaches the fragment before returning, so the lookup below already finds the
        // fragment's content.
        activity.getSupportFragmentManager().beginTransaction()
                .add(host.getId(), NetworkAttachmentListFragment.newInstance(Collections.singletonList(attachment), null))
                .commitNow();
        View root = activity.findViewById(host.getId());
        // Returns only once the row shows the attachment name, so callers can click it straight
        // away.
        ScreenProbe.awaitText(root, attachment.name);
        return root;
    }

    /** Shares the attachment from the list's screen and returns the stream the chooser offers. */
    private static Uri share(View root, Attachment attachment) {
        FragmentActivity activity = (FragmentActivity) root.getContext();
        // Takes the first fragment, which is the list fragment that showInList added, and uses it
        // as the AttachmentDownloadView.
        AttachmentDownloadView view = (AttachmentDownloadView) activity.getSupportFragmentManager().getFragments().get(0);
        // A separate presenter built with the default configuration does the sharing and reports
        // to that same fragment.
        new AttachmentDownloadPresenter(activity, view, Collections.singletonList(attachment),
                new AttachmentConfig.AttachmentConfigBuilder().build()).share(attachment);
        // The chooser is started asynchronously, so the next started activity is polled until it
        // appears.
        Intent chooser = ScreenProbe.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, and that intent's EXTRA_STREAM is the Uri the tests
        // read back.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void clickDownloadsThenOpensTheAttachment() throws Exception {
        NetworkAttachment attachment = servedPlan("g1");
        View root = showInList(attachment);
        FragmentActivity activity = (FragmentActivity) root.getContext();
        // Nothing is on disk before the first click, so the locator finds no file.
        assertNull(AttachmentFileLocator.locate(attachment));

        // The first click on a file that is not yet on disk starts the download.
        ScreenProbe.clickText(root, "plan.txt");
        File file = ScreenProbe.await(() -> AttachmentFileLocator.locate(attachment));
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));

        // Now that the file exists, the same click opens it instead of downloading it again.
        ScreenProbe.clickText(root, "plan.txt");
        Intent opened = ScreenProbe.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/msword", opened.getType());
        assertEquals(ContentResolver.SCHEME_CONTENT, opened.getData().getScheme());
        // Reading the content Uri through the resolver shows that it maps back to the downloaded
        // bytes.
        assertEquals("hello", new String(activity.getContentResolver().openInputStream(opened.getData()).readAllBytes()));
    }

    @Test
    public void attachmentNamedWithAFolderDownloadsIntoTheCacheFolder() throws Exception {
        NetworkAttachment attachment = servedPlan("g3");
        // Renamed after planAttachment has already set the type, so only the name gains the folder
        // part.
        attachment.name = "docs/plan.txt";
        ScreenProbe.clickText(showInList(attachment), "docs/plan.txt");
        File file = ScreenProbe.await(() -> AttachmentFileLocator.locate(attachment));
        // The folder in the name is not recreated: the file lands directly in the default
        // configuration's cache path.
        assertEquals(new AttachmentConfig.AttachmentConfigBuilder().build().getCachePath(), file.getParent());
    }

    @Test
    public void sharedAttachmentIsReadThroughTheAppsFileProvider() throws Exception {
        NetworkAttachment attachment = servedPlan("g4");
        View root = showInList(attachment);
        ScreenProbe.clickText(root, "plan.txt");
        // Sharing reads the downloaded file, so the test waits for the download to finish first.
        ScreenProbe.await(() -> AttachmentFileLocator.locate(attachment));

        Uri stream = share(root, attachment);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertEquals("hello", new String(root.getContext().getContentResolver().openInputStream(stream).readAllBytes()));
    }

    @Test
    public void sharingALocalAttachmentOffersItsFile() throws Exception {
        // showInList still shows a network attachment, so a server is started even though only the
        // local file is shared.
        server = ScreenProbe.startServer();
        View root = showInList(planAttachment("g6"));
        Attachment local = new Attachment();
        local.name = "plan.txt";
        // The temp file already holds the bytes, so sharing it needs no download.
        local.path = Files.write(Files.createTempFile("plan", ".txt"), "hello".getBytes()).toString();
        local.type = FileIconResolver.getFileType(local.name);

        Uri stream = share(root, local);
        assertEquals("hello", new String(root.getContext().getContentResolver().openInputStream(stream).readAllBytes()));
    }

    @Test
    public void stateButtonShowsRestartWhenStoppedAndPauseWhenResumed() throws Exception {
        View root = showInList(servedPlan("g2"));
        NetworkAttachmentAdapter adapter = (NetworkAttachmentAdapter) ((RecyclerView) root.findViewById(R.id.msAttachmentList)).getAdapter();
        // Every attachment now reports progress 40 with the flags true and false, which the row
        // draws with the pause icon checked below.
        adapter.setProgressProvider(a -> new DownloadProgress(40, true, false));
        adapter.notifyDataSetChanged();
        ScreenProbe.texts(root); // lays the list out again, so the row is bound anew
        ImageView state = root.findViewById(R.id.msIvDownloadState);
        assertEquals(R.mipmap.ms_icon_download_state_pause, shadowOf(state.getDrawable()).getCreatedFromResId());

        // Each click on the state button flips the icon between restart and pause.
        state.performClick();
        assertEquals(R.mipmap.ms_icon_download_state_restart, shadowOf(state.getDrawable()).getCreatedFromResId());
        state.performClick();
        assertEquals(R.mipmap.ms_icon_download_state_pause, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stateButtonWithoutClickListenerKeepsItsIcon() throws Exception {
        View root = showInList(servedPlan("g3"));
        NetworkAttachmentAdapter adapter = (NetworkAttachmentAdapter) ((RecyclerView) root.findViewById(R.id.msAttachmentList)).getAdapter();
        // With no click listener set, the tap below has nothing to act on.
        adapter.setClickListener(null);
        adapter.setProgressProvider(a -> new DownloadProgress(40, true, false));
        adapter.notifyDataSetChanged();
        ScreenProbe.texts(root);
        ImageView state = root.findViewById(R.id.msIvDownloadState);

        // The pause icon drawn when the row was bound stays in place.
        state.performClick();
        assertEquals(R.mipmap.ms_icon_download_state_pause, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recreatedLocalListShowsItsAttachments() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // No server is started; the list is built directly from the given attachment.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, AttachmentListFragment.newInstance(false, Collections.singletonList(planAttachment("g4")), null))
                .commitNow();

        // recreate destroys the activity and its fragment and rebuilds them from saved state, so
        // the row has to come back from what the fragment saved.
        controller.recreate();
        ScreenProbe.awaitText(controller.get().findViewById(android.R.id.content), "plan.txt");
    }

    @Test
    public void recreatedDialogStillListsItsAttachments() throws Exception {
        server = ScreenProbe.startServer();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NetworkAttachmentDialogFragment.newInstance(Collections.singletonList(planAttachment("g5")), null)
                .show(controller.get().getSupportFragmentManager(), "attachments");
        // Runs the transaction that show posts, so the dialog exists before recreate.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        // After recreate, the restored dialog is found again by its tag and must still show the
        // row.
        ScreenProbe.awaitText(controller.get().getSupportFragmentManager().findFragmentByTag("attachments").getView(), "plan.txt");
    }

    @Test
    public void closingTheAudioPlayerUnplayedReleasesItsPlayer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Attachment audio = new Attachment();
        audio.name = "memo.mp3";
        // Registers a 3000 ms duration and no preparation delay for this path, so the shadow
        // player accepts it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/memo.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayerDialogFragment dialog = AudioPlayerDialogFragment.newInstance(audio, "/sdcard/memo.mp3");
        dialog.show(activity.getSupportFragmentManager(), "Audio");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's player is read through reflection so that its state can be checked after
        // the dialog is gone.
        MediaPlayer player = ReflectionHelpers.getField(dialog, "mediaPlayer");

        // Cancels the dialog without ever starting playback, then lets the main looper run the
        // dismissal.
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // END is the state a MediaPlayer reaches after release, so the dialog has to release even
        // a player that never played.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
