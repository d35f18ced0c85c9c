/*
 * Describes one uploaded attachment through nine private String fields with plain getters and
 * setters; every value, including size and upload date, is kept as text exactly as set, and
 * nothing is validated or defaulted.
 */
package cn.renvetia.model.entity.industry;

public class IndustryFileVO {

    private String attaGuid;
    private String attaName;
    /**
     * Kept as a String, so sizes do not compare numerically until parsed; compared as text, "900"
     * sorts after "1200".
     */
    private String attaSize;
    private String attaType;
    private String attaTypeImg;
    /**
     * Held separately from saveName and attaGuid; nothing in this class derives any one of them
     * from another, so each must be set on its own.
     */
    private String attaUrlPath;
    private String saveName;
    /**
     * Stored as text with no parsing or format check, so any ordering or date arithmetic needs a
     * conversion first.
     */
    private String uploadDate;
    private String uploadUser;

    public String getAttaGuid() {
        return attaGuid;
    }

    public String getAttaName() {
        return attaName;
    }

    public String getAttaSize() {
        return attaSize;
    }

    public String getAttaType() {
        return attaType;
    }

    public String getAttaTypeImg() {
        return attaTypeImg;
    }

    public String getAttaUrlPath() {
        return attaUrlPath;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setAttaGuid(String attaGuid) {
        this.attaGuid = attaGuid;
    }

    public void setAttaName(String attaName) {
        this.attaName = attaName;
    }

    public void setAttaSize(String attaSize) {
        this.attaSize = attaSize;
    }

    public void setAttaType(String attaType) {
        this.attaType = attaType;
    }

    public void setAttaTypeImg(String attaTypeImg) {
        this.attaTypeImg = attaTypeImg;
    }

    public void setAttaUrlPath(String attaUrlPath) {
        this.attaUrlPath = attaUrlPath;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }
}
