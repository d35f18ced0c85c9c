/*
 * Starts the main activity against a stub server and checks the home tab. The balance from a
 * getBalance reply appears with a currency sign, and the more cell switches to the apps tab.
 * Without a pay password, the pay button starts no screen and shows a dialog asking for one. setUp
 * queues the balance and project replies before pointing the request layer at the stub, and each
 * test may add its own replies before launching.
 */
package cn.telvobex.feep.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** The home tab shows the card balance from the server; "more" opens the park apps tab. */
@RunWith(RobolectricTestRunner.class)
public class NewMainIndexFragmentTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
        // A totalAmount of 12.5 is what both tests expect to see as "¥12.5".
        mServer.put("ConsumerSysRequest", "getBalance", "{\"errorCode\":\"0\",\"totalAmount\":12.5}");
        // the main screen loads the project's settings as it opens
        mServer.put("UtilToolsRequest", "", "{\"errorCode\":\"0\",\"detail\":{\"project\":\"示例园区\",\"initPortal\":\"0\"}}");
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        // Must run before the activity is built, so that its first requests reach the stub.
        new ServerSettingModel(server).prepareRequest();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void homeShowsTheBalanceAndMoreOpensTheApps() {
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        View home = main.getTabFragment(FEMainActivity.TAB_HOME).getView();
        TextView balance = home.findViewById(R.id.balance);
        // Waits for the asynchronous balance load. contentEquals compares against the CharSequence
        // directly.
        Waits.until(() -> "¥12.5".contentEquals(balance.getText()));

        // The more cell switches tabs inside the same activity, which is why the selected tab
        // position is checked rather than a started screen.
        home.findViewById(R.id.rl_other).performClick();
        assertEquals(FEMainActivity.TAB_APPS, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void withoutAPayPasswordPayAsksToSetOneFirst() {
        // Queued before launch, so the pay password answer is available before the pay tap.
        mServer.put("PayRequest", "hasPayPassword", "{\"errorCode\":\"0\",\"has\":false}");
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        View home = main.getTabFragment(FEMainActivity.TAB_HOME).getView();
        TextView balance = home.findViewById(R.id.balance);
        // Also waits for the hasPayPassword request, so the tap below happens only after that
        // answer has been requested.
        Waits.until(() -> "¥12.5".contentEquals(balance.getText()) && mServer.lastRequest("PayRequest", "hasPayPassword") != null);

        home.findViewById(R.id.pay).performClick();
        // No started screen means the pay flow stopped before any navigation.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("初次使用,请先设置支付密码!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
