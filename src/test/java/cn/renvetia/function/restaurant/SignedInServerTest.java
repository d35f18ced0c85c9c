package cn.renvetia.function.restaurant;

import cn.renvetia.function.property.PropertyServerTest;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.core.callback.model.Contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Base of the service centre and canteen tests: the stand-in server, plus a signed-in applicant whose name and
 * department the forms show from the address book; signed out again after each test.
 */
public abstract class SignedInServerTest extends PropertyServerTest {

    private AddressBookService savedAddressBook;

    /** The signed-in applicant and the address book entry the form shows for him. */
    @Before
    public void signIn() {
        savedAddressBook = CoreZygote.getAddressBookService();
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"张三\"}", UserInfo.class));
        Contact me = new Contact();
        me.userId = "u1";
        me.name = "张三";
        me.deptName = "综合部";
        CoreZygote.setAddressBookService(new AddressBookService() {
            public Contact getContact(String userId) { return "u1".equals(userId) ? me : null; }
            public String normalizeId(String userId) { return userId; }
            public Observable<Contact> observeContact(String userId) { return Observable.just(getContact(userId)); }
            public List<Contact> getContacts(List<String> userIds) { return Collections.singletonList(me); }
            public List<Contact> getGroupContacts(String groupName, int limitSize) { return Collections.singletonList(me); }
            public List<Contact> getAllContacts() { return Collections.singletonList(me); }
        });
    }

    /** Signs out again, so later tests start with nobody signed in. */
    @After
    public void signOut() {
        CoreZygote.getInstance().resetLogin();
        CoreZygote.setAddressBookService(savedAddressBook);
    }

    /**
     * Taps the view as a finger would: the window laid out at 720x1280 as the start draws it, the
     * view shown inside it and at least 40 dp each way, then clicked.
     */
    public static void tap(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float min = 40 * view.getResources().getDisplayMetrics().density;
        String where = view + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight();
        assertTrue(where, view.isShown() && view.getWidth() >= min && view.getHeight() >= min);
        assertTrue(where, at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 720 && at[1] + view.getHeight() <= 1280);
        view.performClick();
    }

    /** The view that listens for taps on the row showing the text: the text's view or its nearest parent with a listener. */
    public static View rowShowing(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
