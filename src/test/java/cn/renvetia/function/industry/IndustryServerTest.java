package cn.renvetia.function.industry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.function.property.PropertyServerTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Base of the industry and incubator screen tests: the core set up, the app's RequestManager pointed at a
 * stand-in server started for the test, and a wait that runs the main looper until a condition holds.
 */
public abstract class IndustryServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads), at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        return PropertyServerTest.texts(view);
    }

    public static List<String> texts(Activity activity) {
        return PropertyServerTest.texts(activity);
    }
}
