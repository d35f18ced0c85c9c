/*
 * Carries a selected company's id and name as a mutable holder; only the implicit no-argument
 * constructor exists, so both values start null until each setter is called.
 */
package cn.renvetia.model.entity.eventbus;

public class CompanyChangeEventYq {
    private String selectedCompanyId;
    private String selectedCompanyName;

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    public String getSelectedCompanyName() {
        return selectedCompanyName;
    }

    public void setSelectedCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    public void setSelectedCompanyName(String selectedCompanyName) {
        this.selectedCompanyName = selectedCompanyName;
    }

}
