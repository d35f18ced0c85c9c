/*
 * Shows and edits the current user's chat message preferences. Switch states and silence-period
 * times are loaded from a MessageSettingManager record keyed by the IM user id. Every change is
 * written into the shared messageSetting object and persisted through saveSetting, and onDestroy
 * saves once more. bindView looks up the views, bindData fills them from the stored record and the
 * chat SDK options, and bindListener routes every switch to onSwitchChanged and both time rows to
 * showTimePicker. Leaving through the back key or the toolbar goes through validateAndExit, which
 * keeps the screen open while silence mode has equal start and end times.
 */
package cn.telvobex.feep.more;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import com.borax12.materialdaterangepicker.DateTimePickerDialog;
import com.telvobex.lizhu.WisdomParkPDA.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatui.db.MessageSettingManager;
import com.hyphenate.chatui.domain.MessageSetting;
import com.hyphenate.chatui.ui.BlacklistActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.text.DecimalFormat;
import java.util.Calendar;

public class ChatSettingActivity extends BaseActivity {

    private FEToolbar toolbar;

    private UISwitchButton receiveMsgSwitch;
    private UISwitchButton notifySwitch;
    private UISwitchButton soundSwitch;
    private UISwitchButton vibrateSwitch;
    private UISwitchButton silenceSwitch;
    private UISwitchButton deleteMsgSwitch;
    private UISwitchButton speakerSwitch;

    private View notificationLayout;
    private View silenceLayout;
    private View silenceStartLayout;
    private View silenceEndLayout;
    private View blackListLayout;
    private TextView silenceStartText;
    private TextView silenceEndText;
    private RelativeLayout openSettingLayout;
    private RelativeLayout soundLayout;
    private RelativeLayout vibrateLayout;

    /**
     * IM account id derived from the logged-in user in bindData; it is stamped onto the record the
     * first time the record is inserted.
     */
    private String userId;

    /**
     * The single in-memory copy of the settings that every switch and time picker changes before
     * saveSetting writes it out.
     */
    private MessageSetting messageSetting;
    private MessageSettingManager settingManager;

    /**
     * Pads hours and minutes to two digits, so 5 becomes "05", for the displayed silence times.
     */
    private final DecimalFormat timeFormat = new DecimalFormat("00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
    }

    @Override
    protected void onDestroy() {
        // Persists the latest state even when the screen closes without a toggle having just saved
        // it.
        saveSetting();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the silence-time check in validateAndExit runs before the
        // screen finishes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            validateAndExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setTitle(com.hyphenate.chatui.R.string.em_setting_chat);
    }

    @Override
    public void bindView() {
        receiveMsgSwitch = findViewById(R.id.switchReceiveNewMsg);
        notifySwitch = findViewById(R.id.switchShowNotification);
        soundSwitch = findViewById(R.id.switchMsgSound);
        vibrateSwitch = findViewById(R.id.switchMsgVibrate);
        silenceSwitch = findViewById(R.id.switchSilenceMode);
        deleteMsgSwitch = findViewById(R.id.switchDeleteMsgWhenExist);
        speakerSwitch = findViewById(R.id.switchSpeakerOn);

        notificationLayout = findViewById(R.id.layoutNotificationSetting);
        silenceLayout = findViewById(R.id.layoutSilenceMode);
        silenceStartLayout = findViewById(R.id.layoutSilenceStartTime);
        silenceEndLayout = findViewById(R.id.layoutSilenceEndTime);
        blackListLayout = findViewById(R.id.layoutBlackList);
        silenceStartText = findViewById(R.id.tvSilenceStartTime);
        silenceEndText = findViewById(R.id.tvSilenceEndTime);
        openSettingLayout = findViewById(R.id.open_setting);
        soundLayout = findViewById(R.id.sound_layout);
        vibrateLayout = findViewById(R.id.vibrate_layout);
    }

