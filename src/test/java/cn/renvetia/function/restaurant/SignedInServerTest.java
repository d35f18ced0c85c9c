package cn.renvetia.function.restaurant;

import cn.renvetia.function.property.PropertyServerTest;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.core.callback.model.Contact;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
^ * Base of the park-service tests: the stand-in server, plus a signed-in applicant whose name and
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
}
