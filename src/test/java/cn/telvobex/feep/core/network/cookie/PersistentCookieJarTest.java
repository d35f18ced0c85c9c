/*
 * Checks that PersistentCookieJar stores cookies so that a fresh instance over the same
 * application sees them. A cookie saved for one host is not offered to another host, and clear()
 * wipes the stored cookies so later instances find none.
 */
package cn.telvobex.feep.core.network.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session cookies: sent back to their server, kept across restarts, dropped by clear(). */
@RunWith(RobolectricTestRunner.class)
public class PersistentCookieJarTest {

    @Test
    public void cookiesAreKeptForTheirServerUntilCleared() {
        HttpUrl server = HttpUrl.get("http://127.0.0.1:8080/servlet/mobileServlet");
        Cookie session = Cookie.parse(server, "JSESSIONID=abc; Max-Age=3600; Path=/");
        new PersistentCookieJar(RuntimeEnvironment.getApplication()).saveFromResponse(server, Collections.singletonList(session));

        // A second jar built on the same application stands for an app restart; it can only see
        // the cookie if the first jar stored it outside the instance.
        PersistentCookieJar restarted = new PersistentCookieJar(RuntimeEnvironment.getApplication());
        assertEquals("abc", restarted.loadForRequest(server).get(0).value());
        // Another host gets nothing back even though a cookie is stored.
        assertTrue(restarted.loadForRequest(HttpUrl.get("http://10.0.0.9/")).isEmpty());
        restarted.clear();
        // A third instance checks that clear() removed the stored copy, not just the in-memory
        // one.
        assertTrue(new PersistentCookieJar(RuntimeEnvironment.getApplication()).loadForRequest(server).isEmpty());
    }
}