    @Override
    public void bindData() {
        EMOptions chatOptions = EMClient.getInstance().getOptions();

        // The delete-on-exit switch reflects the chat SDK options rather than the stored record.
        deleteMsgSwitch.setChecked(chatOptions.isDeleteMessagesAsExitGroup());

        userId = CoreZygote.getCurrentUser().getUserId();
        // The app user id is mapped to its IM id, which is the key the settings are queried and
        // saved under.
        userId = IMHuanXinHelper.getInstance().getImUserId(userId);

        settingManager = new MessageSettingManager();

        // Later lines read fields of the result directly, so query is expected to return an object
        // even for a user with no saved row; saveSetting tells the two cases apart by an empty
        // userId.
        messageSetting = settingManager.query(userId);

        receiveMsgSwitch.setChecked(messageSetting.receiveMsg);

        notifySwitch.setChecked(messageSetting.notify);
        soundSwitch.setChecked(messageSetting.sound);
        vibrateSwitch.setChecked(messageSetting.vibrate);
        silenceSwitch.setChecked(messageSetting.silence);
        silenceStartText.setText(toDisplayTime(messageSetting.silenceST));
        silenceEndText.setText(toDisplayTime(messageSetting.silenceET));

        // Notification options are shown only while receiving is on, and the time rows only while
        // silence mode is on; onSwitchChanged keeps both in step afterwards.
        notificationLayout.setVisibility(messageSetting.receiveMsg ? View.VISIBLE : View.GONE);
        silenceLayout.setVisibility(messageSetting.silence ? View.VISIBLE : View.GONE);
        speakerSwitch.setChecked(messageSetting.speakerOn);

        // From Android 8.0 (API 26) the row that opens the system notification settings replaces
        // the in-app sound and vibrate rows and their separator lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            openSettingLayout.setVisibility(View.VISIBLE);
            soundLayout.setVisibility(View.GONE);
            vibrateLayout.setVisibility(View.GONE);
            findViewById(com.hyphenate.chatui.R.id.line).setVisibility(View.GONE);
            findViewById(com.hyphenate.chatui.R.id.divider).setVisibility(View.GONE);
        } else {
            openSettingLayout.setVisibility(View.GONE);
            soundLayout.setVisibility(View.VISIBLE);
            vibrateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindListener() {
        // All seven switches share one handler, which tells them apart by identity.
        deleteMsgSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        receiveMsgSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        notifySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        silenceSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        soundSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        vibrateSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        speakerSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> ChatSettingActivity.this.onSwitchChanged(compoundButton, isChecked));

        silenceStartLayout.setOnClickListener(view -> ChatSettingActivity.this.showTimePicker(view));

        silenceEndLayout.setOnClickListener(view -> ChatSettingActivity.this.showTimePicker(view));

        blackListLayout.setOnClickListener(view -> ChatSettingActivity.this.startActivity(new Intent(ChatSettingActivity.this, BlacklistActivity.class)));

        toolbar.setNavigationOnClickListener(v -> ChatSettingActivity.this.validateAndExit());

        openSettingLayout.setOnClickListener(v -> ChatSettingActivity.this.openNotificationSettings(ChatSettingActivity.this));
    }

    private String toDisplayTime(String time) {
        // Expects a stored "hour:minute" string such as "22:0". Both parts are parsed and passed
        // to formatTime, so a value without a colon fails on tokens[1].
        String[] tokens = time.split(":");
        return formatTime(CommonUtil.parseInt(tokens[0]), CommonUtil.parseInt(tokens[1]));
    }

    /**
     * Lets the screen close unless silence mode is on and the two displayed times are identical;
     * in that case a toast is shown and the user stays on the screen.
     */
    private void validateAndExit() {
        if (!silenceSwitch.isChecked()) {
            finish();
            return;
        }

        String start = silenceStartText.getText().toString();
        String end = silenceEndText.getText().toString();

        // Compares the formatted texts. Because formatTime keeps the period label, 14:00 and 2:00
        // give different strings and pass.
        if (TextUtils.equals(start, end)) {
            FEToast.showMessage(this.getString(R.string.silence_start_end_error));
        } else {
            finish();
        }
    }

