package cn.telvobex.feep.notification;

import android.app.NotificationManager;
import android.content.Context;

import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.NoticesManageRequest;

import java.util.Collections;

/**
 * Marks a pushed message as read: tells the server (NoticesManage with the message id) and takes
 * its notification, posted under the message id as tag, off the bar.
 */
public class NotificationHelper {

    public static void markAsRead(Context context, String messageId) {
        NoticesManageRequest request = new NoticesManageRequest();
        request.setMsgIds(Collections.singletonList(messageId));
        request.setUserId(CoreZygote.getInstance().getUserId());
        RequestManager.getInstance().request(request, new ResponseCallback<MessageListResponse>() {
            @Override
            public void onCompleted(MessageListResponse response) {
            }

            @Override
            public void onFailure(RequestError error) {
            }
        });
        NotificationManager manager = context == null ? null
                : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(messageId, 0);
    }
}
