/*
 * Lets the user edit the server address, port, remember and auto-login switches, HTTPS and VPN
 * details, and acts as the LoginFormView for a LoginInteractorImpl created in onCreate.
 * performLogin fills the form from supplied values, and the QR scan path (camera permission 113,
 * then CaptureActivity, then onActivityResult) fills it from a scanned code. Submitting from the
 * toolbar or the button reads the form and hands it to the interactor, which answers through
 * showLoading, showError or dismiss. The toolbar's right-hand text doubles as state: it shows the
 * "ok" label when idle and "cancel" while loading. Every view field stays null until bindView
 * assigns it.
 */
package cn.telvobex.feep.auth.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.android.protocol.model.CaptureReturnData;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.cookie.PersistentCookieJar;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.login.LoginFormView;
import cn.telvobex.feep.login.LoginInteractor;
import cn.telvobex.feep.login.LoginInteractorImpl;
import cn.telvobex.feep.utils.ScanResultUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/**
 * Settings screen that is both the login form view and the text watcher for the address and port
 * fields.
 */
public class NetIPSettingActivity extends BaseActivity implements LoginFormView, TextWatcher {
    private EditText etServerAddress;
    private EditText etServerPort;
    private UISwitchButton chkRemember;
    private UISwitchButton chkAutoLogin;
    private UISwitchButton chkHttps;
    private UISwitchButton chkVpn;
    private Button btnSubmit;
    private ViewGroup layoutVpn;
    private TextView tvVpnAddress;
    private TextView tvVpnPort;
    private TextView tvVpnAccount;
    private TextView tvVpnPassword;
    private FEToolbar mToolbar;

    /**
     * Created lazily by showLoading and set back to null whenever it is dismissed here, so
     * non-null means a dialog instance is live.
     */
    private LoadingDialog loadingDialog;

    private LoginInteractor loginInteractor;

