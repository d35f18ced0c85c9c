package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: A project contact was added or changed; the contact list reloads.
 */
public class ContactAddEvent {
}
