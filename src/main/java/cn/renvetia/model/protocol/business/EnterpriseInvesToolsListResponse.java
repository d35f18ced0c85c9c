/*
 * Holds a NoticeMessage string and an ArrayList of BusinessToolsVO items; the list is stored and
 * returned by reference.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessToolsVO;

import java.util.ArrayList;

/**
 * 招商工具查询回复
 */
public class EnterpriseInvesToolsListResponse extends ResponseContent {

    private String NoticeMessage;
    private ArrayList<BusinessToolsVO> list;

    public ArrayList<BusinessToolsVO> getList() {
        return list;
    }

    public String getNoticeMessage() {
        return NoticeMessage;
    }

    public void setList(ArrayList<BusinessToolsVO> list) {
        this.list = list;
    }

    /**
     * The field name starts with a capital N, so it differs from the parameter, and the assignment
     * reaches the field without a this qualifier.
     */
    public void setNoticeMessage(String noticeMessage) {
        NoticeMessage = noticeMessage;
    }
}
