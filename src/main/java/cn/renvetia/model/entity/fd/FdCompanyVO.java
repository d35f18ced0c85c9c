package cn.renvetia.model.entity.fd;

/**
 * A company (unit) of the project "fd" address book, shown by its name and picked by its id.
 */
public class FdCompanyVO {
    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}
