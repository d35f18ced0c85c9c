/*
 * Declares the calls EmailComposePresenter makes into the compose screen: reply data, errors with
 * a numeric code, send results, messages, whole-percentage upload progress and the title.
 */
package cn.telvobex.feep.email.compose;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.feep.core.network.RequestError;

public interface EmailReplyView extends LoadingView {

    void showReplyResult(EmailReplyResponse response);

    void showError(RequestError error);

    void showErrorWithCode(RequestError error,int errorCode);

    void showSendResult(CommonResponse response);

    void showMessage(String message);

    void showReplyError(RequestError error);

    void showProgress(int progress);

    void setTitle(String title);
}
