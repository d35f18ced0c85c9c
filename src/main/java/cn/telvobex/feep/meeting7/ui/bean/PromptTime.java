package cn.telvobex.feep.meeting7.ui.bean;

/** A choice of how long before a meeting its reminder is sent. */
public class PromptTime {
    public String value;
    public String name;
}
