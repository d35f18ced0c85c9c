package cn.veltanix.sign.android.api.domain;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the kind of a signature. */
public enum SignatureType {
    SIGN_TYPE_SIGN, SIGN_TYPE_PHOTO
}
