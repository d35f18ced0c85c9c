/*
 * View contract that shows monthly sign-in statistic items, or an empty state.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInMonthStatisItem;

import java.util.List;

public interface MonthStatisView {
    void showMonthStatis(List<SignInMonthStatisItem> statisItemList);

    void showMonthStatisEmpty();
}
