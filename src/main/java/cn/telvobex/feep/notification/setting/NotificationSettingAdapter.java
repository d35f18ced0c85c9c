/*
 * Binds notification setting items to rows that each show a title, a message and a switch, and
 * keeps each item's on/off state in a map keyed by notification id. Callers read that map back
 * through getCheckedStates. The row with id "open_notification" acts as a master switch: toggling
 * it sets every entry in the map, tells the push manager whether notifications are open, and
 * rebinds all rows. Any other row updates only its own entry.
 */
package cn.telvobex.feep.notification.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.notification.bean.ItemInfo;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.hyphenate.chatui.utils.FeepPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NotificationSettingAdapter extends RecyclerView.Adapter<NotificationSettingAdapter.SettingViewHolder> {

    private Context context;
    private ArrayList<ItemInfo> items;
    private Map<String, Boolean> checkedStates;

    /**
     * A supplied map is stored as the same reference, so switch changes mutate the caller's map.
     * Only a null map triggers the all-enabled defaults.
     */
    public NotificationSettingAdapter(Context context, ArrayList<ItemInfo> items, Map<String, Boolean> checkedStates) {
        super();
        this.context = context;
        this.items = items;
        if (checkedStates == null) {
            this.checkedStates = new HashMap<>();
            initCheckedStates();
        } else {
            this.checkedStates = checkedStates;
        }
    }

    private void initCheckedStates() {
        if (items == null) {
            return;
        }
        for (ItemInfo info : items) {
            // Items that share an id collapse into one map entry, so their switches stay in step.
            checkedStates.put(info.notificationId, true);
        }
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        final ItemInfo info = items.get(position);
        holder.titleView.setText(info.title);
        holder.messageView.setText(info.message);
        // An id with no entry is shown as on, matching the defaults.
        Boolean checked = checkedStates.get(info.notificationId);
        // Clearing the listener before setChecked stops a recycled holder from firing the previous
        // row's listener and writing this value under the wrong id.
        holder.switchButton.setOnCheckedChangeListener(null);
        holder.switchButton.setChecked(checked == null || checked);
        holder.switchButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (info.notificationId.equals("open_notification")) {
                setAllChecked(b);
                FeepPushManager.setNotificationOpen(b);
            } else {
                setItemChecked(info.notificationId, b);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null item list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.notification_setting_item, parent, false);
        return new SettingViewHolder(itemView);
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {

        UISwitchButton switchButton;
        TextView titleView, messageView;

        public SettingViewHolder(View itemView) {
            super(itemView);
            switchButton = (UISwitchButton) itemView.findViewById(R.id.notification_list_item_checkbox);
            titleView = (TextView) itemView.findViewById(R.id.setting_title);
            messageView = (TextView) itemView.findViewById(R.id.setting_message);
        }
    }

    private void setItemChecked(String notificationId, boolean checked) {
        checkedStates.put(notificationId, checked);
    }

    public Map<String, Boolean> getCheckedStates() {
        return checkedStates;
    }

    private void setAllChecked(boolean checked) {
        for (String key : checkedStates.keySet()) {
            // Only entries holding the opposite value are rewritten. For example, turning the
            // master off sets each true entry to false and leaves false ones alone.
            if (checkedStates.get(key) == !checked) {
                checkedStates.put(key, checked);
            }
        }
        // Rebinding every row makes all switches show the new states. The listener reset during
        // binding keeps these programmatic setChecked calls from writing state again.
        notifyDataSetChanged();
    }
}
