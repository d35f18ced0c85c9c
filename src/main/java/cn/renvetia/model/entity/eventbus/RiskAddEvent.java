package cn.renvetia.model.entity.eventbus;

/**
 * EventBus event: A risk or tool was added; the risk list reloads.
 */
public class RiskAddEvent {
}
