/*
 * Declares what a mail detail screen is told: loaded details, several kinds of error and message,
 * empty and notice states, attachments, refresh requests and a send outcome, with loading control
 * inherited from LoadingView.
 */
package cn.telvobex.feep.email.compose;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailDetailsResponse;
import cn.telvobex.feep.core.network.RequestError;

public interface EmailDetailView extends LoadingView {
    void showDetails(EmailDetailsResponse response);

    void showError(RequestError error);

    void showAttachmentError(RequestError error);

    void showMessage(String message);

    void showEmpty();

    void showNotice();

    void showAttachments();

    void refresh();

    void showFailure(int errorCode, RequestError error);
    void showInfo(int errorCode, String message);

    void showSendResult(CommonResponse response);
}
