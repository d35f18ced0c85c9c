package cn.telvobex.feep.commonality.bean;

/**
 * A native control that a web page asks the JS bridge to show, hide, update or remove.
 */
public class JSControlInfo {
}
