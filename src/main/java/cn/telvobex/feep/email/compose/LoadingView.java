/*
 * Pair of calls that show and hide a loading indicator.
 */
package cn.telvobex.feep.email.compose;

public interface LoadingView {
    void showLoading();

    void hideLoading();
}
