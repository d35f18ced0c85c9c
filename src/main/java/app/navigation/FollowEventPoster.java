package app.navigation;

import cn.renvetia.model.entity.eventbus.FollowProjectEvent;

import org.greenrobot.eventbus.EventBus;

public class FollowEventPoster {

    public static void postFollowEvent(String type, String id) {
        switch (type) {
            case "PROJECT_FOLLOW":
                EventBus.getDefault().post(new FollowProjectEvent(id));
                break;
        }
    }
}
