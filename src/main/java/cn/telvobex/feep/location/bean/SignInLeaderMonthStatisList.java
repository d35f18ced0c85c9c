package cn.telvobex.feep.location.bean;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/** A leader's month of attendance: people counted, people with exceptions, and one line per statistic. */
public class SignInLeaderMonthStatisList extends ResponseContent {
    public int count;
    public int exceptCount;
    public List<SignInMonthStatisItem> record;
}
