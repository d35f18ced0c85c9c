package cn.renvetia.function.watchdog.utils;

import com.intelligoo.sdk.DoorDevice;

/**
 * Turns a reader from the door cloud into the door SDK's device, which the SDK opens.
 */
public class DeviceSdkConverter {

    public static DoorDevice toSdkDevice(DeviceBean bean) {
        DoorDevice device = new DoorDevice();
        device.deviceSn = bean.getReaderSn();
        device.deviceMac = bean.getReaderMac();
        device.eKey = bean.getEKey();
        device.deviceType = bean.getDevType();
        return device;
    }
}
