/*
 * Holds two independent lists, daysList of strings and notepadList of MemorandumVO entries; either
 * may be null when not set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.MemorandumVO;

import java.util.List;

/**
 * 备忘录返回
 */
public class EnterpriseNotepadListResponse extends ResponseContent {

    /**
     * Plain strings, with no parsing or ordering applied here.
     */
    private List<String> daysList;
    private List<MemorandumVO> notepadList;

    public List<String> getDaysList() {
        return daysList;
    }

    public List<MemorandumVO> getNotepadList() {
        return notepadList;
    }

    public void setDaysList(List<String> daysList) {
        this.daysList = daysList;
    }

    public void setNotepadList(List<MemorandumVO> notepadList) {
        this.notepadList = notepadList;
    }
}
