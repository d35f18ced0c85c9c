package cn.telvobex.feep.news;

import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.network.RequestError;

import java.util.List;

public interface NewsBulletinView {

    /**
     * 显示新闻或公告数据
     *
     * @param news    新闻或公告数据集合
     * @param hasMore 是否显示加载更多
     */
    void showListData(List<FEListItem> news, boolean hasMore);

    /**
     * 加载数据出现错误
     *
     * @param error 错误信息
     */
    void onLoadError(RequestError error);

    /**
     * Shows the list's refresh spinner while a load is under way.
     */
    void showLoading();

}
