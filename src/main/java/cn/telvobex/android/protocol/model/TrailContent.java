package cn.telvobex.android.protocol.model;

/** A step of a form's trail. */
public class TrailContent {
}
