package cn.telvobex.feep.schedule.model;

import java.util.List;

import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** The entries of a day (data), or the marked days of a month (days). */
public class AgendaListResponse extends ResponseContent {
    public List<AgendaResponseItem> data;
    public List<Integer> days;
}
