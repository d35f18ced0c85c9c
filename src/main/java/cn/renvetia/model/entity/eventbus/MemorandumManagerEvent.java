package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: A memorandum was added, changed or deleted; the calendar and lists reload.
 */
public class MemorandumManagerEvent {
}