    /**
     * Besides setting the title, wires the right-hand text as a toggle: the "ok" label submits,
     * and any other label (the cancel text set by showLoading) ends the screen with result 200.
     */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.mToolbar = toolbar;
        mToolbar.setTitle(R.string.setting_title);
        mToolbar.setRightText(getResources().getString(R.string.setting_ok));
        mToolbar.setRightTextClickListener(v -> {
            if (TextUtils.equals(mToolbar.getRightText(), getResources().getString(R.string.setting_ok))) {
                submitSettings();
            } else {
                setResult(200);
                finish();
            }
        });
    }

    /**
     * Closes the keyboard, then trims the address and port. The VPN text is read only when the VPN
     * switch is on, which picks between applyLoginConfig and the shorter setLoginState.
     */
    public void submitSettings() {
        DevicesUtil.tryCloseKeyboard(this);
        String serverAddress = etServerAddress.getText().toString().trim();
        String serverPort = etServerPort.getText().toString().trim();
        boolean isRememberChecked = chkRemember.isChecked();
        boolean autoLoginChecked = chkAutoLogin.isChecked();
        boolean httpsChecked = chkHttps.isChecked();

        boolean vpnChecked = chkVpn.isChecked();
        if (vpnChecked) {
            String vpnAddress = tvVpnAddress.getText().toString();
            String vpnPort = tvVpnPort.getText().toString();
            String vpnAccount = tvVpnAccount.getText().toString();
            String vpnPassword = tvVpnPassword.getText().toString();

            loginInteractor.applyLoginConfig(serverAddress, serverPort, isRememberChecked, autoLoginChecked, httpsChecked, vpnChecked, vpnAddress, vpnPort, vpnAccount, vpnPassword);
        } else {
            loginInteractor.setLoginState(serverAddress, serverPort, isRememberChecked, autoLoginChecked, httpsChecked);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The interactor receives this activity as its view, so its results come back through the
        // LoginFormView methods below.
        loginInteractor = new LoginInteractorImpl(this);
        loginInteractor.reset();
    }


    @Override
    public void performLogin(String serverAddress, String serverPort, boolean remember, boolean autoLogin, boolean https, boolean openVpn, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
        etServerAddress.setText(serverAddress);
        // Port 80 is shown as an empty field; for example "80" becomes "" while "8080" stays
        // "8080".
        etServerPort.setText(TextUtils.equals(serverPort, "80") ? "" : serverPort);
        chkRemember.setChecked(remember);
        chkAutoLogin.setChecked(autoLogin);
        chkHttps.setChecked(https);

        /*vpn相关编辑编辑*/
        chkVpn.setChecked(openVpn);
        // When openVpn is false, the VPN layout visibility and its text are left as they were.
        if (openVpn) {
            layoutVpn.setVisibility(View.VISIBLE);
            tvVpnAddress.setText(vpnAddress);
            tvVpnPort.setText(vpnPort);
            tvVpnAccount.setText(vpnAccount);
            tvVpnPassword.setText(vpnPassword);
        }
    }

    /**
     * Success path: closes any loading dialog, then finishes with result 200 after a toast.
     */
    @Override
    public void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        OkHttpClient client = RequestManager.getInstance().getClient();

        // With HTTPS on, copies the OkHttp client's SSL socket factory and hostname verifier into
        // the process-wide HttpsURLConnection defaults, so code using that class shares the
        // client's TLS setup.
        if (chkHttps.isChecked()) {
            HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(client.hostnameVerifier());
        }

        // Persisted cookies are cleared only when the client's jar is a PersistentCookieJar; other
        // jars are left untouched.
        final CookieJar cookieJar = client.cookieJar();
        if (cookieJar != null && cookieJar instanceof PersistentCookieJar) {
            final PersistentCookieJar persistentCookieJar = (PersistentCookieJar) cookieJar;
            persistentCookieJar.clear();
        }

        FEToast.showMessage(getResources().getString(R.string.message_operation_alert));
        setResult(200);
        finish();
    }

    /**
     * Failure path: closes the dialog and shows the message only when it is non-empty. It then
     * puts both labels back to their idle text, so the toolbar press submits again.
     */
    @Override
    public void showError(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (!TextUtils.isEmpty(error)) {
            FEToast.showMessage(error);
        }

        mToolbar.getRightTextView().setText(getResources().getString(R.string.setting_ok));
        btnSubmit.setText(getResources().getString(R.string.collaboration_recorder_ok));
    }

    /**
     * Reuses one dialog across calls. Its dismiss listener cancels requests tied to this activity
     * and, in the finally block, restores the idle labels even if cancelling throws.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            LoadingDialog.Builder loadingBuilder = new LoadingDialog.Builder(this);
            loadingBuilder.setCancelable(true);
            loadingBuilder.setOnDismissListener(new LoadingDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    try {
                        RequestManager.cancelRequests(NetIPSettingActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mToolbar.getRightTextView().setText(getResources().getString(R.string.setting_ok));
                        btnSubmit.setText(getResources().getString(R.string.collaboration_recorder_ok));
                    }
                }
            });
            loadingDialog = loadingBuilder.build();
        }
        loadingDialog.show();

        // Once the toolbar text is no longer the "ok" label, pressing it takes the finish branch
        // in toolBar instead of submitting again.
        mToolbar.getRightTextView().setText(getResources().getString(R.string.setting_cancel));
        btnSubmit.setText(getResources().getString(R.string.collaboration_recorder_cancel));
    }

    /**
     * Opens the VPN editor prefilled with the current VPN text. Confirming turns the switch on and
     * applies the values; cancelling turns it off. Either way the dialog drives the switch state.
     */
    public void showVpnDialog() {
        VpnDialogFragment vpnDialogFragment = new VpnDialogFragment();
        vpnDialogFragment.setVpnAddress(tvVpnAddress.getText().toString());
        vpnDialogFragment.setVpnPort(tvVpnPort.getText().toString());
        vpnDialogFragment.setVpnAccount(tvVpnAccount.getText().toString());
        vpnDialogFragment.setVpnPassword(tvVpnPassword.getText().toString());
        vpnDialogFragment.setOnConfirmListener(new VpnDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
                chkVpn.setChecked(true);
                setVpnInfo(vpnAddress, vpnPort, vpnAccount, vpnPassword);
            }
        });
        vpnDialogFragment.setOnCancelListener(new VpnDialogFragment.OnCancelListener() {
            @Override
            public void onCancel() {
                chkVpn.setChecked(false);
            }
        });
        vpnDialogFragment.show(getSupportFragmentManager(), "100");
    }

    /**
     * Layout visibility follows the switch at call time, so callers set chkVpn first, as
     * onActivityResult and the confirm listener do.
     */
    public void setVpnInfo(String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
        layoutVpn.setVisibility(chkVpn.isChecked() ? View.VISIBLE : View.GONE);
        tvVpnAddress.setText(vpnAddress);
        tvVpnPort.setText(vpnPort);
        tvVpnAccount.setText(vpnAccount);
        tvVpnPassword.setText(vpnPassword);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void bindView() {
        btnSubmit = findViewById(R.id.btnIPSubmit);
        etServerAddress = findViewById(R.id.etServerAddress);
        etServerPort = findViewById(R.id.etServerPort);
        chkRemember = findViewById(R.id.chkRemember);
        chkAutoLogin = findViewById(R.id.chkAutoLogin);
        chkHttps = findViewById(R.id.chkHttps);

        chkVpn = findViewById(R.id.chkVpn);
        layoutVpn = findViewById(R.id.layoutVpn);
        tvVpnAddress = findViewById(R.id.tvVpnAddress);
        tvVpnPort = findViewById(R.id.tvVpnPort);
        tvVpnAccount = findViewById(R.id.tvVpnAccount);
        tvVpnPassword = findViewById(R.id.tvVpnPassword);
    }

    /**
     * Registers the click handlers for scanning, submitting and the switches, and the text watcher
     * on both fields.
     */
    @Override
    public void bindListener() {
        findViewById(R.id.tvQCodeScan).setOnClickListener(v -> {
            PermissionHelper.PermissionRequestBuilder permissionRequestBuilder = PermissionHelper.with(NetIPSettingActivity.this);
            permissionRequestBuilder.permissions(new String[]{Manifest.permission.CAMERA});
            permissionRequestBuilder.rationale(getResources().getString(R.string.permission_rationale_camera));
            // Request code 113 must match the @PermissionGranted(113) method below.
            permissionRequestBuilder.requestCode(113);
            permissionRequestBuilder.request();
        });

        btnSubmit.setOnClickListener(v -> {
            submitSettings();
        });

        // Turning VPN on always goes through the dialog; turning it off only hides the layout and
        // keeps the VPN text.
        chkVpn.setOnClickListener(v -> {
            if (chkVpn.isChecked()) {
                showVpnDialog();
            } else {
                layoutVpn.setVisibility(View.GONE);
            }
        });
        // Auto-login implies remember: checking auto-login also checks remember.
        chkAutoLogin.setOnClickListener(v -> {
            if (chkAutoLogin.isChecked()) {
                chkRemember.setChecked(true);
            }
        });
        // The converse rule: unchecking remember clears auto-login, so auto-login is never left on
        // without remember.
        chkRemember.setOnClickListener(v -> {
            if (!chkRemember.isChecked()) {
                chkAutoLogin.setChecked(false);
            }
        });

        etServerAddress.addTextChangedListener(this);
        etServerPort.addTextChangedListener(this);
    }

    /**
     * parseResult returns null for results it does not accept, and the form is then left
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CaptureReturnData captureReturnData = ScanResultUtil.parseResult(data, requestCode);
        if (captureReturnData == null) {
            return;
        }

        // A null or empty IP or port from the scan becomes an empty field.
        etServerAddress.setText(TextUtils.isEmpty(captureReturnData.getIp()) ? "" : captureReturnData.getIp());
        etServerPort.setText(TextUtils.isEmpty(captureReturnData.getPort()) ? "" : captureReturnData.getPort());
        chkHttps.setChecked(captureReturnData.isHttps());

        chkVpn.setChecked(captureReturnData.isOpenVpn());
        if (captureReturnData.isOpenVpn()) {
            setVpnInfo(captureReturnData.getVpnAddress(), captureReturnData.getVpnPort(), captureReturnData.getVpnName(),
                    captureReturnData.getVpnPassword());
        } else {
            // A scan without VPN wipes any earlier VPN text, and the layout hides because the
            // switch was just turned off.
            setVpnInfo("", "", "", "");
        }
    }

    /**
     * Runs for permission request 113. The scanner starts only when DevicesUtil reports the camera
     * usable, and its result returns under ScanResultUtil.REQUEST_SCAN.
     */
    @PermissionGranted(113)
    public void onCameraPermissionGranted() {
        if (DevicesUtil.isCameraCanUsed(this)) {
            startActivityForResult(new Intent(this, CaptureActivity.class), ScanResultUtil.REQUEST_SCAN);
        }
    }

    /**
     * Closes any dialog still showing so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to PermissionHelper, which issued the camera request.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * On every edit of the address or port, while the stored "soft_input_height" is still 0, asks
     * DevicesUtil to work out the soft keyboard height.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int softInputHeight = SpUtil.get("soft_input_height", 0);

        if (softInputHeight == 0) {
            DevicesUtil.getSupportSoftInputHeight(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
