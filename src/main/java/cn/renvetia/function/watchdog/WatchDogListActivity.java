/*
 * Lists the door devices of the current account, marks which ones are nearby over Bluetooth, and
 * opens the first listed device when the phone is shaken. On create it sends
 * WatchDogControlRequest. onRequestSuccess takes the account and server URLs, then loadDevices
 * either reuses the encrypted cached list for the same account or logs in and fetches a new one
 * through WatchDogHttpClient. refreshDevices fills the adapter and starts a Timer whose Handler
 * runs scanDevices on the main thread every 3 seconds. The resumed, scanning and scanPending flags
 * and the location permission decide when that Timer may start.
 */
package cn.renvetia.function.watchdog;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import app.util.ObjectStore;
import app.util.ToastUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.watchdog.adapter.DeviceListAdapter;
import cn.renvetia.function.watchdog.utils.DeviceBean;
import cn.renvetia.function.watchdog.utils.WatchDogHttpClient;
import cn.renvetia.model.entity.watchdog.WatchDogUserVO;
import cn.renvetia.model.protocol.watchdog.WatchDogControlRequest;
import cn.renvetia.model.protocol.watchdog.WatchDogControlResponse;

import com.yydcdut.sdlv.Menu;
import com.yydcdut.sdlv.MenuItem;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.SlideListRefreshBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 门禁列表
 */
public class WatchDogListActivity extends BaseYqActivity implements SensorEventListener {


    /**
     * Request code for the enable-Bluetooth dialog; onActivityResult starts scanning only when
     * this code comes back with RESULT_OK.
     */
    private static int REQUEST_ENABLE_BLUETOOTH = 100;



    /**
     * Static, so the list outlives this activity instance; it is replaced by the cache in
     * loadDevices or by the fetched list in login, then handed to the adapter.
     */
    private static ArrayList<DeviceBean> devices = new ArrayList<>();



    private SlideListRefreshBinding binding;
    private DeviceListAdapter adapter;


    /**
     * account comes from the control response and is compared with the cached dev_user; password
     * is assigned in loadDevices; both go into the login JSON.
     */
    String account = "";
    String password = "";


    public static Intent newIntent(Context context) {
        return new Intent(context, WatchDogListActivity.class);
    }






