/*
 * Single-list ga reply of project rows; getList returns the list as received, or null if it was
 * never filled.
 */
package cn.renvetia.model.protocol.ga;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import java.util.List;

/**
 * Projects behind one 项目总览 figure.
 */
public class GaHomeListResponse extends GaBaseResponse {
    private List<BusinessMyFollowVO> list;

    public List<BusinessMyFollowVO> getList() {
        return list;
    }
}
