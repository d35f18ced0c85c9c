/*
 * Screen of notification switches: a master switch followed by one per message category (ids "0",
 * "1" and "4"). At creation, saved states are read from SpUtil under KEY as a JSON map from id to
 * boolean and handed to NotificationSettingAdapter. Each time the screen pauses, the adapter's
 * current states are written back under the same key.
 */
package cn.telvobex.feep.notification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.notification.bean.ItemInfo;
import cn.telvobex.feep.notification.setting.NotificationSettingAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * The notification switches (all notifications, then one per message category); the states are
 * kept under "notification_setting" when the screen is left.
 */
public class NotificationSettingActivity extends BaseActivity {
    static final String KEY = "notification_setting";
    private NotificationSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        toolbar.setId(R.id.toolBar);
        // The toolbar is 48dp converted to pixels; the list gets height 0 with weight 1, so it
        // fills the rest of the screen.
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Ids are the keys of the saved map. The order here is the order the switches appear on
        // screen.
        ArrayList<ItemInfo> items = new ArrayList<>();
        items.add(new ItemInfo("open_notification", getString(R.string.pp_notification_open), getString(R.string.pp_notification_open_hint)));
        items.add(new ItemInfo("0", getString(R.string.message_misson_title), getString(R.string.pp_notification_category_hint)));
        items.add(new ItemInfo("1", getString(R.string.message_nofity_title), getString(R.string.pp_notification_category_hint)));
        items.add(new ItemInfo("4", getString(R.string.message_system_title), getString(R.string.pp_notification_category_hint)));
        String saved = SpUtil.get(KEY, "");
        // An empty stored string, such as on first use, passes null states to the adapter. The
        // anonymous TypeToken keeps the Map<String, Boolean> type for Gson.
        Map<String, Boolean> states = TextUtils.isEmpty(saved) ? null
                : new Gson().fromJson(saved, new TypeToken<Map<String, Boolean>>() { }.getType());
        adapter = new NotificationSettingAdapter(this, items, states);
        list.setAdapter(adapter);
        setContentView(root);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.pp_notification_setting);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only when the screen finishes, so the states are stored even if
        // the activity is later killed.
        SpUtil.put(KEY, new Gson().toJson(adapter.getCheckedStates()));
    }
}
