package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: A competitor was added or changed; its lists reload.
 */
public class CompetitorAddEvent {
}
