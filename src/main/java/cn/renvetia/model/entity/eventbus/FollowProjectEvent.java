package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: a project's follow state changed ("1" followed, "0" not), so the screens
 * showing it update their follow mark.
 */
public class FollowProjectEvent {
    private String isFollow;

    public FollowProjectEvent(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
