package cn.renvetia.function.watchdog.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.watchdog.utils.DeviceBean;
import cn.renvetia.function.watchdog.utils.DeviceSdkConverter;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.DeviceBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Rows of the user's door readers; a reader found by the last Bluetooth scan shows as usable.
 */
public class DeviceListAdapter extends ListBaseAdapter<DeviceBean> {

    public DeviceListAdapter(Context context) {
        super(context);
    }

    /** Shows the given devices, as a copy so the caller's list is not changed. */
    public void setDevices(ArrayList<DeviceBean> devices) {
        replaceItems(new ArrayList<>(devices));
    }

    /**
     * Marks each device near when its reader serial is a key of a scanned entry, away otherwise.
     */
    public void updateOnlineStatus(ArrayList<Map<String, Integer>> deviceList) {
        Set<String> found = new HashSet<>();
        if (deviceList != null) {
            for (Map<String, Integer> map : deviceList) {
                found.addAll(map.keySet());
            }
        }
        for (DeviceBean device : getItems()) {
            device.setStatus(found.contains(device.getReaderSn()) ? DeviceBean.STATUS_NEAR : DeviceBean.STATUS_AWAY);
        }
        notifyDataSetChanged();
    }

    /** The first device of the list in the door SDK's form, or null when the list is empty. */
    public com.intelligoo.sdk.DoorDevice getFirstDeviceInfo() {
        return getItems().isEmpty() ? null : DeviceSdkConverter.toSdkDevice(getItems().get(0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_dog_dev_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (DeviceBinding) convertView.getTag();
        }
        binding.setDevice(getItem(position));
        binding.executePendingBindings();
        return convertView;
    }
}
