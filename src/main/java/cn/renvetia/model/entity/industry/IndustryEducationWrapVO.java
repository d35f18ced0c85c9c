/*
 * Pairs a list of education entries with a total count; total starts at 0 and is set
 * independently, so it need not equal the list's size.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryEducationWrapVO {
    private List<IndustryEducationVO> list;
    private int total;

    public List<IndustryEducationVO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<IndustryEducationVO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
