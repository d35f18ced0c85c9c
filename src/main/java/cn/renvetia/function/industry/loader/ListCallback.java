/*
 * Relays one list request's network result to the subscriber created in AttachmentLoader.loadPage.
 * The response list is converted by the loader and emitted through onNext, while conversion
 * exceptions and request failures both end in onError.
 */
package cn.renvetia.function.industry.loader;

import android.util.Log;

import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListResponse;
import cn.renvetia.model.protocol.industry.IndustryFileListResponse;

import java.util.List;

import rx.Subscriber;

class ListCallback extends ResponseCallback {
    final AttachmentLoader loader;
    final Subscriber callback;

    ListCallback(AttachmentLoader loader, Class responseClass, Subscriber callback) {
        super(responseClass);
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onCompleted(ResponseContent responseContent) {
        super.onCompleted(responseContent);

        // A null response returns before emitting, so the subscriber gets neither an item nor an
        // error.
        if (responseContent == null) return;

        try {
            // Both known response types carry a business file list, which the loader converts to
            // attachments.
            if (responseContent instanceof IndustryFileListResponse) {
                List<NetworkAttachment> attachments = loader.convertToAttachments(((IndustryFileListResponse) responseContent).getList());
                callback.onNext(attachments);
            } else if (responseContent instanceof EnterpriseProDocsListResponse) {
                List<NetworkAttachment> attachments = loader.convertToAttachments(((EnterpriseProDocsListResponse) responseContent).getList());
                callback.onNext(attachments);
            } else {
                // Any other response type emits null, which the presenter reads as an empty page.
                callback.onNext(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dd", "异常了。。。");
            callback.onError(e);
        }
    }

    @Override
    public void onFailure(RequestError error) {
        super.onFailure(error);
        // The RequestError is not forwarded; the subscriber sees a NullPointerException with the
        // message "more list error".
        callback.onError(new NullPointerException("more list error"));
    }
}
