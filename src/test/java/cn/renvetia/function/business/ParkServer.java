package cn.renvetia.function.business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.module.ModuleIntents;
import app.module.ModuleLauncher;

import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.telvobex.feep.core.common.utils.FEClickUtil;
import cn.telvobex.feep.core.network.RequestManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
        // The double-tap guard keeps the last tap in statics: a tap on another view clears it, so a
        // save tapped in the previous test does not swallow this test's first save.
        FEClickUtil.isFastDoubleClick(new View(RuntimeEnvironment.getApplication()), 0);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (10 s at most). The looper's clock moves on
     * a frame each turn, so a list filled by a late reply is laid out too.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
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

    /** The screen the park grid opens for a module card (ModuleLauncher, as the apps tab does). */
    public static Intent launched(String directedUrl, String name) {
        YqModuleVO module = new YqModuleVO();
        module.setDirectedType("0");
        module.setDirectedUrl(directedUrl);
        module.setModule(name);
        Activity grid = Robolectric.buildActivity(Activity.class).create().get();
        ModuleLauncher.launchModule(grid, module);
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The screen a sub-module tile of a home's grid opens (ModuleIntents). */
    public static Intent moduleIntent(String hardCode) {
        AppModule module = new AppModule();
        module.setHardCode(hardCode);
        return ModuleIntents.resolveModuleIntent(RuntimeEnvironment.getApplication(), module);
    }

    /** JSON written with single quotes, for short test documents. */
    public static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /**
     * Taps a view as a user can: it is shown, brought into its scrolling parent's view, at least
     * 40dp on each side and inside the window, then clicked.
     */
    public static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float min = 40 * view.getResources().getDisplayMetrics().density;
        String where = view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
        assertTrue("too small to tap: " + where, view.getWidth() >= min && view.getHeight() >= min);
        assertTrue("outside the window: " + where, at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
