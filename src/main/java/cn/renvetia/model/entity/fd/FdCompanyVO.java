package cn.renvetia.model.entity.fd;

/**
 * A company of the project "fd" address book, shown by its name.
 */
public class FdCompanyVO {
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
