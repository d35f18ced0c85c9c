/*
 * Holds one switch that turns automatic door opening on or off and saves the choice in SpUtil
 * under "COLSE_DOOR". Turning it on starts AutoOpenService and a scan; the scan results are
 * matched against the device list cached by WatchDogListActivity. The first matched device whose
 * signal is at or above -63 is opened. Turning it off stops the service.
 */
package cn.renvetia.function.watchdog;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;

import app.util.ObjectStore;
import app.util.ToastUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.watchdog.utils.DeviceBean;
import cn.renvetia.function.watchdog.utils.DeviceSdkConverter;

import com.intelligoo.sdk.AutoOpenService;
import com.intelligoo.sdk.ScanCallback;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SwitchButtonBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class WatchDogSettingActivity extends BaseYqActivity {
    private SwitchButtonBinding binding;
    public static Intent newIntent(Context context) {
        return new Intent(context, WatchDogSettingActivity.class);
    }

    /**
     * The same Intent, built in onCreate, is used for both start and stop, so stopService targets
     * the service that startService started.
     */
    Intent serviceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_dog_setting_activity);
        //创建跑在后台的服务
        serviceIntent = new Intent(this,AutoOpenService.class);
        // A stored false forces the switch off; a stored true leaves the switch in the state the
        // layout gave it. This runs before the listener is attached, so it does not start or stop
        // the service.
        if(SpUtil.get("COLSE_DOOR",false)==false){
            binding.switchButton.setChecked(false);
        }

        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The stored flag mirrors the switch so the next onCreate can restore it.
                        if (isChecked) {
                            SpUtil.put("COLSE_DOOR",true);
                            startAutoOpen(serviceIntent); // 开启自动开门服务

                        } else {
                            SpUtil.put("COLSE_DOOR",false);
                            stopAutoOpen(serviceIntent); // 关闭自动开门服务
                        }

                    }

                }
        );
    }


    private void stopAutoOpen(Intent service){
        CoreZygote.getContext().stopService(service);
    }

    private void startAutoOpen(Intent service){
        // Start and stop use the context from CoreZygote, while the scan is started with this
        // activity.
        CoreZygote.getContext().startService(service);
        AutoOpenService.startScan(this, new ScanCallback() {
            @Override
            public void onScanResult(String s, int i) {
                Log.d("dd","====扫描0000=====");
            }


            @Override
            public void onScanResults(ArrayList<Map<String, Integer>> list) {
                Log.d("dd","====扫描=====");
                // Reads the list that WatchDogListActivity's login saves under "dev_list"; with a
                // null list, nothing is opened.
                ArrayList<DeviceBean> devices = (ArrayList<DeviceBean>) ObjectStore.loadEncryptedObject("dev_list");
                if (devices != null && devices.size() >= 0) {

                    // One probe bean is reused: only its reader serial changes per entry, and
                    // contains and indexOf find the cached bean through DeviceBean's equality.
                    DeviceBean tmpDev = new DeviceBean();
                    String deviceSN = "";
                    for (Map<String, Integer> map :list){
                        Iterator<String> iterable = map.keySet().iterator();
                        // Only the first key of each map is read: the device serial, with its
                        // signal strength as the value.
                        if (iterable.hasNext()) {
                            // 获取设备序列号
                            deviceSN = iterable.next();
                            int rssi = map.get(deviceSN);
                            ToastUtils.showToast("信号值====="+rssi);
                            // A signal below -63 skips only this entry.
                            // Later devices in the list are still checked.
                            if(rssi < -63){   // 信号过弱时跳过该设备
                                continue;
                            }
                        }

                        tmpDev.setReaderSn(deviceSN);
                        // Example: results [{A: -70}, {B: -50}] with B cached. A is skipped, B
                        // matches, its cached bean is converted for the SDK and opened, and the
                        // return ends the batch, so at most one door opens per batch of results.
                        if(devices.contains(tmpDev)){
                            com.intelligoo.sdk.DoorDevice sdkDev = DeviceSdkConverter.toSdkDevice(devices.get( devices.indexOf(tmpDev) ));
                            com.intelligoo.sdk.DoorDevice.open(WatchDogSettingActivity.this, sdkDev, new com.intelligoo.sdk.OpenCallback() {
                                @Override
                                public void onResult(int i, Bundle bundle) {

                                }
                            });
                            return;
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("设置");
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
    }
}
