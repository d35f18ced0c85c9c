package cn.telvobex.feep.addressbook.model;

import java.io.Serializable;

/**
 * A position (job) inside a department of the address book.
 */
public class Position implements Serializable {
    public String positionId;
    public String name;
}
