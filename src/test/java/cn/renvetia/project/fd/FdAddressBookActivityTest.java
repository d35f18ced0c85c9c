/*
 * Runs the main screen and the fd address book against canned server replies. setUp registers the
 * department lists and staff replies. Keys such as "getStaffFromDeparAndGen/deptOrUnitId=d2" are
 * used when a request sends that deptOrUnitId; the bare key covers the rest. Each test first sets
 * the getAddressBookType reply. tapAddressBookTile then resets the stored type, launches
 * FEMainActivity, waits for the type to be stored, and returns the intent the tile started. The fd
 * test opens that intent and picks a department, then a company, from popups.
 */
package cn.renvetia.project.fd;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.restaurant.SignedInServerTest.rowShowing;
import static cn.renvetia.function.restaurant.SignedInServerTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.addressbook.AddressBookActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The apps tab's address-book tile opens the project "fd" address book when the project's type (loaded by
 * the main screen) is not 0: the current company and department above their staff; a picked department,
 * then a picked company, refilter the list and the header. Type 0 keeps the standard book.
 */
@RunWith(RobolectricTestRunner.class)
public class FdAddressBookActivityTest {
    private static final String NS = "ZhyqFdManageResponse";
    /**
     * Two companies and two departments: the company popup offers 甲公司/乙公司 and the department popup
     * offers 综合部/财务部.
     */
    private static final String DEPTS = "{\"errorCode\":\"0\",\"detail\":{\"companyList\":[{\"id\":\"c1\",\"companyName\":\"甲公司\"},"
            + "{\"id\":\"c2\",\"companyName\":\"乙公司\"}],\"deptList\":[{\"id\":\"d1\",\"deptName\":\"综合部\"},{\"id\":\"d2\",\"deptName\":\"财务部\"}]}}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        server.put(NS, "getDeptInfoByPid", DEPTS);
        // Default staff reply: company c1, department 综合部, one person 张三. This is what the book
        // shows first.
        server.put(NS, "getStaffFromDeparAndGen", staff("甲公司", "c1", "综合部", "张三"));
        // Only a request with deptOrUnitId d2 (财务部) gets 李四. Seeing 李四 therefore proves the
        // department pick sent d2.
        server.put(NS, "getStaffFromDeparAndGen/deptOrUnitId=d2", staff("甲公司", "c1", "财务部", "李四"));
        // Picking company c2 gets 王五 under 全部部门, so 王五 shows only if the company pick sent c2.
        server.put(NS, "getStaffFromDeparAndGen/deptOrUnitId=c2", staff("乙公司", "c2", "全部部门", "王五"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tileOpensTheFdBookWhosePickersRefilterIt() {
        // A non-zero addressBookType (here 1) routes the tile to FdAddressBookActivity.
        server.put(NS, "getAddressBookType", "{\"errorCode\":\"0\",\"detail\":{\"addressBookType\":1}}");
        Intent intent = tapAddressBookTile();
        assertEquals(FdAddressBookActivity.class.getName(), intent.getComponent().getClassName());
        // The book is built from the captured intent, so it starts with whatever extras the tile
        // put there.
        View book = Robolectric.buildActivity(FdAddressBookActivity.class, intent).setup().get().getWindow().getDecorView();
        awaitText(book, "张三");
        awaitText(book, "甲公司");

        // The header row showing the current department opens the department popup. Picking 财务部
        // there triggers the d2 reply.
        tap(rowShowing(book, "综合部"));
        tap(rowShowing(latestPopup(), "财务部"));
        awaitText(book, "李四");
        awaitText(book, "财务部");
        // The department list is requested with the current unit c1, taken from currUnitId in the
        // default staff reply.
        assertEquals("c1", server.lastRequest(NS, "getDeptInfoByPid").field("deptOrUnitId"));

        // Tapping the header row showing the company opens the company popup. Picking 乙公司 asks for
        // staff with the company id.
        tap(rowShowing(book, "甲公司"));
        tap(rowShowing(latestPopup(), "乙公司"));
        awaitText(book, "王五");
        awaitText(book, "乙公司");
        assertEquals("c2", server.lastRequest(NS, "getStaffFromDeparAndGen").field("deptOrUnitId"));
    }

    @Test
    public void typeZeroKeepsTheStandardBook() {
        server.put(NS, "getAddressBookType", "{\"errorCode\":\"0\",\"detail\":{\"addressBookType\":0}}");
        assertEquals(AddressBookActivity.class.getName(), tapAddressBookTile().getComponent().getClassName());
    }

    /** Opens the main screen, waits for the type it loads, and taps the apps tab's address-book tile. */
    private Intent tapAddressBookTile() {
        // Reset to -1 first so the await below passes only after FEMainActivity has stored a fresh
        // non-negative type from getAddressBookType.
        SpUtil.put("YQ_FD_ADDRESSTYPE_TYPE", -1);
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        // await polls until the supplier returns non-null, so null means "not yet".
        await(() -> SpUtil.get("YQ_FD_ADDRESSTYPE_TYPE", -1) >= 0 ? Boolean.TRUE : null);
        main.selectTab(FEMainActivity.TAB_APPS);
        tap(main.findViewById(R.id.yq_app_chat_rlayout));
        // getNextStartedActivity returns the intent the tap started without running that activity,
        // so the caller can check or launch it.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The content of the popup shown now (the one before it was closed by its pick). */
    private static View latestPopup() {
        // The previous popup was dismissed by its pick, so isShowing tells the new popup apart
        // from the earlier one.
        return await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? popup.getContentView() : null;
        });
    }

    /**
     * Builds a staff reply: currCompany, currUnitId and currDept fill the header and the list
     * holds one person. For example, staff("甲公司", "c1", "综合部", "张三") yields the default reply.
     */
    private static String staff(String company, String unit, String dept, String name) {
        return "{\"errorCode\":\"0\",\"detail\":{\"currCompany\":\"" + company + "\",\"currUnitId\":\"" + unit
                + "\",\"currDept\":\"" + dept + "\",\"list\":[{\"id\":\"1\",\"realname\":\"" + name + "\"}]}}";
    }
}
