package cn.telvobex.feep.core.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import cn.telvobex.feep.core.network.RequestManager;

/**
 * Network state: whether a connection is up, and whether the app's server answers.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the server of the app's server setting accepts a connection within 3 seconds. Blocks;
     * call it off the main thread.
     */
    public static boolean ping() {
        try {
            URI uri = URI.create(RequestManager.getInstance().getBaseUrl());
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
