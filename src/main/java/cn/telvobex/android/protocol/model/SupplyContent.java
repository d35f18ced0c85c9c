package cn.telvobex.android.protocol.model;

/** A supplement added to a form. */
public class SupplyContent {
}
