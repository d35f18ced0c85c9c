package cn.telvobex.feep.event;

/**
 * Posted on the EventBus when schedules changed, so schedule screens reload.
 */
public class ScheduleUpdateEvent {
    /** What changed; 1008: a schedule entry was added, changed or deleted. */
    public int type;
}
