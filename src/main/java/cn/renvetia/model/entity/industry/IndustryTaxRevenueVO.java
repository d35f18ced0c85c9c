/*
 * Holds three private strings, km, content and title, each written and read through a plain setter
 * and getter with no validation, so unset values read as null.
 */
package cn.renvetia.model.entity.industry;

public class IndustryTaxRevenueVO {

    private String km;
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getKm() {
        return km;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
