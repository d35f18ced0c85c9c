/*
 * Maps a type string to an event posted on the default EventBus, so subscribers elsewhere react to
 * follow or form-state changes.
 */
package app.navigation;

import cn.renvetia.model.entity.eventbus.FollowProjectEvent;
import cn.renvetia.model.entity.eventbus.FormStateEvent;

import org.greenrobot.eventbus.EventBus;

public class FollowEventPoster {

    public static void postFollowEvent(String type, String id) {
        // Only PROJECT_FOLLOW passes the id on; any other type posts nothing, and a null type
        // throws from the string switch.
        switch (type) {
            case "PROJECT_FOLLOW":
                EventBus.getDefault().post(new FollowProjectEvent(id));
                break;
            case "FORM_STATE":
                EventBus.getDefault().post(new FormStateEvent());
                break;
        }
    }
}
