/*
 * View contract that shows a list of monthly leader sign-in details, or an empty state.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;

import java.util.List;

public interface LeaderMonthView {
    void showLeaderMonthDetails(List<SignInLeaderMonthDetail> detailList);

    void showLeaderMonthEmpty();
}
