package cn.telvobex.feep.commonality.bean;

/**
 * A person picked as a recipient: user id and name.
 */
public class SelectedPerson {
    public String userId;
    public String userName;
}
