/*
 * Carries a form title and a form URL as two strings. Setters fill them and getters return them
 * unchanged, and both stay null until set.
 */
package cn.renvetia.model.entity.jsvo;

public class FormNew {

    private String formTitle;

    private String formUrl;

    public String getFormTitle() {
        return formTitle;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormTitle(final String formTitle) {
        this.formTitle = formTitle;
    }

    public void setFormUrl(final String formUrl) {
        this.formUrl = formUrl;
    }
}
