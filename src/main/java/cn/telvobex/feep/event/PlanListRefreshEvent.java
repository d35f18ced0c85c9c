package cn.telvobex.feep.event;

/**
 * Posted on the EventBus when work plans changed, so plan lists reload.
 */
public class PlanListRefreshEvent {
}