    private static HashMap<String,String> devsList = new HashMap<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_dog_main_2_activity);

        // The response continues loading through onRequestSuccess or onRequestFailed, while the
        // menu, adapter and listeners below are set up at once without waiting for it.
        sendRequest(new WatchDogControlRequest(), WatchDogControlResponse.class);

        //配置侧边栏
        setupSlideMenu();

        //初始化列表
        initView();

        //监听滑动、刷新
        setupListeners();
    }




    /**
     * 配置侧边栏
     */
    private void setupSlideMenu() {
        // One button, 200 wide, with direction -1, which is the direction the click listener
        // checks to open the history.
        Menu creator = new Menu(false, 0);
        MenuItem.Builder menuItem = new MenuItem.Builder();
        menuItem.setWidth(200);
        menuItem.setBackground(new ColorDrawable(getResources().getColor(R.color.yq_primary))); // 背景颜色
        menuItem.setText("开门记录");
        menuItem.setTextColor(getResources().getColor(R.color.yq_while));
        menuItem.setTextSize(16);
        menuItem.setDirection(-1);
        creator.addItem(menuItem.build());

        binding.slideListView.setMenu(creator);
    }


    /**
     * 监听滑动、刷新
     */
    private void setupListeners() {
        //监听滑动
        binding.slideListView.setOnMenuItemClickListener((view, itemPosition, buttonPosition, direction) -> {
            // Only direction -1 with button 0 does something: it opens that row's history and
            // returns 1; every other combination falls through to return 0.
            switch (direction) {
                case -1:
                    switch (buttonPosition) {
                        case 0:
                            //点击开门记录项

                            showHistory(itemPosition);
                            return 1;
                        case 1:
                            break;
                    }
                    break;
                case 1:
                    switch (buttonPosition) {
                        case 0:
                            return 1;
                        case 1:
                            break;
                    }
                    break;
            }
            return 0;
        });

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(() -> {

            // Clearing the cached user and list makes the next load log in and fetch again instead
            // of using the cache.
            SpUtil.put("dev_user","");
            ObjectStore.saveEncryptedObject("dev_list",null);

            login();


            // Runs as soon as login() returns, so the spinner stops without waiting for the login
            // callbacks; the loading mask shows their outcome.
            binding.refreshLayout.setRefreshing(false);
        });
    }


    /**
     * 刷新设备列表
     */
    private void refreshDevices() {
        // Resets the list to its top and hides the loading mask each time a list is set; both the
        // cache path and the login path end here.
        if (devices != null) {
            adapter.setDevices(devices);
            binding.slideListView.scrollTo(0, 0);
            binding.loadingMaskView.hide();
        }
        // While paused, the scan waits: scanPending makes onResume start it. While resumed, false
        // from checkLocationPermission means the permissions are held or not needed; true means a
        // request is in flight, and onRequestPermissionsResult starts the scan once both are
        // granted.
        if(!resumed){
            scanPending = true;
        }else if(!checkLocationPermission()){
            startScanTask();
        }

    }


    private void startScanTask() {
        Log.d("dd","开始执行定时任务");
        // The scanning flag keeps the task from being scheduled twice, for instance when the
        // permission result and onActivityResult both call in.
        if (!scanning) {
            scanning = true;

            // onPause cancels scanTimer and nulls scanTask; a cancelled Timer or an already
            // scheduled TimerTask cannot be scheduled again, so both are rebuilt here.
            if (scanTask == null) {
                scanTimer = new Timer();
                scanTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                };
            }
            // The first run comes after 1000 ms, then one every 3000 ms, e.g. at 1 s, 4 s and 7 s
            // after starting.
            scanTimer.schedule(scanTask, 1000, 3000);
        }
    }


    boolean scanning = false;
    boolean resumed = false;
    boolean scanPending = false;
    /**
     * Timer tasks run on the timer's own thread; message 1 moves scanDevices onto the main thread
     * that created this Handler, where the adapter is updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("dd","任务执行");
            scanDevices();
        }
    };
    /**
     * The initial Timer and task; after the first pause, startScanTask replaces them.
     */
    Timer scanTimer = new Timer();
    TimerTask scanTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };


    private void scanDevices() {
        // 判断蓝牙是否已打开
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off, the system enable dialog is shown and no scan runs on this tick;
        // onActivityResult starts scanning after the user agrees.
        if (!mBluetoothAdapter.isEnabled()) {
            // 弹出对话框提示用户是否打开
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BLUETOOTH);
            return;
        } else {
            if (devices == null || !(devices.size() >= 0)) {
                return;
            }
            


            com.intelligoo.sdk.DoorDevice.scan(this, true, 1500, new com.intelligoo.sdk.ScanCallback() {
                @Override
                public void onScanResult(String macaddress, int rssi) {

                }

                @Override
                public void onScanResults(ArrayList<Map<String, Integer>> deviceList) {



                    Log.d("dd", "附件设备：" + deviceList.toString());
                    // The adapter receives the whole batch of scan results to update the online
                    // status of its rows.
                    adapter.updateOnlineStatus(deviceList);
                }
            });
        }
    }

    /**
     * 监听传感器
     */
    SensorManager sensorManager;
    @Override
    protected void onResume() {

        super.onResume();
        // Set before the pending check, so any refreshDevices from now on starts the scan
        // directly.
        resumed = true;
        if (scanPending) {
            scanPending = false;
            if(!checkLocationPermission()){
                startScanTask();
            }
        }
        // The accelerometer listener is registered on each resume and unregistered in onPause, so
        // shakes are handled only while this screen is in front.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {// 获取传感器管理器的实例
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//获取加速度传感器
            if(sensor!=null ){
                sensorManager.registerListener(this, sensor, sensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    Sensor sensor;

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) { // 判断是否为加速度传感器
            float[] values = event.values;
            float x = values[0]; // x轴方向的重力加速度，向右为正
            float y = values[1]; // y轴方向的重力加速度，向前为正
            float z = values[2]; // z轴方向的重力加速度，向上为正
            // Readings are in m/s²; at rest z is about 9.8, so a spike beyond 17 on x or y, or
            // beyond 30 on z (about three times gravity), counts as a shake. Example: x = 18
            // passes, while x = 10, y = 5, z = 12 does not.
            if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 30) { // 当捕获到摇一摇之时要做的事情
                // Each qualifying sample starts its own thread, which opens the adapter's first
                // device through the door SDK; nothing happens when the adapter returns null.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        com.intelligoo.sdk.DoorDevice device = adapter.getFirstDeviceInfo();
                        if (device == null) {
                            return;
                        }
                        com.intelligoo.sdk.DoorDevice.open(WatchDogListActivity.this, device, new com.intelligoo.sdk.OpenCallback() {
                            @Override
                            public void onResult(int i, Bundle bundle) {

                            }
                        });
                    }
                }.start();
            }
        }
    }

    @Override
    protected void onPause() {

        if (sensorManager != null) {// 注销监听器
            sensorManager.unregisterListener(this);
        }


        // Stops further scan ticks; with scanTask null, the next startScanTask builds a fresh
        // Timer.
        scanTimer.cancel();
        scanTask = null;


        // Clearing scanning lets startScanTask schedule again; clearing resumed makes
        // refreshDevices defer the scan through scanPending until onResume.
        scanning =false;
        resumed = false;

        super.onPause();

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * 点击开门记录事件
     *
     * @param position
     */
    public void showHistory(int position) {
        // The row's reader serial becomes the "id" extra; WatchDogBaseWrapActivity passes it to
        // WatchDogOpenRecordFragment, which sends it as the record request's serial number.
        DeviceBean item = adapter.getItem(position);
        startActivity(new Intent(this, WatchDogBaseWrapActivity.class).putExtra("type", "record").putExtra("id", item.getReaderSn()));


        Log.d("dd", "showHistory: 快去显示记录");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: only this request code belongs to the Bluetooth dialog, and
        // only RESULT_OK means the user turned Bluetooth on.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ENABLE_BLUETOOTH) {
            Log.d("dd","同意蓝牙");
            startScanTask();
        }
    }









    private void loadDevices() {
        password = "PASSWORD_PLACEHOLDER";


        // A cache hit needs the account to match the user stored with the cached list, and that
        // list to exist. For example, cached user "a" with account "a" and a saved list skips the
        // network, while account "b" triggers login.
        String dev_user = SpUtil.get("dev_user","");
        ArrayList<DeviceBean> myDevices = (ArrayList<DeviceBean>) ObjectStore.loadEncryptedObject("dev_list");


        if(account.equals(dev_user) && myDevices != null){
            //有且没切换用户
            devices = myDevices;
            refreshDevices();
        }else{
            //请求
            login();
        }




    }


    private void initView() {
        adapter = new DeviceListAdapter(this);
        binding.slideListView.setAdapter(adapter);
    }

    private void login(){
        try {
            // The account and password are serialised to JSON with Gson and sent to the login
            // endpoint configured in onRequestSuccess.
            WatchDogUserVO wdPerson  = new WatchDogUserVO(account,password);
            String person = GsonUtil.getInstance().toJson(wdPerson);

            WatchDogHttpClient.getInstance(this).Login(person, new WatchDogHttpClient.LoginCallback() {
                @Override
                public void onLoginSuccess(String userId) {
                    Log.d("dd","登录成功"+userId);
                    // The device list is fetched with the userId returned by login, so this
                    // request runs only after a successful login.
                    WatchDogHttpClient.getInstance(WatchDogListActivity.this).getDevList(userId,new WatchDogHttpClient.DevListCallback() {
                        @Override
                        public void onDevicesLoaded(ArrayList<DeviceBean> resultDevices) {
                            // Storing the account with the list lets the next loadDevices reuse
                            // it; refreshDevices touches views, so it is posted to the UI thread.
                            SpUtil.put("dev_user",account);
                            ObjectStore.saveEncryptedObject("dev_list",resultDevices);
                            devices = resultDevices;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refreshDevices();
                                }
                            });
                        }
                    });
                }

                @Override
                public void onLoginFailure(String error) {
                    Log.d("dd",error);

                    // Clearing the cache on failure keeps loadDevices from reusing an old list for
                    // this account.
                    SpUtil.put("dev_user","");
                    ObjectStore.saveEncryptedObject("dev_list",null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.loadingMaskView.showErrorMessage("信息出错，请联系管理员");
                        }
                    });

                }
            });

        } catch (IOException e) {
            // An IOException is only printed; the loading mask shows no error in that case.
            e.printStackTrace();
        }
    }


    /**
     * Shared with onRequestPermissionsResult to recognise the answer to the location request.
     */
    private final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Returns true when it had to ask for permissions, and the scan then waits for the answer.
     * Returns false when both location permissions are held or the system is below Android M,
     * where they are granted at install.
     */
    private boolean checkLocationPermission () {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有定位权限
            int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            int checkPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

            if (checkPermission != PackageManager.PERMISSION_GRANTED || checkPermission2 != PackageManager.PERMISSION_GRANTED) {

                //没有定位权限，检测是否应该提示用户
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //提示用户授权
                    ToastUtils.showToast("需要权限");
                }
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
                return true;

            } else {
                return false;

            }
        } else {
            //系统版本不做检测直接返回
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Coarse and fine were requested together, so grantResults[0] and [1] must both be
                // granted before the scan starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startScanTask();
                }
        }
    }


    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        // The detail supplies the account used for the cache check and login, plus the URLs
        // WatchDogHttpClient needs before Login or getDevList; loadDevices therefore runs only
        // after setServer.
        WatchDogControlResponse control_response = (WatchDogControlResponse) response;
        this.account = control_response.getDetail().getApp_account();
        WatchDogHttpClient.getInstance(this).setServer(control_response.getDetail().getLogin_url(), control_response.getDetail().getServer_url());
        loadDevices();
        binding.loadingMaskView.hide();
    }

    @Override
    protected void onRequestFailed(RequestContent request, String errorCode, String message) {
        super.onRequestFailed(request, errorCode, message);
        // Without the control response no account or server is known, so loading stops here with
        // an error.
        binding.loadingMaskView.showErrorMessage("信息错误，请联系管理员");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);

        toolbar.setTitle(getString(R.string.watchdog_module));
        toolbar.setRightTextColor(getResources().getColor(R.color.yq_while));
        toolbar.setRightText("设置");
        // The right text opens WatchDogSettingActivity, where automatic opening is switched on or
        // off.
        toolbar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WatchDogSettingActivity.newIntent(WatchDogListActivity.this));
            }
        });
    }
}
