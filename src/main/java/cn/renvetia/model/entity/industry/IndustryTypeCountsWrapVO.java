/*
 * Holds three total strings and two lists of IndustryTypeCountsVO, all private and reached through
 * getters and setters.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryTypeCountsWrapVO {
    /**
     * The totals are stored as given and never computed from LISTONE or LISTTWO, so they can
     * disagree with what the lists hold.
     */
    private String TOTALONE;
    private String TOTALTWO;
    private String TOTAL;
    /**
     * The lists are kept by reference and start null, so a getter returns null until its setter
     * runs.
     */
    private List<IndustryTypeCountsVO> LISTONE;
    private List<IndustryTypeCountsVO> LISTTWO;

    public List<IndustryTypeCountsVO> getLISTONE() {
        return LISTONE;
    }

    public List<IndustryTypeCountsVO> getLISTTWO() {
        return LISTTWO;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public String getTOTALONE() {
        return TOTALONE;
    }

    public String getTOTALTWO() {
        return TOTALTWO;
    }

    public void setLISTONE(List<IndustryTypeCountsVO> LISTONE) {
        this.LISTONE = LISTONE;
    }

    public void setLISTTWO(List<IndustryTypeCountsVO> LISTTWO) {
        this.LISTTWO = LISTTWO;
    }

    public void setTOTAL(String TOTAL) {
        this.TOTAL = TOTAL;
    }

    public void setTOTALONE(String TOTALONE) {
        this.TOTALONE = TOTALONE;
    }

    public void setTOTALTWO(String TOTALTWO) {
        this.TOTALTWO = TOTALTWO;
    }
}
