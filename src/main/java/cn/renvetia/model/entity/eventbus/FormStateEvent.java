package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: a workflow form changed state; the repair boards send the stored repair key's state update.
 */
public class FormStateEvent {
}
