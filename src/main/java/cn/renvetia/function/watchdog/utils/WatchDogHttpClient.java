/*
 * Sends JSON POSTs to the door cloud over one shared OkHttp client and turns the replies into
 * callback results. setServer must run before the calls, because Login and getDevList read the
 * addresses it stores on the single instance. Each reply goes through parse, then isOk checks ret,
 * and only then is data read, either as the login user's id or as an array of devices whose
 * readers are flattened into DeviceBean objects.
 */
package cn.renvetia.function.watchdog.utils;

import android.content.Context;

import cn.renvetia.model.entity.watchdog.DataBean;
import cn.renvetia.model.entity.watchdog.DevVO;
import cn.renvetia.model.entity.watchdog.ReaderVO;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the door cloud. The park server names the cloud's login and service addresses
 * (WatchDogControlResponse); the cloud answers {@code {"ret":0,"msg":..,"data":..}}, where ret 0
 * means success. Calls run on OkHttp's threads and report through the callbacks there.
 */
public class WatchDogHttpClient {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final Gson GSON = new Gson();
    /**
     * One instance per process, created lazily; every caller sees the addresses set on it.
     */
    private static WatchDogHttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private String loginUrl;
    private String serverUrl;

    /**
     * Synchronized so two threads making the first call still share one instance.
     */
    public static synchronized WatchDogHttpClient getInstance(Context context) {
        if (instance == null) {
            instance = new WatchDogHttpClient();
        }
        return instance;
    }

    /** Sets the cloud's login and device-list addresses given by the park server. */
    public void setServer(String loginUrl, String serverUrl) {
        this.loginUrl = loginUrl;
        this.serverUrl = serverUrl;
    }

    /**
     * Logs the account (JSON of WatchDogUserVO) in. Throws when the park server gave no login
     * address; otherwise reports the cloud user id (data.client_id) or the cloud's message.
     */
    public void Login(String person, final LoginCallback callback) throws IOException {
        // Unlike getDevList, this method reports a missing address to the caller as an exception
        // before any request is queued.
        if (loginUrl == null || loginUrl.isEmpty()) {
            throw new IOException("door cloud login address is not set");
        }
        post(loginUrl, person, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null", so the
                // callback always gets a string.
                callback.onLoginFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject result = parse(response);
                DataBean data = result == null || !result.has("data") ? null
                        : GSON.fromJson(result.get("data"), DataBean.class);
                // Success needs all three: ret equal to 0, a data object, and a client_id in it.
                // When any piece is missing, the result falls back to the cloud's msg or the
                // default text.
                if (!isOk(result) || data == null || data.client_id == null) {
                    callback.onLoginFailure(message(result));
                } else {
                    callback.onLoginSuccess(data.client_id);
                }
            }
        });
    }

    /**
     * Loads the cloud user's devices; each reader of each device becomes one DeviceBean. A failed
     * call reports nothing.
     */
    public void getDevList(String userId, final DevListCallback callback) {
        // No address means no request and no callback at all.
        if (serverUrl == null || serverUrl.isEmpty()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("client_id", userId);
        post(serverUrl, body.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject result = parse(response);
                // A reply with ret other than 0, or with data that is not an array, is dropped
                // silently, like a network failure.
                if (!isOk(result) || !result.has("data") || !result.get("data").isJsonArray()) {
                    return;
                }
                ArrayList<DeviceBean> devices = new ArrayList<>();
                for (JsonElement item : result.getAsJsonArray("data")) {
                    DevVO dev = GSON.fromJson(item, DevVO.class);
                    // A device without readers adds nothing; a device with two readers adds two
                    // beans that share its show_name.
                    if (dev.reader == null) continue;
                    for (ReaderVO reader : dev.reader) {
                        devices.add(toBean(dev, reader));
                    }
                }
                // Called even for an empty array, with an empty list.
                callback.onDevicesLoaded(devices);
            }
        });
    }

    static DeviceBean toBean(DevVO dev, ReaderVO reader) {
        DeviceBean bean = new DeviceBean();
        bean.setReaderSn(reader.reader_sn);
        bean.setReaderMac(reader.reader_mac);
        bean.setShowName(dev.show_name);
        bean.setDevType(reader.dev_type);
        bean.setEKey(reader.ekey);
        bean.setPrivilege(reader.privilege);
        bean.setOpenType(reader.open_type);
        bean.setVerified(reader.verified);
        bean.setStartDate(reader.start_date);
        bean.setEndDate(reader.end_date);
        bean.setUseCount(reader.use_count);
        bean.setEncryption(reader.encryption);
        return bean;
    }

    private void post(String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        // enqueue returns at once, so Login and getDevList finish before any reply arrives.
        client.newCall(request).enqueue(callback);
    }

    private static JsonObject parse(Response response) throws IOException {
        try {
            // Malformed JSON makes the parser throw a runtime exception, which is caught below; a
            // top-level array or primitive also yields null.
            JsonElement element = new JsonParser().parse(response.body().string());
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Closing in finally releases the connection whether parsing succeeded or not.
            response.close();
        }
    }

    private static boolean isOk(JsonObject result) {
        // Compares ret as text, so both the number 0 and the string "0" count as success.
        return result != null && result.has("ret") && "0".equals(result.get("ret").getAsString());
    }

    private static String message(JsonObject result) {
        // Falls back to a fixed text when the reply is unreadable or has no msg.
        return result != null && result.has("msg") ? result.get("msg").getAsString() : "door cloud login failed";
    }

    public interface LoginCallback {
        void onLoginSuccess(String userId);

        void onLoginFailure(String error);
    }

    public interface DevListCallback {
        void onDevicesLoaded(ArrayList<DeviceBean> devices);
    }
}
