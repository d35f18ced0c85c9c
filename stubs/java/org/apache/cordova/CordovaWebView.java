package org.apache.cordova;

/** Stand-in for Cordova's CordovaWebView (the code only returns it as a type). */
public interface CordovaWebView {
}
