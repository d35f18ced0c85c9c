package cn.telvobex.feep.addressbook.model;

import java.io.Serializable;

/**
 * A department of the address book; level 0 is the top of the tree.
 */
public class Department implements Serializable {
    public String deptId;
    public String name;
    public String deptName;
    public String fatherId;
    public String unitcode;
    public int level;
}
