package cn.telvobex.feep.event;

/**
 * Posted on the EventBus when schedules changed, so schedule screens reload.
 */
public class ScheduleUpdateEvent {
}
