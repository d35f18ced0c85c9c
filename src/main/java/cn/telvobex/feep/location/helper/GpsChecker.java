package cn.telvobex.feep.location.helper;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.provider.Settings;

import com.telvobex.lizhu.WisdomParkPDA.R;

/** Watches the GPS switch and offers to open the location settings when it is off. */
public class GpsChecker {

    /** What the GPS watch and the open-GPS dialog report. */
    public interface GpsCheckCallback {
        void onGpsStatusChanged(boolean isOpen);

        void onDismiss();

        /** The dialog's confirm button was pressed (the settings screen opens). */
        default void onTipConfirm() {
        }

        /** The dialog's cancel button was pressed. */
        default void onCancel() {
        }

        default void onLocationStopped() {
        }

        default void onLocationError() {
        }

        default void onLocationServiceDisabled() {
        }
    }

    private final Context mContext;
    private final GpsCheckCallback mCallback;
    private BroadcastReceiver mReceiver;

    /** For a context that is itself the callback. */
    public GpsChecker(Context context) {
        this(context, (GpsCheckCallback) context);
    }

    public GpsChecker(Context context, GpsCheckCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /** Starts watching the GPS switch. */
    public void start() {
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mCallback.onGpsStatusChanged(isGpsEnabled());
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public void stop() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Shows the message with a button that opens the system location settings. */
    public void showOpenGpsDialog(String message) {
        new AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_button_ok, (d, w) -> {
                    mCallback.onTipConfirm();
                    mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                })
                .setNegativeButton(R.string.cancel, (d, w) -> mCallback.onCancel())
                .setOnDismissListener(d -> mCallback.onDismiss())
                .show();
    }
}
