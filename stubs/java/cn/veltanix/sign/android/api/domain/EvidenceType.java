package cn.veltanix.sign.android.api.domain;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the kind of an evidence item. */
public enum EvidenceType {
    TYPE_HANDWRITE, TYPE_PHOTO, TYPE_TEXT
}
