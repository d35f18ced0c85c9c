package cn.telvobex.android.protocol.model;

/** A common group of the address book. */
public class CommonGroup {
}
