/*
 * Callback with a single method that signals an operation has completed.
 */
package cn.telvobex.feep.commonality;

public interface CommonWordsCallback {
    void onCompleted();
}
