/*
 * Holds three String properties whose accessors keep the upper-case field names; the setters
 * assign without this because each parameter name differs from its field.
 */
package cn.renvetia.model.entity.business;

public class BusinessTypeVO {

    private String FORMURL;
    private String SI01;
    private String SI02;

    public String getFORMURL() {
        return FORMURL;
    }

    public String getSI01() {
        return SI01;
    }

    public String getSI02() {
        return SI02;
    }

    public void setFORMURL(String formUrl) {
        FORMURL = formUrl;
    }

    public void setSI01(String si01) {
        SI01 = si01;
    }

    public void setSI02(String si02) {
        SI02 = si02;
    }
}
