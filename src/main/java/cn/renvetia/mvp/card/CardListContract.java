/*
 * Card list operations that CardListPresenter implements: paged refresh and load-more, sort order,
 * deleting selected cards, and start, which loads scan counts and then refreshes.
 */
package cn.renvetia.mvp.card;

import cn.renvetia.function.ocr.OcrCardListBean;

import java.util.List;

public interface CardListContract {

    /**
     * 刷新列表
     * */
    void refreshListData();

    /**
     * 加载更多数据
     * */
    void loadMoreData();

    /**
     * 加载扫描次数并刷新列表
     * */
    void start();

    /**
     * 设定排序
     * */
    void setOrder(String orderBy, String orderType);

    /**
     * 删除选中的名片
     * @param cardsId 名片列表，删除其中选中的名片
     * */
    void deleteCards(List<OcrCardListBean> cardsId);

}
