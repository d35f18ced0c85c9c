/*
 * Gives a DeviceListAdapter two readers, then a scan that contains only one of their serials, and
 * checks that updateOnlineStatus marks the found serial near and the missing one away. It also
 * checks which device the adapter reports first and that devices compare by reader serial.
 */
package cn.renvetia.function.watchdog.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.watchdog.utils.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** A scan marks the readers it found near and the others away; devices match by reader serial. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListAdapterTest {

    @Test
    public void scanResultsSetEachDevicesStatus() {
        DeviceListAdapter adapter = new DeviceListAdapter(RuntimeEnvironment.getApplication());
        ArrayList<DeviceBean> devices = new ArrayList<>();
        devices.add(device("R1"));
        devices.add(device("R2"));
        adapter.setDevices(devices);

        ArrayList<Map<String, Integer>> scan = new ArrayList<>();
        // Each scan entry maps a reader serial to an integer; only R2 is present, so R1 must end
        // up away.
        scan.add(Collections.singletonMap("R2", -50));
        adapter.updateOnlineStatus(scan);

        assertEquals(DeviceBean.STATUS_AWAY, adapter.getItem(0).getStatus());
        assertEquals(DeviceBean.STATUS_NEAR, adapter.getItem(1).getStatus());
        // The first device in list order is reported, here R1 even though it is away.
        assertEquals("R1", adapter.getFirstDeviceInfo().deviceSn);
        // A fresh bean with the same serial is found in the list, which only holds if DeviceBean
        // equality compares the reader serial rather than the object.
        assertTrue(devices.contains(device("R2")));
    }

    private static DeviceBean device(String serial) {
        DeviceBean bean = new DeviceBean();
        bean.setReaderSn(serial);
        return bean;
    }
}
