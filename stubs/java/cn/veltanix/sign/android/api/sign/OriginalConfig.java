package cn.veltanix.sign.android.api.sign;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the document being signed. */
public class OriginalConfig {

    private final String mContent;

    public OriginalConfig(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }
}
