package cn.telvobex.feep.core.premission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.lang.reflect.Method;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.common.FEToast;

/**
 * Runtime permissions. A request built with {@link #with} asks for its permissions (explaining
 * first with the rationale when the system says so); once all are granted, the target's method
 * marked {@link PermissionGranted} with the same request code runs. The screen forwards its
 * onRequestPermissionsResult here.
 */
public class PermissionHelper {

    /** Failed messages of the pending requests, by request code. */
    private static final SparseArray<String> sFailedMessages = new SparseArray<>();

    /** Told when a request was denied, with its failed message. */
    public interface DeniedCallback {
        void onPermissionDenied(int requestCode, String[] perms, int[] grantResults, String message);
    }

    public static PermissionRequestBuilder with(Activity activity) {
        return new PermissionRequestBuilder(activity, null);
    }

    public static PermissionRequestBuilder with(Fragment fragment) {
        return new PermissionRequestBuilder(fragment.getActivity(), fragment);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(target, requestCode, permissions, grantResults, null);
    }

    /**
     * All granted: runs the target's {@link PermissionGranted} method for the code. Otherwise the
     * callback hears of the denial, or without one the failed message is shown.
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults, DeniedCallback callback) {
        String message = sFailedMessages.get(requestCode);
        sFailedMessages.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            invokeGranted(target, requestCode);
        } else if (callback != null) {
            callback.onPermissionDenied(requestCode, permissions, grantResults, message);
        } else if (message != null) {
            FEToast.showMessage(message);
        }
    }

    private static void invokeGranted(Object target, int requestCode) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                PermissionGranted mark = method.getAnnotation(PermissionGranted.class);
                if (mark != null && mark.value() == requestCode) {
                    try {
                        method.setAccessible(true);
                        method.invoke(target);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    /** One permission request. */
    public static class PermissionRequestBuilder {
        private final Activity mActivity;
        private final Fragment mFragment;
        private String[] mPermissions = new String[0];
        private int mRequestCode;
        private String mRationale;
        private String mFailedMessage;

        PermissionRequestBuilder(Activity activity, Fragment fragment) {
            mActivity = activity;
            mFragment = fragment;
        }

        public PermissionRequestBuilder permissions(String[] permissions) {
            mPermissions = permissions;
            return this;
        }

        public PermissionRequestBuilder requestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        public PermissionRequestBuilder rationale(String rationale) {
            mRationale = rationale;
            return this;
        }

        public PermissionRequestBuilder failedMessage(String failedMessage) {
            mFailedMessage = failedMessage;
            return this;
        }

        /**
         * Granted already: the marked method runs at once. Otherwise asks the system, after
         * showing the rationale when the user has refused before.
         */
        public void request() {
            Object target = mFragment != null ? mFragment : mActivity;
            if (hasPermissions(mActivity, mPermissions)) {
                invokeGranted(target, mRequestCode);
                return;
            }
            sFailedMessages.put(mRequestCode, mFailedMessage != null ? mFailedMessage
                    : mActivity.getString(R.string.permission_msg_request_failed));
            boolean explain = false;
            for (String permission : mPermissions) {
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
            }
            if (explain && mRationale != null) {
                new AlertDialog.Builder(mActivity)
                        .setMessage(mRationale)
                        .setPositiveButton(R.string.dialog_button_ok, (d, w) -> ask())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else {
                ask();
            }
        }

        private void ask() {
            if (mFragment != null) {
                mFragment.requestPermissions(mPermissions, mRequestCode);
            } else {
                ActivityCompat.requestPermissions(mActivity, mPermissions, mRequestCode);
            }
        }
    }
}
