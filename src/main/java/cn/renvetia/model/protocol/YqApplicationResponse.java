/*
 * Response payload extending ResponseContent. It holds a list of YqModuleVO entries and a showType
 * string, exposed both as public fields and through matching accessors.
 */
package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.vo.YqModuleVO;

import java.util.List;

/*应用*/
public class YqApplicationResponse extends ResponseContent {

    public List<YqModuleVO> list;
    /**
     * showType is an unparsed string, and this class defines no allowed values for it.
     */
    public String showType;

    public List<YqModuleVO> getList() {
        return list;
    }

    public String getShowType() {
        return showType;
    }

    public void setList(List<YqModuleVO> list) {
        this.list = list;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }
}
