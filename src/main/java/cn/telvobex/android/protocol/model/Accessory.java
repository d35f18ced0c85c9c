package cn.telvobex.android.protocol.model;

/** An attachment of a mail. */
public class Accessory {
    public String accid;
    public String attachPK;
    public String title;
    public String SA00;
}
