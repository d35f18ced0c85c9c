/*
 * Keeps OkHttp cookies in a map keyed by name, scheme, domain and path, and mirrors the persistent
 * ones into a private SharedPreferences file that the constructor reloads; session cookies live in
 * memory only. Every method that touches the map is synchronized on the jar, and expired cookies
 * are pruned as requests load them.
 */
package cn.telvobex.feep.core.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar of the network client: keeps the server's session cookies and writes them to
 * SharedPreferences so they survive a restart; cleared when the server setting changes.
 */
public class PersistentCookieJar implements CookieJar {
    private static final String PREFS = "network_cookies";
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieJar(Context context) {
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs != null) {
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                HttpUrl url = HttpUrl.parse(e.getKey().substring(e.getKey().indexOf('|') + 1));
                Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(e.getValue()));
                if (cookie != null) {
                    cookies.put(e.getKey(), cookie);
                }
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Cookie cookie : list) {
            // Uses the same key format the constructor splits; a cookie with the same name,
            // scheme, domain and path replaces the earlier one, and a non-persistent one also
            // removes the stored copy.
            String key = cookie.name() + "|" + (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
            cookies.put(key, cookie);
            if (editor != null) {
                if (cookie.persistent()) {
                    editor.putString(key, cookie.toString());
                } else {
                    editor.remove(key);
                }
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies leave the map here, but any stored copy stays in preferences until
            // it is overwritten or cleared.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                out.add(cookie);
            }
        }
        return out;
    }

    /** Drops every cookie, kept or stored. */
    public synchronized void clear() {
        cookies.clear();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }
}