    /**
     * Opens a time-only picker seeded with the stored start or end time, chosen by which row was
     * tapped. On OK it saves the new value for that end.
     */
    private void showTimePicker(final View view) {
        String time = view == silenceStartLayout
                ? messageSetting.silenceST
                : messageSetting.silenceET;

        String[] tokens = time.split(":");

        final int initHour = CommonUtil.parseInt(tokens[0]);
        final int initMinute = CommonUtil.parseInt(tokens[1]);

        final DateTimePickerDialog timePickerDialog = new DateTimePickerDialog();

        Calendar initCal = Calendar.getInstance();
        initCal.set(Calendar.HOUR_OF_DAY, initHour);
        initCal.set(Calendar.MINUTE, initMinute);
        timePickerDialog.setDateTime(initCal);
        timePickerDialog.setButtonCallBack(new DateTimePickerDialog.ButtonCallBack() {
            @Override
            public void onClearClick() {

            }

            @Override
            public void onOkClick(Calendar calendar, DateTimePickerDialog dialog) {
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // The stored form is unpadded, so 9 and 5 give "9:5", while the display form goes
                // through formatTime; toDisplayTime turns the stored form back into the display
                // form.
                String settingTime = hour + ":" + minute;
                String displayTime = formatTime(hour, minute);

                if (view == silenceStartLayout) {
                    String endTime = silenceEndText.getText().toString();
                    // A start equal to the displayed end is rejected and the dialog closes without
                    // saving, so start and end set through this picker never match.
                    if (TextUtils.equals(displayTime, endTime)) {
                        FEToast.showMessage(ChatSettingActivity.this.getString(R.string.silence_start_end_error));
                        dialog.dismiss();
                        return;
                    }

                    // Only a changed value is written, so pressing OK on the same time skips the
                    // save.
                    if (!TextUtils.equals(messageSetting.silenceST, settingTime)) {
                        messageSetting.silenceST = settingTime;
                        silenceStartText.setText(displayTime);
                        saveSetting();
                    }
                } else {
                    String startTime = silenceStartText.getText().toString();
                    // The same check, mirrored for the end time against the displayed start.
                    if (TextUtils.equals(displayTime, startTime)) {
                        FEToast.showMessage(ChatSettingActivity.this.getString(R.string.silence_start_end_error));
                        dialog.dismiss();
                        return;
                    }

                    if (!TextUtils.equals(messageSetting.silenceET, settingTime)) {
                        messageSetting.silenceET = settingTime;
                        silenceEndText.setText(displayTime);
                        saveSetting();
                    }
                }

                dialog.dismiss();
            }
        });

        timePickerDialog.setMinCalendar(Calendar.getInstance());
        timePickerDialog.setTimeLevel(5);
        timePickerDialog.setOnlyTime(true);
        timePickerDialog.show(getFragmentManager(), "dateTimePickerDialog");
    }

