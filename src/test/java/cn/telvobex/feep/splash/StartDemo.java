/*
 * Drives the app end to end inside Robolectric with native graphics, with a StubServer loaded from
 * stubs/server-data answering every request. Each step either builds the next activity from the
 * intent the previous one started (start), or fills fields with type and clicks. It then waits
 * with Waits or settle for the server's answers. show renders the window into a numbered PNG and
 * appends its visible texts to mTexts, which note also feeds. The finally block stops the server,
 * then writes and prints mTexts even when a step fails.
 */
package cn.telvobex.feep.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.content.Intent;
import android.os.Looper;

import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test suite): runs the app's own launcher in
 * Robolectric against the stand-in server with the sample data (stubs/server-data): splash, login
 * (server setting, a wrong password, the sample user demo/demo123), main tabs. Leaves each screen
 * as a PNG under target/start and prints its visible texts (also in target/start/screens.txt).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDemo {

    /**
     * Relative to the working directory the run starts in; start creates it before the first
     * picture.
     */
    private static final File OUT = new File("target/start");
    /**
     * show increments it before use, so the first picture is numbered 01.
     */
    private int mShot;
    /**
     * Created at the top of start, so show and note only work after that point.
     */
    private StringBuilder mTexts;

    @Test
    public void start() throws Exception {
        // The boolean result is ignored; if the folder can't be made, the first FileOutputStream
        // in show fails instead.
        OUT.mkdirs();
        mTexts = new StringBuilder();
        // Port 0 lets the server take a free port; the bound address and port are read back for
        // the server setting screen.
        StubServer server = new StubServer().loadFolder(Paths.get("stubs/server-data")).start(0);
        try {
            // The launcher, as the manifest names it.
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            show("splash", splash.get());
            // Advancing the paused main looper by the splash delay runs the delayed step that
            // starts the login screen; without it there is no started intent to pick up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
            // The cast throws ClassCastException if the splash routes to any screen other than
            // NewLoginActivity.
            NewLoginActivity login = (NewLoginActivity) start(splash.get());
            show("login", login);

            // The server setting: the stand-in server on this machine.
            login.findViewById(R.id.tvServerSetting).performClick();
            // The setting screen is started for a result, so it is read with
            // getNextStartedActivityForResult, and this same intent is handed back to
            // receiveResult below.
            Intent settingIntent = shadowOf(login).getNextStartedActivityForResult().intent;
            NetIPSettingActivity setting = Robolectric.buildActivity(NetIPSettingActivity.class, settingIntent).setup().get();
            type(setting, R.id.etServerAddress, server.getAddress());
            type(setting, R.id.etServerPort, String.valueOf(server.getPort()));
            show("server-setting", setting);
            setting.findViewById(R.id.btnIPSubmit).performClick();
            // Waits until the submit handling finishes the screen, so getResultCode reads the code
            // it set.
            Waits.until(setting::isFinishing);
            // The two activities were built separately, so the result is delivered to login by
            // hand.
            shadowOf(login).receiveResult(settingIntent, shadowOf(setting).getResultCode(), null);

            // A wrong password, then the sample user.
            type(login, R.id.etLoginAccount, "demo");
            type(login, R.id.etLoginPassword, "wrong");
            login.findViewById(R.id.btnLogin).performClick();
            // Any toast text ends the wait; the refused login is seen only through its toast.
            Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
            show("login-refused", login);
            note("toast: " + ShadowToast.getTextOfLatestToast());
            type(login, R.id.etLoginPassword, "demo123");
            login.findViewById(R.id.btnLogin).performClick();
            // A successful login finishes the login screen after starting FEMainActivity, which
            // start picks up next.
            Waits.until(login::isFinishing);

            // The main tabs.
            FEMainActivity main = (FEMainActivity) start(login);
            // Index i is passed to selectTab, so the names must stay in tab order.
            String[] tabs = {"main-home", "main-apps", "main-mall", "main-mine"};
            for (int i = 0; i < tabs.length; i++) {
                main.selectTab(i);
                // A tab may load data; settle gives the answers time to arrive before the picture.
                settle();
                show(tabs[i], main);
            }

            // A park module from the grid (the first of the sample data) opens its home.
            main.selectTab(FEMainActivity.TAB_APPS);
            settle();
            // The grid response is read from the same sample data the server serves, so the module
            // names clicked are the ones the apps tab shows.
            JsonArray grid = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(
                    "stubs/server-data/responses/YqApplicationRequest.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("list");
            // The first entry of list is opened unconditionally; an empty list throws here.
            openModule(main, grid.get(0).getAsJsonObject().get("Module").getAsString());
            // The platform modules (page code 0_001): the menus the login gave the user.
            for (JsonElement module : grid) {
                // get returns null for an entry without DirectedUrl, and getAsString then throws.
                if ("0_001".equals(module.getAsJsonObject().get("DirectedUrl").getAsString())) {
                    openModule(main, module.getAsJsonObject().get("Module").getAsString());
                }
            }
        } finally {
            // Runs even after a failed step, so the texts gathered so far are still written and
            // printed.
            server.stop();
            Files.write(new File(OUT, "screens.txt").toPath(), mTexts.toString().getBytes(StandardCharsets.UTF_8));
            System.out.print(mTexts);
        }
    }

    /** Clicks the module's card on the apps tab and shows the screen it opens. */
    private void openModule(FEMainActivity main, String module) throws IOException {
        // Searches the whole window for a view showing the module's name.
        View card = Waits.viewWithText(main.getWindow().getDecorView(), module);
        if (card == null) {
            note("no module " + module + " on the apps tab");
            return;
        }
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        show("module-" + module, start(main));
    }

    /** Builds the activity that the given one started last. */
    private static Activity start(Activity from) {
        // Takes the next started intent from Robolectric's record; the component's class is loaded
        // by name so any activity type can be built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, resume and visible, so the returned activity has its
            // views.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming an unknown class fails the run as an assertion.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly, with no key events or focus changes; the id must belong to an
     * EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the requests of a screen come back from the stand-in server. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idle and a 20 ms sleep, about 600 ms, let answers from the server
        // thread post to the main looper and run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void note(String line) {
        mTexts.append("   ").append(line).append('\n');
    }

    /** Saves the activity's window as a PNG and prints its visible texts. */
    private void show(String name, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A fixed 720 by 1280 frame gives every picture the same size, whatever the emulated
        // screen.
        int width = 720, height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a fill, transparent areas of the window would stay transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The fourth call, login-refused, writes 04-login-refused.png.
        File file = new File(OUT, String.format("%02d-%s.png", ++mShot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // One header line per screen with its name, activity class and picture path, followed by
        // its texts indented by note.
        mTexts.append("== ").append(name).append(" (").append(activity.getClass().getSimpleName()).append(", ").append(file).append(")\n");
        for (String t : texts) note(t);
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // Each character of a password field becomes a bullet, so demo123 prints as seven
            // bullets.
            if (tv.getTransformationMethod() instanceof PasswordTransformationMethod) text = text.toString().replaceAll(".", "•");
            // An empty EditText is listed by its hint in brackets so the field still appears in
            // the report.
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) text = "[" + tv.getHint() + "]";
            if (text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first in child order, so texts come out in the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
