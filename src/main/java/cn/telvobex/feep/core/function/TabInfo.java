package cn.telvobex.feep.core.function;

import java.io.Serializable;

/**
 * One tab of a list module: its title, the request type its list asks for, and its kind
 * (0: items waiting for the user).
 */
public class TabInfo implements Serializable {
    public String title;
    public int requestType;
    public int type;
}
