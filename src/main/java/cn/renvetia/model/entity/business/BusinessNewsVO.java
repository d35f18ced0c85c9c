/*
 * Holds one investment-promotion news item: its content, date, picture, read count, title and key.
 * All of them are strings that are stored and returned unchanged.
 */
package cn.renvetia.model.entity.business;

/**
 * 产业招商信息
 */

public class BusinessNewsVO {

    private String infoContent;
    private String infoDate;
    private String infoPicture;
    /**
     * The read count is held as text, not a number. Callers that sort or add to it must parse it
     * first and cope with a null or non-numeric value.
     */
    private String infoReadCounts;
    private String infoTitle;
    private String masterKey;

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoDate() {
        return infoDate;
    }

    public String getInfoPicture() {
        return infoPicture;
    }

    public String getInfoReadCounts() {
        return infoReadCounts;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoDate(String infoDate) {
        this.infoDate = infoDate;
    }

    public void setInfoPicture(String infoPicture) {
        this.infoPicture = infoPicture;
    }

    public void setInfoReadCounts(String infoReadCounts) {
        this.infoReadCounts = infoReadCounts;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }
}
