package cn.renvetia.model.protocol.hatch;

import cn.renvetia.model.entity.vo.YQFileVO;
import java.util.List;

/**
 * Files of one incubated project of the selected document type.
 */
public class HatchFileListResponse extends HatchBaseResponse {

    public List<YQFileVO> list;

    public List<YQFileVO> getList() {
        return list;
    }

    public void setList(List<YQFileVO> list) {
        this.list = list;
    }
}
