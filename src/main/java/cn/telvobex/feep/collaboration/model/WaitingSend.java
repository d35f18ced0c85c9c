package cn.telvobex.feep.collaboration.model;

/**
 * One waiting-send record from WaitingSendListResponse; isCheck is the list's select-mode flag.
 */
public class WaitingSend {
    public String id;
    public String title;
    public String sendTime;
    public String important;
    public boolean isCheck;
}
