/*
 * Saves a remote or local image into a folder on external storage and asks the media scanner to
 * index it. saveImage subscribes to an Observable whose body runs on the io scheduler. That body
 * checks the URL, builds a timestamped file name, fetches the image into Glide's cache with
 * downloadOnly, copies the cached file to the destination and broadcasts
 * ACTION_MEDIA_SCANNER_SCAN_FILE. The outcome is shown as a toast on the main thread.
 */
package cn.telvobex.feep.media.images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.telvobex.feep.core.common.FEToast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ImageSaver {

    /**
     * Streams bytes in fixed-size chunks until read returns -1. A missing source does nothing, and
     * any exception is printed and swallowed rather than passed to the caller.
     */
    private static void copyFileContents(String srcFilePath, String dstFilePath) {
        try {
            File srcFile = new File(srcFilePath);

            if (srcFile.exists()) {
                InputStream inputStream = new FileInputStream(srcFilePath);
                FileOutputStream outputStream = new FileOutputStream(dstFilePath);

                byte[] buffer = new byte[1444];
                while (true) {
                    int length = inputStream.read(buffer);
                    if (length == -1)
                        break;
                    // Writes only the count just read, since the last chunk is usually shorter
                    // than the buffer.
                    outputStream.write(buffer, 0, length);
                }

                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void copyFile(String srcFilePath, String dstFilePath) {
        copyFileContents(srcFilePath, dstFilePath);
    }

    /**
     * 创建保存图片的Observable
     */
    private static Observable<String> createSaveObservable(
            final Context context, final String imageUrl) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // A null or empty URL stops here before any disk or network work.
                if (TextUtils.isEmpty(imageUrl)) {
                    subscriber.onError(new Exception("请检查图片路径"));
                    return;
                }

                File downLoadDir = new File(Environment.getExternalStorageDirectory(), "蓝海相册");
                // A clash is checked only when the folder already exists, using a name built from
                // the current second and the URL's extension.
                if (downLoadDir.exists()) {
                    File file = new File(downLoadDir, generateFileName(imageUrl));
                    if (file.exists()) {
                        subscriber.onError(new Exception("图片已存在"));
                        return;
                    }
                }

                if (!downLoadDir.exists()) {
                    // mkdir creates just this one directory under the external storage root.
                    downLoadDir.mkdir();
                }

                File destFile = new File(downLoadDir, generateFileName(imageUrl));
                try {
                    // get blocks this io thread until Glide has the file in its cache, or throws;
                    // any exception reaches onError.
                    File file = Glide.with(context).downloadOnly().load(imageUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    if (file != null) {
                        copyFile(file.getAbsolutePath(), destFile.getPath());
                        Uri uri = Uri.fromFile(destFile);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        context.sendBroadcast(intent);  // 通知图库更新
                    }else {
                        subscriber.onError(new Exception("无法下载到图片"));
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 保存图片到指定文件夹, 并通知图库更新
     *
     * @param context 上下文
     * @param imageUrl  图片路径
     */
    @SuppressLint("CheckResult")
    public static void saveImage(Activity context, String imageUrl) {
        // Success shows a message naming the folder, and any error from the Observable shows a
        // generic failure toast; the returned Subscription is dropped, hence CheckResult.
        createSaveObservable(context, imageUrl)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    FEToast.showMessage("图片已保存至《蓝海相册》");
                }, e -> FEToast.showMessage("保存失败"));
    }

    /**
     * Builds the name from the current time with a 12-hour hour field, e.g. a URL containing
     * ".gif" saved at 14:05:09 ends in "_02_05_09.gif". The ".gif" check looks anywhere in the
     * URL, so a query string counts too; any other URL gets ".jpg".
     */
    private static String generateFileName(String url) {
        long timeMillis = System.currentTimeMillis();
        String name = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss").format(new Date(timeMillis));
        if (url.contains(".gif")) {
            name += ".gif";
        } else {
            name += ".jpg";
        }
        return name;
    }
}
