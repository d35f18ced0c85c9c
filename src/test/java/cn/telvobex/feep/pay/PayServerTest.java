package cn.telvobex.feep.pay;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Base of the wallet and shop screen tests: the core set up with a login user and the app's
 * RequestManager pointed at a stand-in server started for the test.
 */
public abstract class PayServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        // As the login does: the user kept in both CoreZygote and the application.
        UserInfo user = new Gson().fromJson("{\"userId\":\"u7\",\"userName\":\"Li Ming\"}", UserInfo.class);
        CoreZygote.getInstance().setLoginUser(user);
        ((FEApplication) RuntimeEnvironment.getApplication()).setUserInfo(user);
    }

    @After
    public void stopServer() {
        server.stop();
        CoreZygote.getInstance().resetLogin();
        ((FEApplication) RuntimeEnvironment.getApplication()).setUserInfo(null);
    }

    /** Runs the main looper a frame at a time (so lists lay out) until the condition holds, 10 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
