/*
 * Tests shared core state. A login user set on CoreZygote is served through several accessors
 * combined with the server settings from RequestManager until resetLogin clears it. SpUtil reads a
 * stored value back through the default's type. The pay password helpers are checked for a fixed
 * output, for agreement with each other, and for a sign that depends on the amount.
 */
package cn.telvobex.feep.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;

import com.google.gson.Gson;

import lib.pay.core.util.security.PasswordUtil;
import lib.pay.core.util.security.UserBalance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pay.crypto.PayPasswordEncryptor;

/** The login user the screens read, the settings store and the pay password form. */
@RunWith(RobolectricTestRunner.class)
public class CoreZygoteTest {

    @Test
    public void loginUserComesFromTheLoginReplyUntilResetLogin() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // Building a RequestManager records the server address and port that the user accessors
        // later combine with the login user.
        new RequestManager.Builder(null).serverAddress("10.0.0.2").serverPort("8080").build();
        // Before setLoginUser there is no login user, so the accessor returns null rather than an
        // empty user.
        assertNull(CoreZygote.getLoginUserServices());
        UserInfo user = new Gson().fromJson("{\"userId\":\"7\",\"userName\":\"demo\",\"userType\":4}", UserInfo.class);
        CoreZygote.getInstance().setLoginUser(user);
        // getUserServices hands back the very object passed in, not a copy.
        assertSame(user, CoreZygote.getUserServices());
        assertEquals("7", CoreZygote.getLoginUserServices().getUserId());
        assertEquals(4, CoreZygote.getLoginUserServices().getUserType());
        assertEquals("http://10.0.0.2:8080", CoreZygote.getLoginUserServices().getServerAddress());
        assertEquals("8080", CoreZygote.getServerServices().getServiceDetail().serverPort);
        assertEquals("7", CoreZygote.getSession().getUserId());
        CoreZygote.getInstance().resetLogin();
        assertNull(CoreZygote.getLoginUserServices());
    }

    @Test
    public void settingsReadBackAsTheDefaultsType() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        SpUtil.put("n", 3);
        SpUtil.put("s", "x");
        assertEquals(Integer.valueOf(3), SpUtil.get("n", 0));
        assertEquals("x", SpUtil.get("s", ""));
        // The key holds the string x, yet reading it with a boolean default gives TRUE, equal to
        // that default, with no exception.
        assertEquals(Boolean.TRUE, SpUtil.get("s", true));
        assertEquals("d", SpUtil.get("missing", "d"));
    }

    @Test
    public void payPasswordHasOneFormAndSignsChangeWithTheirValues() {
        // Pins the exact output for a known input, so any change to the password form breaks this
        // line.
        assertEquals("E1DB6F0379E148A24BE84916D1457BD0", PasswordUtil.encrypt("123456"));
        // Three entry points must give the same form for the same input, so both the pay encryptor
        // and encode defer to encrypt.
        assertEquals(PasswordUtil.encrypt("1"), PayPasswordEncryptor.encrypt("1"));
        assertEquals(PasswordUtil.encrypt("1"), PasswordUtil.encode("1"));
        // Changing only the amount from 100 to 101 must change the sign, so the amount is part of
        // what is signed.
        assertNotEquals(UserBalance.createTransferSign("n", "u", "100", "p"), UserBalance.createTransferSign("n", "u", "101", "p"));
        assertEquals(32, UserBalance.createNonceStr().length());
    }
}
