/*
 * Contract for a screen that hosts a Cordova web view driven by a JavaScript bridge. It covers
 * dialogs, loading progress, native controls described by JSControlInfo, attachments, refreshing
 * or reloading, and closing the page, and it exposes the hosting context, activity, handler and
 * web view.
 */
package cn.telvobex.feep.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import cn.telvobex.feep.commonality.bean.JSControlInfo;
import cn.telvobex.feep.media.attachments.bean.Attachment;

import org.apache.cordova.CordovaWebView;

public interface JsBridgeView {

    void showLoadingDialog();

    void dismissDialog();

    Context getContext();

    FragmentActivity getActivity();

    void reload();

    void setProgress(int progress);

    void setLoading(boolean hasLoaded);

    void showControl(JSControlInfo control);

    void showAttachment(Attachment attachment, String content);

    void hideControl(JSControlInfo control);

    void updateControl(JSControlInfo control);

    void removeControl(JSControlInfo control);

    void openAttachment(Intent intent);

    Handler getHandler();

    void refresh();

    void finishPage();

    CordovaWebView getWebView();
}
