package cn.telvobex.feep.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import cn.telvobex.feep.core.notification.NotificationMessage;
import cn.telvobex.feep.core.notification.ReceiverInfo;
import cn.telvobex.feep.main.message.other.SystemMessageActivity;
import cn.telvobex.feep.pay.model.PayEntityHolder;
import cn.telvobex.feep.pay.model.PayStatus;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands on the pushes the push SDK delivers (title, content and a JSON extra whose infoType tells
 * the kind): a card payment done as PayStatus, one over the password-free limit as the
 * PayEntityHolder read from the extra. Any other push is a message: a notification tagged with
 * the extra's msgId, whose tap opens the message in the list of the extra's category.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    /** infoType of a card payment done (普通支付推送). */
    public static final int TYPE_PAY_DONE = 1;
    /** infoType of a card payment over the password-free limit (超额支付推送). */
    public static final int TYPE_PAY_OVER_LIMIT = 2;
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra("extra");
        JsonObject json = new Gson().fromJson(extra, JsonObject.class);
        ReceiverInfo info = new ReceiverInfo.Builder()
                .setTitle(intent.getStringExtra("title"))
                .setContent(intent.getStringExtra("content"))
                .setExtra(extra)
                .setInfoType(json != null && json.has("infoType") ? json.get("infoType").getAsInt() : 0)
                .setRawData(intent)
                .create();
        if (info.infoType == TYPE_PAY_DONE) {
            EventBus.getDefault().post(new PayStatus());
        } else if (info.infoType == TYPE_PAY_OVER_LIMIT) {
            EventBus.getDefault().post(new Gson().fromJson(json, PayEntityHolder.class));
        } else {
            showNotification(context, info, json);
        }
    }

    /**
     * Posts the message under its msgId as tag (id 0), which marking it read takes off again; its
     * tap starts the screen that startWithMessage opens for the extra's category.
     */
    private static void showNotification(Context context, ReceiverInfo info, JsonObject extra) {
        NotificationMessage message = new Gson().fromJson(extra, NotificationMessage.class);
        if (message == null) {
            return;
        }
        String msgId = message.getMsgId();
        Intent[] open = new Intent[1];
        SystemMessageActivity.startWithMessage(new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                open[0] = intent;
            }
        }, extra.get("category").getAsString(), message);
        PendingIntent tap = PendingIntent.getActivity(context, msgId.hashCode(), open[0],
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(msgId, 0, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(info.title)
                .setContentText(info.content)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
