package cn.telvobex.feep.core.function;

import java.io.Serializable;

/**
 * One tab of a list module: its title and the request type its list asks for.
 */
public class TabInfo implements Serializable {
    public String title;
    public int requestType;
}
