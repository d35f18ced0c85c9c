/*
 * Read-only holder of six private fields exposed by getters, with no setters or constructor
 * arguments in this class. Unset fields read as null, and type reads as 0.
 */
package cn.telvobex.android.protocol.model;

/** A person or unit picked from the address book. */
public class AddressBookItem {
    private String id;
    private String name;
    private int type;
    private String tel;
    private String phone;
    private String email;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTel() {
        return tel;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
