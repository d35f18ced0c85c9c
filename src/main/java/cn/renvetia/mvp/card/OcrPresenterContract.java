/*
 * Empty interface, declaring no methods, that OcrPresenter implements.
 */
package cn.renvetia.mvp.card;

public interface OcrPresenterContract {
}
