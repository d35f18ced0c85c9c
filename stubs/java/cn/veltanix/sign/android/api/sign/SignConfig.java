package cn.veltanix.sign.android.api.sign;

import cn.veltanix.sign.android.api.domain.EvidenceType;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): one signature slot with its evidence (Base64), by index. */
public abstract class SignConfig {

    private final int mSignIndex;
    private String mSignData;
    final Map<Integer, String> mEvidence = new LinkedHashMap<>();
    final Map<Integer, EvidenceType> mEncryptedTypes = new LinkedHashMap<>();

    protected SignConfig(int signIndex) {
        mSignIndex = signIndex;
    }

    public int getSignIndex() { return mSignIndex; }

    /** 1 for a user's signature, 2 for a unit's seal. */
    public abstract int getConfigType();

    public String getSignData() { return mSignData; }

    public void setSignData(String data) { mSignData = data; }

    public int addEvidence(int eviIndex, String base64Content) {
        mEvidence.put(eviIndex, base64Content);
        return 0;
    }

    public int addEncryptedEvidence(int eviIndex, String encryptedContent, EvidenceType type) {
        mEvidence.put(eviIndex, encryptedContent);
        mEncryptedTypes.put(eviIndex, type);
        return 0;
    }
}
