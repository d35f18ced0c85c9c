/*
 * Downloads meter.db from the configured server into the meter directory on a background thread,
 * trying up to three times, and reports the outcome to one IDisposeListener on the main thread.
 * start() drives the retry loop. Each attempt calls downloadMeterDb(), which reads the stored
 * relative path, builds a full URL with getDownloadUrl() and streams the response body to disk.
 * The listener must be set before start() for any result to be delivered.
 */
package cn.renvetia.function.yqwy.record.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.callback.model.ServiceDetail;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class MeterDbDownloader {

    /**
     * Bound to the main looper so that listener callbacks run on the UI thread rather than on the
     * download thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MerterDbProcessor.IDisposeListener mDisposeListener;
    private String mSmallVersion;
    private String mUserId;

    private File downloadMeterDb() {
        String dir = CoreZygote.getPathServices().getMeterDirPath();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The old file is removed before the path is checked. A missing path or failed request
        // therefore leaves no stale meter.db behind, and a retry never writes after a partial
        // file.
        File meterDbFile = new File(dir + File.separator + "meter.db");
        if (meterDbFile.exists()) {
            meterDbFile.delete();
        }
        // Relative path saved under yq_meter_download_path. An empty value downloads nothing and
        // makes the attempt fail.
        String downloadPath = SpUtil.get("yq_meter_download_path", "");
        if (TextUtils.isEmpty(downloadPath)) {
            return null;
        }
        String downloadUrl = this.getDownloadUrl(downloadPath);
        if (TextUtils.isEmpty(downloadUrl)) {
            FELog.i("meterDownload", "downloadUrl is Empty!!!");
            return null;
        }
        FELog.i("meterDownload", "水电表下载地址：" + downloadUrl);
        // Synchronous OkHttp call, which runs on the thread started by start(). A non-2xx status
        // or any exception yields null.
        try {
            //noinspection ConstantConditions
            Response response = RequestManager.getInstance().getOkHttpClient().newCall(new Request.Builder()
                    .url(downloadUrl)
                    .addHeader("User-Agent", CoreZygote.getUserAgent())
                    .build()).execute();
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(meterDbFile));
            //noinspection ConstantConditions
            InputStream in = response.body().byteStream();
            // Copies the body in 2048-byte chunks until read() returns -1 at end of stream.
            byte[] buffer = new byte[2048];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            out.flush();
            out.close();
            in.close();
            return meterDbFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getDownloadUrl(String path) {
        ServiceDetail serviceDetail = null;
        // An exception while obtaining the service detail is printed and treated like a missing
        // detail, so the URL comes back null.
        try {
            serviceDetail = CoreZygote.getServerServices().getServiceDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (serviceDetail == null) {
            return null;
        }

        String protocol = serviceDetail.isHttps ? "https" : "http";
        StringBuilder stringBuilder = new StringBuilder(protocol);
        stringBuilder.append("://");
        stringBuilder.append(serviceDetail.serverAddress);
        if (!TextUtils.isEmpty(serviceDetail.serverPort)) {
            stringBuilder.append(":");
            stringBuilder.append(serviceDetail.serverPort);
        }
        stringBuilder.append(path);
        return stringBuilder.toString();
    }

    public void setDownloadListener(MerterDbProcessor.IDisposeListener disposeListener) {
        mDisposeListener = disposeListener;
    }

    public void setSmallVersion(String smallVersion) {
        mSmallVersion = smallVersion;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void start() {
        new Thread(() -> {
            File dbFile = null;
            // Makes up to three attempts, and an attempt counts only when it returns a non-empty
            // file. A 500 ms pause follows every failed attempt, including the third.
            for(int index = 0; index < 3; index++) {
                dbFile = downloadMeterDb();
                if(dbFile != null && dbFile.length() > 0) {
                    break;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The same emptiness test decides the outcome, so a zero-length file after three tries
            // is reported through onDisposeFailed.
            if(dbFile == null || dbFile.length() == 0) {
                if(mDisposeListener != null) {
                    mHandler.post(() -> mDisposeListener.onDisposeFailed(4));
                }
            } else {
                if(mDisposeListener != null) {
                    mHandler.post(() -> mDisposeListener.onDisposeSuccess(2, 8));
                }
            }

        }).start();
    }
}