    /**
     * Copies the new switch state into messageSetting and persists it. The receive switch also
     * drives the dependent switches and section visibility.
     */
    private void onSwitchChanged(CompoundButton compoundButton, final boolean isChecked) {
        if (compoundButton == receiveMsgSwitch) {         // 接收新消息通知
            messageSetting.receiveMsg = isChecked;
            if (isChecked) {
                notificationLayout.setVisibility(View.VISIBLE);
            } else {
                // Turning receiving off also clears silence, sound and vibrate in both the record
                // and the switches, and hides both dependent sections. Turning it back on
                // therefore starts with those options off.
                messageSetting.silence = false;
                silenceSwitch.setChecked(false);
                messageSetting.sound = false;
                soundSwitch.setChecked(false);
                messageSetting.vibrate = false;
                vibrateSwitch.setChecked(false);
                silenceLayout.setVisibility(View.GONE);
                notificationLayout.setVisibility(View.GONE);
            }
            saveSetting();

        } else if (compoundButton == silenceSwitch) {         // 安静模式开关
            messageSetting.silence = isChecked;
            silenceLayout.setVisibility(messageSetting.silence ? View.VISIBLE : View.GONE);
            saveSetting();
        } else if (compoundButton == notifySwitch) {          // 显示通知开关
            messageSetting.notify = isChecked;
            saveSetting();
            saveIfNotificationsOff();
        } else if (compoundButton == soundSwitch) {           // 声音开关
            messageSetting.sound = isChecked;
            saveSetting();
            saveIfNotificationsOff();
        } else if (compoundButton == vibrateSwitch) {         // 振动开关
            messageSetting.vibrate = isChecked;
            saveSetting();
            saveIfNotificationsOff();
        } else if (compoundButton == deleteMsgSwitch) {       // 退出群组时删除消息开关
            // This option lives in the chat SDK options, so it is set there and mirrored into the
            // record.
            EMOptions emOptions = EMClient.getInstance().getOptions();
            emOptions.setDeleteMessagesAsExitGroup(isChecked);
            messageSetting.deleteMsg = isChecked;
            saveSetting();
        } else if (compoundButton == speakerSwitch) {         // 扬声器开关
            messageSetting.speakerOn = isChecked;
            saveSetting();
        }
    }

    /**
     * An empty userId marks a record that has not been stored yet. Such a record gets the current
     * IM id and is inserted, and the filled userId makes every later call an update instead.
     */
    private void saveSetting() {
        if (TextUtils.isEmpty(messageSetting.userId)) {
            messageSetting.userId = userId;
            settingManager.insert(messageSetting);
        } else {
            settingManager.update(messageSetting);
        }
    }

    /**
     * Saves again only when notify, sound and vibrate are all off; if any one of them is on, the
     * method returns early.
     */
    private void saveIfNotificationsOff() {
        if (messageSetting.notify) return;
        if (messageSetting.sound) return;
        if (messageSetting.vibrate) return;

        FELog.d("你大爷： " + messageSetting.receiveMsg);
        saveSetting();
    }

    /**
     * Builds the display label from a period-of-day prefix and a 12-hour clock. Hours 0–5 use
     * weehours, 6–11 noon, 12 nooning, 13–17 afternoon, and 18 and above evening. For example, 14
     * and 5 pick afternoon, 14 becomes 2, and the result is that label plus "02:05"; 0 and 30 give
     * weehours plus "00:30".
     */
    private String formatTime(int hour, int minute) {
        String meridiem;

        if (hour >= 0 && hour < 6) {
            meridiem = getString(R.string.weehours);
        } else if (hour >= 6 && hour < 12) {
            meridiem = getString(R.string.noon);
        } else if (hour == 12) {
            meridiem = getString(R.string.nooning);
        } else if (hour > 12 && hour < 18) {
            meridiem = getString(R.string.afternoon);
        } else {
            meridiem = getString(R.string.evening);
        }

        // Only hours past 12 are shifted, so 12 stays 12 and 0 stays 00.
        if (hour > 12) {
            hour = hour - 12;
        }

        return meridiem + timeFormat.format(hour) + ":" + timeFormat.format(minute);
    }

    /**
     * Android 8.0以上打开应用通知设置界面
     */
    private void openNotificationSettings(Activity activity) {
        // The package name is sent under both the platform extra and the "app_package"/"app_uid"
        // keys, and request code 10 is passed to startActivityForResult.
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String packageName = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            //8.0手机以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 10);
            }
        } catch (Exception e) {
            // Any exception while building or starting the notification intent falls back to the
            // general system settings screen.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivityForResult(intent, 10);
        }
    }
}
