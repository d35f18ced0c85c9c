/*
 * Coordinates a signing session by holding the configs, keys and result listener, checking each
 * input and returning integer status codes, with 0 meaning success. Only the Context constructor
 * sets initialized, so after the no-argument constructor or destroy every checked method returns
 * 120101. Before buildSignData returns anything, setAesKey, initPublicKey and addUserConfig (with
 * sign data) must all have succeeded, as getStatus checks. startSign picks a config, starts its
 * SignProcessor and attaches a SignCallback, which writes back into signer, signing, result and
 * currentConfig. reset clears keys, configs and the listener but keeps the controller usable.
 */
package cn.veltanix.sign.android.api.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.util.Base64;
import android.view.Gravity;
import android.widget.Toast;

import cn.veltanix.sign.android.api.Interface.OnTrustSignResultListener;
import cn.veltanix.sign.android.api.environment.SdkEnvironment;
import cn.veltanix.sign.android.api.domain.EvidenceType;
import cn.veltanix.sign.android.api.domain.SignResult;
import cn.veltanix.sign.android.api.domain.SignatureType;
import cn.veltanix.sign.android.api.exceptions.TLogUtils;
import cn.veltanix.sign.android.api.sign.handwrite.core.SignProcessor;
import cn.veltanix.sign.android.api.sign.crypto.util.ByteCodec;
import cn.veltanix.sign.android.api.sign.crypto.util.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Iterator;

public class SignController {
    private int signState;
    private Context context;
    private boolean initialized = false;
    private boolean keySet = false;
    private boolean keyPairSet = false;
    private String signKey;
    private ConfigStore configStore;
    /**
     * Set by startSign and cleared by SignCallback on done or cancel; SignCallback ignores done
     * events while it is null.
     */
    SignProcessor signer = null;
    UserSignConfig currentConfig = null;
    OnTrustSignResultListener resultListener;
    SdkEnvironment environment;
    /**
     * Replaced by a new SignResult on each startSign; SignCallback fills this same object before
     * passing it to the listener.
     */
    SignResult result = null;
    /**
     * True from a successful startSign until the callback ends the session; while true, startSign
     * refuses with 120403.
     */
    boolean signing = false;

    public SignController() {
    }

    /**
     * If any permissions are missing, they are logged as a boxed table, each row padded to 55
     * characters and closed with '|', and the table is also saved to the log. Missing permissions
     * do not stop initialized from being set.
     */
    protected SignController(Context context) {
        this.context = context;
        this.configStore = new ConfigStore();
        this.environment = SdkEnvironment.getInstance(context);
        this.environment.refresh();
        ArrayList<String> unpermitted = this.environment.getMissingPermissions();
        if (unpermitted != null && unpermitted.size() != 0) {
            TLogUtils.w("TrustSign", "--------------------------------------------------------");
            TLogUtils.w("TrustSign", String.format("%-55s|\n", new Object[]{"| TrustSignAPI requires permissions:"}));
            TLogUtils.w("TrustSign", String.format("%-55s|\n", new Object[]{"| (lack of any one of those may cause function loss)"}));
            TLogUtils.w("TrustSign", "--------------------------------------------------------");
            String ss = "";

            Iterator permission = unpermitted.iterator();

            while (permission.hasNext()) {
                String s = (String) permission.next();
                ss = ss + String.format("%-55s|\n", new Object[]{"| " + s});
            }

            TLogUtils.w("TrustSign", ss);
            TLogUtils.w("TrustSign", "--------------------------------------------------------");
            TLogUtils.saveLog(ss, true);
        }

        this.initialized = true;
    }

    /**
     * Uses 2 bytes per pixel for RGB_565 and 4 for every other config, null included; for example,
     * 1000 x 500 ARGB_8888 gives 2,000,000.
     */
    public static long estimateBitmapBytes(long width, long height, Bitmap.Config config) {
        return width * height * (config == Bitmap.Config.RGB_565?2:4);
    }

