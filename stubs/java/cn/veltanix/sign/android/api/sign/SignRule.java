package cn.veltanix.sign.android.api.sign;

import cn.veltanix.sign.android.api.environment.SdkEnvironment;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): where a signature goes on the document (by keyword). */
public class SignRule {

    private final String mKeyword;
    private int mImageWidth;
    private int mImageHeight;

    public SignRule(String keyword) {
        mKeyword = keyword;
    }

    /** Records the signature picture's size for the keyword's place. */
    public void setKWImageIfExists(SdkEnvironment environment, int width, int height) {
        if (mKeyword != null) {
            mImageWidth = width;
            mImageHeight = height;
        }
    }

    public String getKeyword() {
        return mKeyword;
    }
}
