/*
 * Holds one education entry of title, content and proportion, all Strings with plain accessors;
 * the proportion is text, so any arithmetic on it needs parsing first.
 */
package cn.renvetia.model.entity.industry;

public class IndustryEducationVO {
    private String content;
    private String proportion;
    private String title;

    public String getContent() {
        return content;
    }

    public String getProportion() {
        return proportion;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
