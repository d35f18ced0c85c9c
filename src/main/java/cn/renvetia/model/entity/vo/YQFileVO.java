/*
 * Describes one uploaded attachment as nine strings: guid, name, size, type, type image, URL path,
 * save name, upload date and upload user. Each value is stored and returned as given. Size and
 * date stay text with no parsing or checks, and every field is null until set.
 */
package cn.renvetia.model.entity.vo;

public class YQFileVO {

    private String attaGuid;
    private String attaName;
    private String attaSize;
    private String attaType;
    private String attaTypeImg;
    private String attaUrlPath;
    private String saveName;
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

    public void setAttaGuid(final String attaGuid) {
        this.attaGuid = attaGuid;
    }

    public void setAttaName(final String attaName) {
        this.attaName = attaName;
    }

    public void setAttaSize(final String attaSize) {
        this.attaSize = attaSize;
    }

    public void setAttaType(final String attaType) {
        this.attaType = attaType;
    }

    /**
     * The parameter is named attaImgType, but it is stored in attaTypeImg, which is the field
     * getAttaTypeImg returns.
     */
    public void setAttaTypeImg(final String attaImgType) {
        attaTypeImg = attaImgType;
    }

    public void setAttaUrlPath(final String attaUrlPath) {
        this.attaUrlPath = attaUrlPath;
    }

    public void setSaveName(final String saveName) {
        this.saveName = saveName;
    }

    public void setUploadDate(final String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploadUser(final String uploadUser) {
        this.uploadUser = uploadUser;
    }
}
