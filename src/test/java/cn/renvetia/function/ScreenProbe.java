package cn.renvetia.function;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stubs.server.StubServer;

/** Test help for the park screens: the stand-in server, waiting on the main looper, visible texts. */
public final class ScreenProbe {

    private ScreenProbe() {
    }

    /** Starts a stand-in server and points the app's RequestManager at it. */
    public static StubServer startServer() throws IOException {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        StubServer server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        return server;
    }

    /** Idles the main looper until the supplier gives a value (10 s at most). */
    public static <T> T await(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 10000;
        T value = supplier.get();
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            value = supplier.get();
        }
        assertNotNull("timed out", value);
        return value;
    }

    /** Waits until some TextView under the root shows the text. */
    public static void awaitText(View root, String text) {
        try {
            await(() -> texts(root).contains(text) ? Boolean.TRUE : null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + texts(root));
        }
    }

    /** Waits until some TextView under the root shows a text containing the part (rows that format their values). */
    public static void awaitTextPart(View root, String part) {
        try {
            await(() -> texts(root).stream().anyMatch(t -> t.contains(part)) ? Boolean.TRUE : null);
        } catch (AssertionError e) {
            throw new AssertionError("no text with \"" + part + "\" among " + texts(root));
        }
    }

    /** Clicks the first view showing the text, or its nearest parent that listens for clicks. */
    public static void clickText(View root, String text) {
        texts(root);
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every TextView under the view, after a layout pass of the whole tree. */
    public static List<String> texts(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
