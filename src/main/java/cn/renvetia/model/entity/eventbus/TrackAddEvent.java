package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: A follow-up track was published; the track lists reload.
 */
public class TrackAddEvent {
}
