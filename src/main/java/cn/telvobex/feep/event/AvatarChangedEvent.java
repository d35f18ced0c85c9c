package cn.telvobex.feep.event;

/**
 * Posted on the EventBus when the user's avatar was uploaded; avatarUrl is its new path.
 */
public class AvatarChangedEvent {
    public String avatarUrl;
}
