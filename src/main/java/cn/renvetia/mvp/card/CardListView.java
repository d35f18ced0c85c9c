/*
 * Screen callbacks that CardListPresenter drives: showCardList replaces the list after a refresh,
 * appendCardList adds a later page, and the failure methods report list, delete and scan-count
 * errors.
 */
package cn.renvetia.mvp.card;

import cn.renvetia.function.ocr.OcrCardListBean;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;

import java.util.List;

public interface CardListView {

    /**
     * 展示名片列表，且为首次加载，刷新所有名片列表
     * @param list 请求结果
     * */
    void showCardList(List<OcrCardListBean> list);

    /**
     * 向列表底部追加名片
     * @param list 请求结果
     * */
    void appendCardList(List<OcrCardListBean> list);

    /**
     * 名片列表页面扫描次数展示
     * @param response 扫描信息
     * */
    void showScanStatus(QueryCardScanResponse response);

    /**
     * 数据全部加载完毕
     * */
    void onAllDataLoaded();

    void onDeleteSuccess();

    /**
     * Gets the total card count from each successful refresh.
     */
    void showTotalCount(int count);

    void onListLoadFailed();

    void onDeleteFailed();

    void onScanStatusFailed();

}
