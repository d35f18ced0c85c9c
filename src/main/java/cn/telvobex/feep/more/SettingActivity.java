/*
 * Runs the personal settings screen. It shows the combined size of the app cache, temp and
 * database folders and clears them in the background on tap. It also confirms and performs logout,
 * opens notification and chat settings, and toggles automatic schedule sync. bindData writes into
 * the TextView found by bindView, so bindView must run first. The sync switch stores its state
 * under the current user id, and the calendar permission callbacks write to that same key.
 */
package cn.telvobex.feep.more;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.util.LoadingHelper;
import lib.common.base.stats.page.PageStatistics;

import cn.telvobex.feep.addressbook.sync.AddressBookSync;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.notification.NotificationSettingActivity;
import cn.telvobex.feep.schedule.utils.ScheduleUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.hyphenate.chatui.utils.FeepPushManager;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.io.File;

public class SettingActivity extends BaseActivity {

    private static final int REQUEST_CODE_WRITE_CALENDAR = 112;

    private TextView cacheSizeText;
    private RelativeLayout notificationLayout;
    private UISwitchButton autoSyncSwitch;

    private String userSyncKey;

    /**
     * Asks for write and read calendar access together, so a single grant or denial decides the
     * sync switch.
     */
    private void requestCalendarPermission() {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(
                new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}
        );
        builder.rationale(getResources().getString(R.string.permission_rationale_calendar));
        builder.requestCode(REQUEST_CODE_WRITE_CALENDAR);
        builder.request();
    }

    /** 清除缓存 */
    private void clearCache() {

        // Only the app cache and temp folders decide whether clearing runs. When they sum to zero,
        // or sizing throws, the method returns without showing the loader or touching the database
        // folder.
        final File appCacheDir = getApplication().getCacheDir();
        final File tempCacheFolder = new File(CoreZygote.getPathManager().getTempPath());
        long size = 0;
        try {
            size = FileUtil.getFolderSize(appCacheDir) + FileUtil.getFolderSize(tempCacheFolder);
        } catch (Exception e) {

        }
        if (size == 0) {
            return;
        }

        LoadingHelper.show(SettingActivity.this);
        // Deletion walks whole folder trees, so it runs on a worker thread while the loader blocks
        // the screen.
        new Thread(() -> {
            // 清除缓存目录
            FileUtil.deleteFolderFile(appCacheDir.getAbsolutePath(), false);
            FileUtil.deleteFolderFile(tempCacheFolder.getAbsolutePath(), false);
            FileUtil.deleteFolderFile(CoreZygote.getPathManager().getDbPath(), false);

            try {
                // A fixed 1.5 s pause before the address book reset. An interruption only prints
                // the trace and carries on.
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Resets address book sync for the current user, keyed by the MD5 of the user id,
            // after its files were removed.
            AddressBookSync.reset(
                CoreZygote.getPathManager().getAddressBookPath(),
                CommonUtil.getMD5(CoreZygote.getLoginUserServices().getUserId())
            );
            // View updates must return to the main thread. The size is recomputed from what is
            // actually left, then the loader is dismissed.
            SettingActivity.this.runOnUiThread(() -> {
                refreshCacheSize();
                LoadingHelper.dismiss();
            });
        }).start();
    }

    /** 刷新缓存大小 */
    private void refreshCacheSize() {
        // Each folder is sized in its own try, so one failure counts as zero without hiding the
        // others. Here dbFileSize holds the temp folder and voiceFileSize the database folder.
        long cacheFileSize = 0L;
        long dbFileSize = 0L;
        long voiceFileSize = 0L;
        try {
            File appCacheDir = getApplication().getCacheDir();
            cacheFileSize = FileUtil.getFolderSize(appCacheDir);
        } catch (Exception e) {

        }

        try {
            File tempCacheFolder = new File(CoreZygote.getPathManager().getTempPath());
            dbFileSize = FileUtil.getFolderSize(tempCacheFolder);
        } catch (Exception e){

        }

        try {
            File dbFile = new File(CoreZygote.getPathManager().getDbPath());
            voiceFileSize = FileUtil.getFolderSize(dbFile);
        } catch (Exception e){

        }

        String formatSize = formatSize(cacheFileSize + dbFileSize + voiceFileSize);
        cacheSizeText.setText(formatSize);
    }

    @Override
    public void bindData() {
        refreshCacheSize();
    }

    @Override
    public void bindListener() {
        //清除缓存
        findViewById(R.id.rlClearCache).setOnClickListener(v -> clearCache());

        //注销帐户
        findViewById(R.id.btnLogout).setOnClickListener(v -> {

            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(SettingActivity.this);
            builder.setTitle(null);
            builder.setMessage(SettingActivity.this.getResources().getString(R.string.cancellation_dialog_context));
            // Confirming clears the gesture and fingerprint flags and the stored user id, logs out
            // of IM, removes the push alias, logs out the account, then cancels every
            // notification.
            builder.setPositiveButton(null, dialog -> {
                SpUtil.put("login_gestrue_password", false);
                SpUtil.put("fingerprint_identifier", false);
                SpUtil.put("USER_ID", "");
                IMHuanXinHelper.getInstance().logout(true);//退出环信
                FeepPushManager.deleteAlias();//删除推送别名
                CoreZygote.getAccountManager().logout();

                // 取消所有通知
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // getSystemService can return null, so the cancel is guarded.
                if (manager != null) {
                    manager.cancelAll();
                }
            });

            builder.setNegativeButton((String) null, (ConfirmDialog.Listener) null);
            builder.build().show();
        });

        notificationLayout.setOnClickListener(v ->
                startActivity(new Intent(this, NotificationSettingActivity.class))
        );

        // The key is captured here, before the listener or either permission callback can write to
        // it.
        userSyncKey = CoreZygote.getLoginUserServices().getUserId();
        autoSyncSwitch = (UISwitchButton) findViewById(R.id.chkAutoSyncSchedule);
        Boolean isSync = ScheduleUtils.isAutoSyncEnabled();
        autoSyncSwitch.setChecked(isSync);
        // Turning sync on requests permission and stores true right away. A later denial resets
        // both the switch and the value to false, and a grant writes true again. Turning it off
        // only stores false.
        autoSyncSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                requestCalendarPermission();
            }
            SpUtil.put(userSyncKey, isChecked);
        });

        // The chat settings entry appears only when device feature 14 is enabled and IM is logged
        // in; otherwise it is removed from the layout.
        boolean isImOpen = DeviceFeature.isEnabled(14) && IMHuanXinHelper.getInstance().isImLogin();
        if (isImOpen) {
            // One Intent is built once and reused by every click.
            Intent intent = new Intent(this, ChatSettingActivity.class);
            findViewById(R.id.setting_im).setOnClickListener(v -> startActivity(intent));
        } else {
            findViewById(R.id.setting_im).setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView() {
        cacheSizeText = (TextView) findViewById(R.id.tvCacheSize);
        notificationLayout = (RelativeLayout) findViewById(R.id.setting_notification);
        // 日程自动同步，仅在功能开启时显示
        boolean syncIsOpen = DeviceFeature.isEnabled(37);
        findViewById(R.id.rlAutoSyncSchedule).setVisibility(syncIsOpen ? View.VISIBLE : View.GONE);
    }

    @PermissionGranted(REQUEST_CODE_WRITE_CALENDAR)
    public void onCalendarPermissionGranted() {
        // Confirms the sync flag already stored when the switch was turned on.
        SpUtil.put(userSyncKey, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_setting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageStatistics.onPageEnd(this, "SettingActivity");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The denied callback undoes the optimistic enable from the switch listener.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionHelper.DeniedCallback() {
            @Override
            public void onPermissionDenied(int requestCode, String[] perms, int[] grantResults, String message) {
                autoSyncSwitch.setChecked(false);
                SpUtil.put(userSyncKey,false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatistics.onPageStart(this, "SettingActivity");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.more_setting_title);
    }

    /**
     * Converts bytes to binary megabytes. Below 100 MB it shows one decimal, above it none. For
     * example, 1,572,864 bytes gives 1.5 and "1.5 MB", 157,286,400 gives 150 and "150 MB", and 0
     * gives "0.0 MB". String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    public String formatSize(long size) {
        long kiloByte = 1024;
        long megaByte = kiloByte * 1024;

        float sizeToMega = size / (float) megaByte;

        String pattern = "%.1f MB";
        // Exactly 100 still takes the one-decimal pattern, giving "100.0 MB".
        if (sizeToMega > 100) {
            pattern = "%.0f MB";
        }
        return String.format(pattern, sizeToMega);
    }
}
