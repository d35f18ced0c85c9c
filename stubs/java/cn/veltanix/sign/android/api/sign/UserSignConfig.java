package cn.veltanix.sign.android.api.sign;

import cn.veltanix.sign.android.api.sign.handwrite.core.SignProcessor;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): a user's handwritten signature slot: who signs, where, and the picture taken. */
public class UserSignConfig extends SignConfig {

    private final String mSigner;
    private final SignRule mSignRule;
    private int mCanvasWidth = 600;
    private int mCanvasHeight = 300;
    private float mSignImageWidth = 200f;
    private float mSignImageHeight = 100f;
    private int mSignatureStyle;
    private SignProcessor mSignProcessor;
    private byte[] mSignImage;
    private String mSignText;
    private boolean mPointStackEnabled;
    private String mPointStack;

    public UserSignConfig(int signIndex, String signer, SignRule signRule) {
        super(signIndex);
        mSigner = signer;
        mSignRule = signRule;
    }

    @Override
    public int getConfigType() { return 1; }

    public String getSigner() { return mSigner; }

    public SignRule getSignRule() { return mSignRule; }

    public int getCanvasWidth() { return mCanvasWidth; }

    public int getCanvasHeight() { return mCanvasHeight; }

    public void setCanvasSize(int width, int height) { mCanvasWidth = width; mCanvasHeight = height; }

    public float getSignImageWidth() { return mSignImageWidth; }

    public float getSignImageHeight() { return mSignImageHeight; }

    public void setSignImageSize(float width, float height) { mSignImageWidth = width; mSignImageHeight = height; }

    public int getSignatureStyle() { return mSignatureStyle; }

    public SignProcessor getSignProcessor() { return mSignProcessor; }

    public void setSignProcessor(SignProcessor processor) { mSignProcessor = processor; }

    public byte[] getSignImage() { return mSignImage; }

    public void setSignImage(byte[] image) { mSignImage = image; }

    public void setSignText(String text) { mSignText = text; }

    public boolean isPointStackEnabled() { return mPointStackEnabled; }

    public String getPointStack() { return mPointStack; }
}
