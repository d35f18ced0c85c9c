package cn.veltanix.sign.android.api.sign;

import java.security.PublicKey;
import java.util.ArrayList;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the signature slots, document and keys of one session. */
public class ConfigStore {

    private final ArrayList<SignConfig> mSignConfigs = new ArrayList<>();
    private final ArrayList<UnitSignConfig> mUnitConfigs = new ArrayList<>();
    private OriginalConfig mOriginalConfig;
    private String mAesKey;
    private PublicKey mPublicKey;
    private String mEncodedKey;

    public ArrayList<SignConfig> getSignConfigs() { return mSignConfigs; }

    public ArrayList<UnitSignConfig> getUnitConfigs() { return mUnitConfigs; }

    public OriginalConfig getOriginalConfig() { return mOriginalConfig; }

    public void setOriginalConfig(OriginalConfig config) { mOriginalConfig = config; }

    public String getAesKey() { return mAesKey; }

    public void setAesKey(String key) { mAesKey = key; }

    public PublicKey getPublicKey() { return mPublicKey; }

    public void setPublicKey(PublicKey key) { mPublicKey = key; }

    public String getEncodedKey() { return mEncodedKey; }

    public void setEncodedKey(String key) { mEncodedKey = key; }

    public void clear() {
        mSignConfigs.clear();
        mUnitConfigs.clear();
        mOriginalConfig = null;
        mAesKey = null;
        mPublicKey = null;
        mEncodedKey = null;
    }
}
