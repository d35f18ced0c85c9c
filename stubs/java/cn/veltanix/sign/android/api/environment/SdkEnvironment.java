package cn.veltanix.sign.android.api.environment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the app context and which of the SDK's permissions are missing. */
public class SdkEnvironment {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static SdkEnvironment sInstance;
    private Context mContext;
    private final ArrayList<String> mMissing = new ArrayList<>();

    private SdkEnvironment(Context context) {
        mContext = context;
    }

    public static synchronized SdkEnvironment getInstance(Context context) {
        if (sInstance == null) sInstance = new SdkEnvironment(context);
        else sInstance.mContext = context;
        return sInstance;
    }

    /** Checks the permissions again. */
    public void refresh() {
        mMissing.clear();
        if (mContext == null) return;
        for (String p : PERMISSIONS) {
            if (mContext.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) mMissing.add(p);
        }
    }

    public ArrayList<String> getMissingPermissions() {
        return mMissing;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void release() {
        mMissing.clear();
    }
}
