/*
 * Fetches one page of attachment records as an RxJava Observable and converts them to
 * NetworkAttachment items. loadPage sets the page on a list request. On subscription it sends that
 * request with a ListCallback, which calls convertToAttachments and emits the result. The first
 * query's request is reused for every later page.
 */
package cn.renvetia.function.industry.loader;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.common.FileIconResolver;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.protocol.base.BaseListRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AttachmentLoader<T> {
    /**
     * Null until the first loadPage call, so getPageSize returns 0 before then.
     */
    private BaseListRequest request;

    public Observable<List<NetworkAttachment>> loadPage(ListQuery query, int page) {
        if (request == null) request = query.request;

        String pageString = "" + page;
        request.setPage(pageString);
        // Nothing is sent until subscription, and each subscription sends the request again.
        return Observable.create((Observable.OnSubscribe<List<NetworkAttachment>>) subscriber -> {
            ResponseCallback callback = new ListCallback(AttachmentLoader.this, query.responseClass, subscriber);
            RequestManager.getInstance().sendRequest(request, callback);
        });
    }

    public int getPageSize() {
        if (request != null) {
            return request.getPerPageInt();
        } else {
            return 0;
        }
    }

    final List<NetworkAttachment> convertToAttachments(List<BusinessFileVO> infoList) {
        // Returns null rather than an empty list when the input is empty; the presenter then sets
        // hasMore to false.
        if (CommonUtil.isEmptyList(infoList)) return null;

        List<NetworkAttachment> attachments = new ArrayList<>();
        for (BusinessFileVO info : infoList) {
            NetworkAttachment attachment = new NetworkAttachment();
            if (!TextUtils.isEmpty(info.getAttaUrlPath())) {
                // The id is the MD5 of the URL path, so equal paths give equal ids; an empty path
                // leaves the id unset.
                attachment.setId(CommonUtil.getMD5(info.getAttaUrlPath()));
            }
            // For example, "report" and "pdf" give "report.pdf".
            attachment.name = info.getAttaName() + "." + info.getAttaType();
            attachment.path = info.getAttaUrlPath();
            attachment.type = FileIconResolver.getAttachmentType(info.getAttaType());
            attachments.add(attachment);
        }

        return attachments;
    }
}
