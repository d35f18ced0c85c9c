/*
 * Wraps a RequestContent in an envelope that carries the app version, device model, OS release and
 * screen size, POSTs it with OkHttp to the base URL plus a path, and parses the reply with Gson
 * into the class the ResponseCallback names. The JSON path (request) and the multipart path
 * (upload) both end in enqueue, which records each live call against its callback so
 * cancelRequests can reach it. Every outcome, whether reply or failure, is posted to the main
 * thread through one Handler, and a cancelled callback hears nothing. getInstance creates the
 * shared instance lazily, and each Builder.build replaces it.
 */
package cn.telvobex.feep.core.network;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.cookie.PersistentCookieJar;
import cn.telvobex.feep.core.network.entry.ProgressRequestBody;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.Request;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The network client. Wraps a RequestContent in the {@link Request} envelope, POSTs it as JSON
 * to the server of the current setting (built by {@link Builder}) and parses the reply with Gson
 * into the callback's response class; callbacks run on the main thread. Also uploads files
 * (multipart: envelope, GUID and files) and gives the OkHttp client (with its cookies) and the
 * base URL for downloads.
 */
public class RequestManager {
    /** Path of the JSON endpoint. */
    public static final String SERVLET_PATH = "/servlet/mobileServlet";
    /** Path that attachments are uploaded to and downloaded from (?fileGuid=). */
    public static final String ATTACHMENT_PATH = "/servlet/mobileAttachmentServlet";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built client; Builder.build
     * overwrites it without the lock, so the last build wins.
     */
    private static volatile RequestManager sInstance;

    private final Config mConfig;
    private final OkHttpClient mClient;
    private final Gson mGson = new Gson();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Live calls mapped to their callbacks: enqueue adds entries and both OkHttp callbacks remove
     * them. It is concurrent because OkHttp's threads remove entries while cancelRequests may be
     * iterating.
     */
    private final Map<Call, ResponseCallback<?>> mCalls = new ConcurrentHashMap<>();
    /**
     * Both may stay null when the context is null or the package lookup throws; the envelope then
     * carries null, which Gson's default settings leave out of the JSON.
     */
    private final String mVersion;
    private final String mResolution;

