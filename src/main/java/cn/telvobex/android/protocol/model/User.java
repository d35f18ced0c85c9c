package cn.telvobex.android.protocol.model;

/** A user related to the login user. */
public class User {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
