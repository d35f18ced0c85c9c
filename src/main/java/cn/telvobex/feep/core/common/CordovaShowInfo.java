package cn.telvobex.feep.core.common;

import java.io.Serializable;

/**
 * What the web container shows: the page url and the module type it belongs to (10011 for a
 * plain web page). Passed to it as JSON in the "cordova_show_info" extra.
 */
public class CordovaShowInfo implements Serializable {
    public String url;
    public int type;
}