    /**
     * Reads only the bounds first, then decodes with a power-of-two sample size. For example,
     * outWidth 1000 and reqWidth 200 give 500 (size 2), then 250 (size 4), then 125, where the
     * loop stops, so the decoded width is about 250. Any source that is not a byte[] yields null.
     */
    private static Bitmap decodeSampled(int reqWidth, Object source) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        boolean isInBytes = source instanceof byte[];
        if (isInBytes) {
            BitmapFactory.decodeByteArray((byte[]) source, 0, ((byte[]) source).length, op);
        }

        // Double the sample size while the halved width still exceeds the requested width
        int inSampleSize = 1;
        int width = op.outWidth;
        for (width /= 2; width > reqWidth; width /= 2) {
            inSampleSize <<= 1;
        }

        op.inJustDecodeBounds = false;
        op.inDither = false;
        op.inSampleSize = inSampleSize;
        op.inScaled = false;

        if (isInBytes) {
            return BitmapFactory.decodeByteArray((byte[]) source, 0, ((byte[]) source).length, op);
        } else {
            return null;
        }
    }

    /**
     * Returns null for a null bitmap or when compression throws; q is the JPEG quality passed
     * straight to Bitmap.compress.
     */
    private static byte[] compressJpeg(int q, Bitmap orig) {
        if (orig == null) {
            return null;
        } else {
            try {
                ByteArrayOutputStream e = new ByteArrayOutputStream();
                orig.compress(Bitmap.CompressFormat.JPEG, q, e);
                e.flush();
                e.close();
                return e.toByteArray();
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    /**
     * PNG is lossless, so Android ignores the quality of 100. Returns null for a null bitmap or
     * when compression throws.
     */
    public static byte[] compressPng(Bitmap orig) {
        if (orig == null) {
            return null;
        } else {
            try {
                ByteArrayOutputStream e = new ByteArrayOutputStream();
                orig.compress(Bitmap.CompressFormat.PNG, 100, e);
                e.flush();
                e.close();
                return e.toByteArray();
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    public static long availableMemory() {
        // Java heap ceiling minus the bytes currently allocated on the native heap.
        return Runtime.getRuntime().maxMemory() - Debug.getNativeHeapAllocatedSize();
    }

    private static long estimateBitmapSize(Bitmap bitmap) {
        return estimateBitmapBytes(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * The first two arguments are used as the bitmap's dimensions; the result is true only when
     * the estimate is strictly below the availableMemory figure.
     */
    private static boolean canAllocate(long size, long width, Bitmap.Config inConfig) {
        long required = estimateBitmapBytes(size, width, inConfig);
        return required < Runtime.getRuntime().maxMemory() - Debug.getNativeHeapAllocatedSize();
    }

    protected static String getVersion() {
        return "TrustSign_Android_API_1.1.02329";
    }

    /**
     * Checks prerequisites in a fixed order and returns the first that fails: 120101 not
     * initialized, 120202 no AES key, 120902 no public key, 120602 no UserSignConfig with
     * non-empty sign data, otherwise 0.
     */
    protected final int getStatus() {
        if (!this.initialized) {
            return 120101;
        } else if (!this.keySet) {
            return 120202;
        } else if (!this.keyPairSet) {
            return 120902;
        } else {
            ArrayList list = this.configStore.getSignConfigs();
            boolean isUserConfigSet = false;

            for (int i = 0; i < list.size(); ++i) {
                SignConfig config = (SignConfig) list.get(i);
                if (config instanceof UserSignConfig && config.getSignData() != null &&
                        !"".equals(config.getSignData())) {
                    isUserConfigSet = true;
                }
            }

            if (!isUserConfigSet) {
                return 120602;
            } else {
                return 0;
            }
        }
    }

    protected final int startSign(final int signIndex) {
        if (!this.initialized) {
            return 120101;
        }
        if (this.signing) {
            return 120403;
        }
        this.currentConfig = null;
        // Takes the first config whose index matches and whose config type is 1; the loop stops at
        // the first hit.
        Iterator targetConfig = this.configStore.getSignConfigs().iterator();
        while (targetConfig.hasNext()) {
            SignConfig processor = (SignConfig) targetConfig.next();
            if (processor.getSignIndex() == signIndex && processor.getConfigType() == 1) {
                this.currentConfig = (UserSignConfig) processor;
                break;
            }
        }

        if (this.currentConfig == null) {
            return 120406;
        } else {
            SignProcessor signProcessor;
            // A custom processor on the config takes precedence; otherwise a DefaultSigner is
            // built from the context, config and environment.
            if (this.currentConfig.getSignProcessor() != null) {
                signProcessor = this.currentConfig.getSignProcessor();
            } else {
                signProcessor = new DefaultSigner(this.context, this.currentConfig, this.environment);
            }

            this.signer = signProcessor;
            this.result = new SignResult();

            try {
                signProcessor.start();
            } catch (Throwable error) {
                String e = error.getMessage();
                if (e != null) {
                    TLogUtils.e("TrustSign", e);
                }

                // A missing class shows a short centered toast; the call still returns 120404
                // below.
                if (error instanceof NoClassDefFoundError) {
                    Toast toast = Toast.makeText(this.context, "没有检测到拍照签名所用的插件包", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                // Only an out-of-memory failure is reported to the listener; every failure returns
                // 120404, and signing stays false.
                if (error instanceof OutOfMemoryError && this.resultListener != null) {
                    this.result.setSignIndex(signIndex);
                    this.result.setSignType(SignatureType.SIGN_TYPE_SIGN);
                    this.result.setResultCode(120404);
                    this.resultListener.onSignResult(this.result);
                }
                return 120404;
            }

            // The callback is attached and signing set only after start() returned without
            // throwing.
            signProcessor.setListener(new SignCallback(this, signIndex));
            this.signing = true;
            return 0;
        }
    }

    /**
     * Matches the first config with this index, whatever its type. Non-empty content is
     * Base64-encoded without line wraps, and the config's own return code is passed through. Null
     * or empty content gives 120407; an unknown index gives 120406.
     */
    protected final int addEvidence(int signIndex, int eviIndex, byte[] rawCont) {
        if (!this.initialized) {
            return 120101;
        } else {
            SignConfig targetConfig = null;
            Iterator code = this.configStore.getSignConfigs().iterator();

            while (code.hasNext()) {
                SignConfig b64cont = (SignConfig) code.next();
                if (b64cont.getSignIndex() == signIndex) {
                    targetConfig = b64cont;
                    break;
                }
            }

            if (targetConfig == null) {
                return 120406;
            } else if (rawCont != null && rawCont.length > 0) {
                String b64cont1 = Base64.encodeToString(rawCont, Base64.NO_WRAP);
                return targetConfig.addEvidence(eviIndex, b64cont1);
            } else {
                return 120407;
            }
        }
    }

    /**
     * Same lookup as addEvidence, but the content is encrypted by CryptoUtils after init() and
     * always stored at evidence index 0 with the given type. Null or empty content gives 120502.
     */
    protected final int addEncryptedEvidence(int signIndex, byte[] rawCont, EvidenceType type) {
        if (!this.initialized) {
            return 120101;
        } else {
            SignConfig targetConfig = null;
            Iterator code = this.configStore.getSignConfigs().iterator();

            while (code.hasNext()) {
                SignConfig aesEviC = (SignConfig) code.next();
                if (aesEviC.getSignIndex() == signIndex) {
                    targetConfig = aesEviC;
                    break;
                }
            }

            if (targetConfig == null) {
                return 120406;
            } else if (rawCont != null && rawCont.length > 0) {
                CryptoUtils.init();
                String b64cont = CryptoUtils.encrypt(rawCont);
                return targetConfig.addEncryptedEvidence(0, b64cont, type);
            } else {
                return 120502;
            }
        }
    }

    protected final int addOriginalConfig(OriginalConfig originalConfig) {
        if (!this.initialized) {
            return 120101;
        } else if (originalConfig != null) {
            this.configStore.setOriginalConfig(originalConfig);
            return 0;
        } else {
            return 120301;
        }
    }

    /**
     * Unit configs are appended as given, with no check for an existing config at the same index.
     */
    protected final int addUnitConfig(UnitSignConfig unitConfig) {
        if (!this.initialized) {
            return 120101;
        } else if (unitConfig == null) {
            return 120701;
        } else {
            this.configStore.getUnitConfigs().add(unitConfig);
            return 0;
        }
    }

    /**
     * Checks in order: signer set (120401), sign rule set (120402), then canvas and sign-image
     * width and height each at least 10, else 120903. A config with the same index and type
     * replaces the earlier one in place, keeping its position.
     */
    protected final int addUserConfig(UserSignConfig config) {
        if (!this.initialized) {
            return 120101;
        } else if (config.getSigner() == null) {
            return 120401;
        } else if (config.getSignRule() == null) {
            return 120402;
        } else if (config.getCanvasWidth() >= 10 && config.getCanvasHeight() >= 10 && !(config.getSignImageWidth() < 10.0F) &&
                !(config.getSignImageHeight() < 10.0F)) {
            ArrayList existedConfigs = this.configStore.getSignConfigs();
            int size = existedConfigs.size();

            // Replace a config with the same index and type, otherwise append
            for (int i = 0; i < size; ++i) {
                if (((SignConfig) existedConfigs.get(i)).getSignIndex() == config.getSignIndex() &&
                        ((SignConfig) existedConfigs.get(i)).getConfigType() == config.getConfigType()) {
                    existedConfigs.set(i, config);
                    return 0;
                }
            }

            existedConfigs.add(config);
            return 0;
        } else {
            return 120903;
        }
    }

    protected final int setAesKey(String aesKey) {
        if (!this.initialized) {
            return 120101;
        } else if (aesKey != null && !aesKey.equals("")) {
            // Length counts chars, not bytes: exactly 16 is accepted. Null or empty gives 120202,
            // the same code getStatus uses for a missing key.
            if (aesKey.length() != 16) {
                return 120201;
            } else {
                this.configStore.setAesKey(aesKey);
                this.keySet = true;
                return 0;
            }
        } else {
            return 120202;
        }
    }

    protected final void setContext(Context context) {
        if (context != null) {
            this.context = context;
            this.environment.setContext(context);
        }

    }

    protected final void setResultListener(OnTrustSignResultListener callback) {
        this.resultListener = callback;
    }

    protected final int initPublicKey(String pubKey) {
        // Runs even when the controller is not initialized, because it comes before that check.
        CryptoUtils.init();
        if (!this.initialized) {
            return 120101;
        } else if (pubKey != null && !"".equals(pubKey)) {
            try {
                byte[] encryptedPK = pubKey.getBytes();
                // The decoded key bytes build the PublicKey, while a digest of the decoded string
                // becomes the encoded key. Any exception returns 120902 and leaves keyPairSet
                // unchanged.
                byte[] decodedKey = ByteCodec.decodeBytes(encryptedPK);
                PublicKey aesPubKey = CryptoUtils.getPublicKey(decodedKey);
                String aesKey = CryptoUtils.digestToString(ByteCodec.decodeString(pubKey));
                this.configStore.setPublicKey(aesPubKey);
                this.configStore.setEncodedKey(aesKey);
                this.keyPairSet = true;
                return 0;
            } catch (Exception ex) {
                ex.printStackTrace();
                return 120902;
            }
        } else {
            return 120901;
        }
    }

    protected final Object buildSignData() {
        // Returns null unless getStatus is 0, so callers get no status code here and must call
        // getStatus to learn why.
        return this.getStatus() != 0 ? null : SignDataBuilder.build(this.configStore);
    }

    /**
     * initialized and context are kept, so keys, configs and the listener can be set again without
     * a new controller.
     */
    protected final void reset() {
        this.keySet = false;
        this.keyPairSet = false;
        this.configStore.clear();
        this.environment.refresh();
        this.currentConfig = null;
        this.resultListener = null;
    }

    /**
     * Clears initialized, which only the Context constructor sets, so afterwards every method
     * guarded by it returns 120101.
     */
    protected final void destroy() {
        this.initialized = false;
        this.keySet = false;
        this.keyPairSet = false;
        this.configStore.clear();
        this.environment.release();
        this.currentConfig = null;
        this.resultListener = null;
        this.context = null;
        if (this.environment != null) {
            this.environment.release();
        }

    }
}
