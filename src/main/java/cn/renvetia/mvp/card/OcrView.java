/*
 * Callbacks that OcrPresenter makes into its screen: recognized card fields, a queried card, and
 * the success or failure of recognize, query, insert, update and save requests.
 */
package cn.renvetia.mvp.card;

import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.QueryCardInforResponse;

public interface OcrView {

    void showCardInfo(OcrCardListBean cardListBean);

    void onSaveSuccess();

    void showQueryResult(QueryCardInforResponse response);

    void onInsertSuccess();

    void onQueryFailed();

    void onUpdateSuccess();

    void showSaveError(String msg);

    void onRecognizeFailed();

    void showInsertError(String message);

    void onUpdateFailed();

}
