package cn.veltanix.sign.android.api.domain;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the outcome of one signature. */
public class SignResult {

    private int mSignIndex;
    private SignatureType mSignType;
    private int mResultCode;
    private byte[] mSignPic;
    private byte[] mEviPic;
    private String mPointStack;

    public void setSignIndex(int signIndex) { mSignIndex = signIndex; }

    public int getSignIndex() { return mSignIndex; }

    public void setSignType(SignatureType type) { mSignType = type; }

    public SignatureType getSignType() { return mSignType; }

    public void setResultCode(int code) { mResultCode = code; }

    public int getResultCode() { return mResultCode; }

    public void setSignPic(byte[] pic) { mSignPic = pic; }

    public byte[] getSignPic() { return mSignPic; }

    public void setEviPic(byte[] pic) { mEviPic = pic; }

    public byte[] getEviPic() { return mEviPic; }

    public void setPointStack(String stack) { mPointStack = stack; }

    public String getPointStack() { return mPointStack; }
}
