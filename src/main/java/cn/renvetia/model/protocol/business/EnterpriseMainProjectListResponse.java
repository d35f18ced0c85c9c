/*
 * Holds a NoticeMsg string and a List of BusinessProjectVO items, both null until set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessProjectVO;

import java.util.List;

/**
 * 主页 项目统计
 */
public class EnterpriseMainProjectListResponse extends ResponseContent {

    private String NoticeMsg;
    private List<BusinessProjectVO> list;

    public List<BusinessProjectVO> getList() {
        return list;
    }

    public String getNoticeMsg() {
        return NoticeMsg;
    }

    public void setList(List<BusinessProjectVO> list) {
        this.list = list;
    }

    /**
     * Field and parameter differ only in the case of the first letter, which is why this plain
     * assignment reaches the field.
     */
    public void setNoticeMsg(String noticeMsg) {
        NoticeMsg = noticeMsg;
    }
}
