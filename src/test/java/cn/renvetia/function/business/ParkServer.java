package cn.renvetia.function.business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.network.RequestManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Test rule for the park screens: starts the stand-in server on a free port, points the app's
 * RequestManager at it, and offers waits that run the main looper while replies come in.
 */
public class ParkServer extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication())
                .serverAddress(server.getAddress()).serverPort(String.valueOf(server.getPort())).build();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Waits until the server has received a request of that namespace and key. */
    public void awaitRequest(String namespace, String key) {
        idleUntil(namespace + "/" + key, () -> !server.requests(namespace, key).isEmpty());
    }

    /** Waits until a view under the root shows the text. */
    public static TextView awaitText(View root, String text) {
        idleUntil("text " + text, () -> findText(root, text) != null);
        return findText(root, text);
    }

    /** JSON written with single quotes, for short test documents. */
    public static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** Clicks the view under the root that shows the text. */
    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown TextView under the root whose text equals the given one, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
