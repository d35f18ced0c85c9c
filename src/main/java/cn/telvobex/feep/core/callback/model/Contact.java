/*
 * Serializable record of one address-book person: every field is a public string read and written
 * directly, and getJobTitle only returns jobTitle.
 */
package cn.telvobex.feep.core.callback.model;

import java.io.Serializable;

/** A person of the address book. */
public class Contact implements Serializable {
    public String userId;
    public String name;
    public String deptId;
    public String deptName;
    public String imageHref;
    public String position;
    public String pinyin;
    public String deptGrade;
    public String sortNo;
    public String sortKey;
    public String sortName;
    public String sortPinYin;
    public String phone;
    public String jobTitle;

    public String getJobTitle() {
        return jobTitle;
    }
}
