/*
 * Checks CropActivity's avatar upload against a StubServer on a free port. startServer sets up the
 * logged-in user u1 and its services and points RequestManager at the server. It also registers
 * the test on EventBus so onAvatarChanged records the avatar the activity posts, and stopServer
 * undoes the registration and the services. One test uploads a real temp file and checks the
 * request, the event and the toast; the other gives a missing file and checks that nothing reaches
 * the server.
 */
package cn.telvobex.feep.userinfo.views;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.event.AvatarChangedEvent;
import cn.telvobex.feep.protocol.ServiceInfoImpl;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.StubServer;

/** A new avatar is uploaded as the user's image and its server path becomes the user's avatar (login registers the user's ServiceInfoImpl as here). */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    private StubServer server;
    /**
     * Written by onAvatarChanged; null until an AvatarChangedEvent arrives.
     */
    private String postedAvatar;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // Only userId and userName are given; other UserInfo fields keep Gson's defaults.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        ServiceInfoImpl services = new ServiceInfoImpl();
        services.setServiceId("u1");
        // Reset to null in stopServer so later tests don't see this user's services.
        CoreZygote.setLoginUserServices(services);
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        // EventBus finds onAvatarChanged through its @Subscribe annotation.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        // Unregistered first so no event reaches a finished test.
        EventBus.getDefault().unregister(this);
        CoreZygote.setLoginUserServices(null);
        server.stop();
    }

    @Subscribe
    public void onAvatarChanged(AvatarChangedEvent event) {
        postedAvatar = event.avatarUrl;
    }

    @Test
    public void uploadsTheChosenImage() throws Exception {
        // The JSON string decodes to upload, a backslash, then u1.png; the assert expects
        // upload/u1.png, so the backslash reaches the event as a slash.
        server.put("RemoteRequest", "", "{\"errorCode\":\"0\",\"result\":{\"userImage\":\"upload\\\\u1.png\"}}");
        File image = File.createTempFile("avatar", ".png");
        // The bytes are not a real image; the test only counts the uploaded files.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).setData(Uri.fromFile(image));
        Activity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // The asserts below read the request, event and toast only after the activity has finished
        // itself.
        await(crop::isFinishing);

        StubServer.Received upload = server.lastRequest("RemoteRequest", "");
        assertEquals("editUserImageForMobile", upload.field("method"));
        assertEquals(1, upload.files().size());
        assertEquals("upload/u1.png", postedAvatar);
        assertEquals(crop.getString(R.string.modify_info_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingImageIsNotSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .setData(Uri.fromFile(new File("/nonexistent/avatar.png")));
        Activity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // No wait is needed: the error toast already exists once setup returns.
        assertEquals(crop.getString(R.string.modify_error), ShadowToast.getTextOfLatestToast());
        // The missing file stops the upload before any request is made.
        assertTrue(server.requests().isEmpty());
    }
}
