package cn.renvetia.function.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.network.RequestManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.Observable;

import stubs.server.StubServer;

/**
 * Base of the property screen tests: the core set up, the app's RequestManager pointed at a
 * stand-in server started for the test, and a wait that runs the main looper until a condition holds.
 */
public abstract class PropertyServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson(
                "{\"userId\":\"u7\",\"userName\":\"Li Ming\"}", UserInfo.class));
        CoreZygote.setAddressBookService(new OneContactBook());
    }

    /** The address book of the test: the login user only, in the works department. */
    static class OneContactBook implements AddressBookService {
        @Override
        public Contact getContact(String userId) {
            if (!"u7".equals(userId)) {
                return null;
            }
            Contact contact = new Contact();
            contact.userId = userId;
            contact.name = "Li Ming";
            contact.deptId = "d1";
            contact.deptName = "Works";
            return contact;
        }

        @Override
        public String normalizeId(String userId) {
            return userId;
        }

        @Override
        public Observable<Contact> observeContact(String userId) {
            return Observable.just(getContact(userId));
        }

        @Override
        public List<Contact> getContacts(List<String> userIds) {
            return getAllContacts();
        }

        @Override
        public List<Contact> getGroupContacts(String groupName, int limitSize) {
            return getAllContacts();
        }

        @Override
        public List<Contact> getAllContacts() {
            return Collections.singletonList(getContact("u7"));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds (replies arrive on OkHttp's threads), at most 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // a frame's worth, so posted layout passes run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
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
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
