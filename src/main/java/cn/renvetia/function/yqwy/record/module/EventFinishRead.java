package cn.renvetia.function.yqwy.record.module;

/**
 * EventBus event posted when the last meter of an offline task form has been read: the task
 * screens reload or close.
 */
public class EventFinishRead {
}
