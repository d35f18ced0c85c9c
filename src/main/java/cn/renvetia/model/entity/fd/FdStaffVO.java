package cn.renvetia.model.entity.fd;

/**
 * One person of the project "fd" staff list: id, name, photo path and the department they sit in.
 */
public class FdStaffVO {
    private String id;
    private String realname;
    private String photo;
    private String deptId;
    private String deptName;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