    private RequestManager(Builder builder) {
        mConfig = new Config(builder.address, builder.port, builder.https);
        // The connect timeout of 15 s and read timeout of 60 s apply to every call, uploads
        // included; the cookie jar starts with the cookies stored earlier.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(builder.context));
        // A custom trust manager is used only for https with a readable keystore file; otherwise,
        // or if the TLS setup below throws, the client keeps OkHttp's default certificate checks.
        X509TrustManager trust = builder.https ? trustManager(builder.keyStore) : null;
        if (trust != null) {
            try {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{trust}, null);
                client.sslSocketFactory(ssl.getSocketFactory(), trust);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mClient = client.build();
        String version = null;
        String resolution = null;
        if (builder.context != null) {
            try {
                version = builder.context.getPackageManager()
                        .getPackageInfo(builder.context.getPackageName(), 0).versionName;
            } catch (Exception ignored) {
            }
            DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
            // Width by height in pixels; for example, 1080 and 1920 give "1080x1920".
            resolution = metrics.widthPixels + "x" + metrics.heightPixels;
        }
        mVersion = version;
        mResolution = resolution;
    }

    /** The client of the last server setting built (an unconfigured one before any). */
    public static RequestManager getInstance() {
        // The first check keeps the common path free of locking; the second, inside the lock,
        // stops two threads from each creating a client.
        if (sInstance == null) {
            synchronized (RequestManager.class) {
                if (sInstance == null) {
                    // A client built this way has no address, so getBaseUrl is empty and every
                    // request fails in enqueue until a Builder with an address has run.
                    sInstance = new RequestManager(new Builder(CoreZygote.getContext()));
                }
            }
        }
        return sInstance;
    }

    /** The server setting in use. */
    public static Config getConfig() {
        return getInstance().mConfig;
    }

    /** Drops every pending request whose callback was given this tag. */
    public static void cancelRequests(Object tag) {
        // Reads the field once and never creates a client; only calls started through the current
        // instance are found, because each instance keeps its own map.
        RequestManager manager = sInstance;
        if (manager == null || tag == null) {
            return;
        }
        for (Map.Entry<Call, ResponseCallback<?>> e : manager.mCalls.entrySet()) {
            // Tags are compared by identity, not equals. The callback is marked cancelled before
            // the call, so neither the IOException OkHttp then raises nor a reply already posted
            // reaches onFailure or onCompleted.
            if (e.getValue().getTag() == tag) {
                e.getValue().cancel();
                e.getKey().cancel();
            }
        }
    }

    /** http(s)://address:port, without a trailing slash; callers append "/servlet/..." paths. */
    public String getBaseUrl() {
        return mConfig.getServerAddress();
    }

    /**
     * Returns the same value as getBaseUrl, as does getServerAddress below; getClient and
     * getOkHttpClient also return the same client.
     */
    public String getHost() {
        return getBaseUrl();
    }

    public String getServerAddress() {
        return getBaseUrl();
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    /** Sends the content to the JSON endpoint; the reply goes to the callback. */
    public void request(RequestContent content, ResponseCallback<?> callback) {
        request(null, content, callback);
    }

    /**
     * Like send, execute and enqueue below, this only forwards to request with the default path.
     */
    public void sendRequest(RequestContent content, ResponseCallback<?> callback) {
        request(null, content, callback);
    }

    public void send(RequestContent content, ResponseCallback<?> callback) {
        request(null, content, callback);
    }

    public void execute(RequestContent content, ResponseCallback<?> callback) {
        request(null, content, callback);
    }

    public void enqueue(RequestContent content, ResponseCallback<?> callback) {
        request(null, content, callback);
    }

    /**
     * Sends the content to the given path (null: the JSON endpoint). Null content sends an empty
     * envelope, which serves as a probe of the server.
     */
    public void request(String path, RequestContent content, ResponseCallback<?> callback) {
        // The envelope is serialized on the calling thread, before the callback's onPreExecute
        // runs.
        String body = mGson.toJson(envelope(content));
        enqueue(path == null ? SERVLET_PATH : path, RequestBody.create(JSON, body), null, callback);
    }

    /**
     * Uploads the files of a FileRequest as multipart to the attachment path, with the envelope
     * of its request content and the GUID; progress goes to the ProgressCallback.
     */
    public Call upload(FileRequest fileRequest, ProgressCallback progress, ResponseCallback<?> callback) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Parts are added in this order: the envelope JSON as "request", then "attachmentGUID" and
        // "updateType" when set, then one "file" part per path, named after the file. A null
        // FileRequestContent sends only the envelope.
        multipart.addFormDataPart("request", mGson.toJson(envelope(fileRequest.getRequestContent())));
        FileRequestContent files = fileRequest.getFileContent();
        if (files != null) {
            if (files.getAttachmentGUID() != null) {
                multipart.addFormDataPart("attachmentGUID", files.getAttachmentGUID());
            }
            if (files.getUpdateType() != null) {
                multipart.addFormDataPart("updateType", files.getUpdateType());
            }
            if (!files.isEmpty()) {
                for (String path : files.getFiles()) {
                    File file = new File(path);
                    // The file is not opened here; a missing or unreadable path surfaces while
                    // OkHttp writes the body and reaches onFailure as an IOException.
                    multipart.addFormDataPart("file", file.getName(), RequestBody.create(STREAM, file));
                }
            }
        }
        // Progress reports come from OkHttp's writer thread, and the lambda posts each one to the
        // main thread; without a ProgressCallback no listener is passed.
        RequestBody body = new ProgressRequestBody(multipart.build(), progress == null ? null
                : (written, total, done) -> mHandler.post(() -> progress.onProgressUpdate(written, total, done)));
        // This runs on the caller's thread, before the response callback's onPreExecute, which
        // enqueue calls next.
        if (progress != null) {
            progress.onPreExecute();
        }
        // Returns null when the URL cannot be built, which leaves FileUploadTask.cancel with no
        // call to cancel.
        return enqueue(ATTACHMENT_PATH, body, progress, callback);
    }

    /**
     * Null content leaves the envelope's content unset, so the server gets only the device fields;
     * the model and OS release are read from android.os.Build on every call.
     */
    private Request<RequestContent> envelope(RequestContent content) {
        Request<RequestContent> envelope = new Request<>();
        if (content != null) {
            envelope.setReqContent(content);
        }
        envelope.setVersion(mVersion);
        envelope.setModel(Build.MODEL);
        envelope.setMobileVersion(Build.VERSION.RELEASE);
        envelope.setResolution(mResolution);
        return envelope;
    }

    private Call enqueue(String path, RequestBody body, ProgressCallback progress, ResponseCallback<?> callback) {
        if (callback != null) {
            // Runs synchronously on the caller's thread, before any network work, even when the
            // URL then proves invalid.
            callback.onPreExecute();
        }
        okhttp3.Request request;
        try {
            // url() throws IllegalArgumentException for a string it cannot parse, such as the bare
            // path left when the base URL is empty; this becomes a failure with a null errorCode,
            // posted like any other.
            request = new okhttp3.Request.Builder().url(getBaseUrl() + path).post(body).build();
        } catch (IllegalArgumentException e) {
            fail(callback, progress, new RequestError(null, e.getMessage(), e));
            return null;
        }
        Call call = mClient.newCall(request);
        if (callback != null) {
            // An entry whose callback has no tag is never matched, since cancelRequests returns
            // early on a null tag.
            mCalls.put(call, callback);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Removing first keeps the map to pending calls only; a call cancelled through
                // cancelRequests ends here, and fail then drops it because its callback is already
                // marked cancelled.
                mCalls.remove(call);
                fail(callback, progress, new RequestError(null, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                mCalls.remove(call);
                try {
                    // The body is read before the status check; a non-2xx status such as 500 then
                    // becomes the IOException "HTTP 500" and goes to fail, whatever the body held.
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Without a callback the reply is still parsed, into ResponseContent, and then
                    // discarded; a response class that is not a ResponseContent makes the cast
                    // throw, and the catch below routes that to fail.
                    Class<?> type = callback == null ? ResponseContent.class : callback.getResponseClass();
                    ResponseContent content = (ResponseContent) mGson.fromJson(text, type);
                    // Gson returns null for an empty body, so for example an HTTP 204 is reported
                    // as "Empty reply".
                    if (content == null) {
                        throw new IOException("Empty reply");
                    }
                    // Parsing runs on OkHttp's thread and only delivery is posted; the cancelled
                    // check sits inside the post because cancel may land between posting and
                    // running.
                    mHandler.post(() -> {
                        if (callback != null && !callback.isCanceled()) {
                            callback.deliver(content);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, progress, new RequestError(null, e.getMessage(), e));
                } finally {
                    // Runs on every path, including the throws above, so the connection is always
                    // released.
                    response.close();
                }
            }
        });
        return call;
    }

    /**
     * Every failure, whether from URL building, transport, HTTP status or parsing, passes through
     * here and is posted to the main thread. A cancelled callback silences the progress callback
     * too, while with no response callback the progress callback still hears the failure.
     */
    private void fail(ResponseCallback<?> callback, ProgressCallback progress, RequestError error) {
        mHandler.post(() -> {
            if (callback != null && callback.isCanceled()) {
                return;
            }
            if (progress != null) {
                progress.onFailExecute(error.getException());
            }
            if (callback != null) {
                callback.onFailure(error);
            }
        });
    }

    /** Trust of the server's certificate from the downloaded keystore, or null for the default. */
    private static X509TrustManager trustManager(String keyStorePath) {
        // No path, or a path that is not a regular file, means default trust rather than an error.
        if (keyStorePath == null || !new File(keyStorePath).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(keyStorePath)) {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            // The store is loaded with a null password; any failure while loading or initializing
            // is printed and yields null, so the caller falls back to default trust.
            store.load(in, null);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            // The first X509TrustManager the factory returns is used, and that same instance is
            // handed to OkHttp with the socket factory.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A server setting: address, port (empty: 80, or 443 with https) and https. */
    public static class Config {
        private final String address;
        private final String port;
        private final boolean https;

        Config(String address, String port, boolean https) {
            // Both values are trimmed, and an empty port is defaulted by scheme: port "" gives
            // "443" with https and "80" without, while port " 8080 " gives "8080".
            this.address = address == null ? "" : address.trim();
            this.port = port == null || port.trim().isEmpty() ? (https ? "443" : "80") : port.trim();
            this.https = https;
        }

        public String getAddress() {
            return address;
        }

        public String getPort() {
            return port;
        }

        public boolean isHttps() {
            return https;
        }

        /** The base URL, http(s)://address:port; empty when no address is set. */
        public String getServerAddress() {
            return address.isEmpty() ? "" : (https ? "https" : "http") + "://" + address + ":" + port;
        }
    }

    /** Builds the client for a server setting and makes it the one getInstance returns. */
    public static class Builder {
        private final Context context;
        private String address;
        private String port;
        private boolean https;
        private String keyStore;

        public Builder(Context context) {
            // Keeps the application context when there is one, so a Builder made from an activity
            // does not hold that activity; with a null context, cookies stay in memory only and
            // version and resolution are null.
            this.context = context == null ? null : context.getApplicationContext() == null ? context : context.getApplicationContext();
        }

        public Builder serverAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder serverPort(String port) {
            this.port = port;
            return this;
        }

        public Builder https(boolean https) {
            this.https = https;
            return this;
        }

        public Builder keyStore(String path) {
            this.keyStore = path;
            return this;
        }

        /**
         * Installs the new client as the shared one at once; calls in flight on the previous
         * client keep running and reporting, but cancelRequests no longer reaches them.
         */
        public RequestManager build() {
            RequestManager manager = new RequestManager(this);
            sInstance = manager;
            return manager;
        }
    }
}
