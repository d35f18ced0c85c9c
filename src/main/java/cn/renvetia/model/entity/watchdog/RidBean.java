package cn.renvetia.model.entity.watchdog;

/**
 * One room id entry of the door-cloud login data (DataBean.rid).
 */
public class RidBean {
    public String rid;
}
