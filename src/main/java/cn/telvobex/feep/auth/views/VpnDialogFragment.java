/*
 * Shows an alert dialog with four text fields prefilled from values stored before it is built, and
 * reports the edited values or a cancel to optional listeners. The setters only store fields, and
 * onCreateDialog reads them once when it builds the view. To appear in the fields, the values must
 * therefore be set before the dialog is shown. The positive button hands back the four texts as
 * typed, while the negative button and a dialog cancel both end in the cancel listener.
 */
package cn.telvobex.feep.auth.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Asks for the VPN address, port, account and password of the server setting.
 */
public class VpnDialogFragment extends DialogFragment {

    /**
     * Receives the four texts exactly as they are in the fields: untrimmed and possibly empty.
     */
    public interface OnConfirmListener {
        void onConfirm(String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private String mVpnAddress;
    private String mVpnPort;
    private String mVpnAccount;
    private String mVpnPassword;
    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public void setVpnAddress(String vpnAddress) {
        mVpnAddress = vpnAddress;
    }

    public void setVpnPort(String vpnPort) {
        mVpnPort = vpnPort;
    }

    public void setVpnAccount(String vpnAccount) {
        mVpnAccount = vpnAccount;
    }

    public void setVpnPassword(String vpnPassword) {
        mVpnPassword = vpnPassword;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, so the alert dialog supplies the container through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_vpn_dialog, null);
        EditText address = view.findViewById(R.id.tvVpnAddress);
        EditText port = view.findViewById(R.id.tvVpnPort);
        EditText account = view.findViewById(R.id.tvVpnAccount);
        EditText password = view.findViewById(R.id.tvVpnPassword);
        // A null stored value leaves its field empty.
        address.setText(mVpnAddress);
        port.setText(mVpnPort);
        account.setText(mVpnAccount);
        password.setText(mVpnPassword);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.setting_vpn)
                .setView(view)
                .setPositiveButton(R.string.collaboration_recorder_ok, (d, which) -> {
                    // Without a listener the button only closes the dialog, and the typed values
                    // are dropped.
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm(address.getText().toString(), port.getText().toString(),
                                account.getText().toString(), password.getText().toString());
                    }
                })
                .setNegativeButton(R.string.collaboration_recorder_cancel, (d, which) -> {
                    if (mOnCancelListener != null) mOnCancelListener.onCancel();
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled rather than closed by a button, for example by the
        // back key, so the cancel listener hears of that case too. The negative button reports
        // through its own handler instead.
        super.onCancel(dialog);
        if (mOnCancelListener != null) mOnCancelListener.onCancel();
    }
}
