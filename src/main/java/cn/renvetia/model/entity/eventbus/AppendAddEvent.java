package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: an activity's supplement was saved; the activity detail reloads.
 */
public class AppendAddEvent {
}
