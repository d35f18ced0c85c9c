/*
 * Tests FormListActivity with a logged-in user u1. It lists the form types from the
 * FormTypeRequest reply, and tapping one starts a page whose extras carry the form name as its
 * label and a URL ending in the new-form path for that formType. tearDown resets the login so
 * later tests do not inherit user u1.
 */
package cn.telvobex.feep.form;

import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The forms the user can start are listed; a tapped form opens its web form page. */
@RunWith(RobolectricTestRunner.class)
public class FormListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // Only userId is set on the logged-in user.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
        // The login is reset here because CoreZygote's instance outlives the test.
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void aListedFormOpensItsPage() {
        // totalNums matches the single item in formTypeItems.
        server.put("FormTypeRequest", "", "{\"errorCode\":\"0\",\"totalNums\":\"1\",\"formTypeItems\":["
                + "{\"formType\":\"leave\",\"formName\":\"Leave request\"}]}");
        FormListActivity activity = Robolectric.setupActivity(FormListActivity.class);
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Leave request");
        clickText(root, "Leave request");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("Leave request", opened.getStringExtra("cordova_show_lable"));
        // Only the end of the URL is checked: the fixed new-form path with the formType "leave"
        // plus ".html".
        assertEquals(true, opened.getStringExtra("cordova_show_url").endsWith("/mdp/html/form/new-form.html#/form/leave.html"));
    }
}
