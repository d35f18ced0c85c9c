package cn.telvobex.feep.main.message.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.notification.NotificationMessage;
import cn.telvobex.feep.main.message.BaseMessageActivity;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Arrays;
import java.util.List;

/**
 * The route path lets other modules open this screen by path. The "category" extra picks both the
 * toolbar title and the list content.
 */
@Route("/message/system")
public class SystemMessageActivity extends BaseMessageActivity {

    public static void start(Activity activity, String category) {
        Intent intent = new Intent(activity, SystemMessageActivity.class);
        intent.putExtra("category", category);
        activity.startActivity(intent);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        // Categories "0", "2", "4" and "1" each map to a title. Any other value, or a missing
        // extra, leaves the toolbar title as it was.
        String category = getIntent().getStringExtra("category");
        if ("0".equals(category)) { // 任务
            toolbar.setTitle(R.string.message_misson_title);
        } else if ("2".equals(category)) {
            toolbar.setTitle(R.string.top_associate);
        } else if ("4".equals(category)) {
            toolbar.setTitle(R.string.message_system_title);
        } else if ("1".equals(category)) {
            // For category "1" the title depends on the same feature flag that TaskMessageAdapter
            // checks when binding senders.
            if (DeviceFeature.isEnabled(30)) {
                toolbar.setTitle(R.string.message_warning_title);
            } else {
                toolbar.setTitle(R.string.message_nofity_title);
            }
        }
    }

    @Override
    protected List<String> getTabTitles() {
        // Only one fragment is created below, so no tab titles are supplied.
        return null;
    }

    @Override
    protected List<Fragment> createFragments() {
        return Arrays.asList(new Fragment[]{MessageListFragment.newInstance(getIntent().getStringExtra("category"))});
    }

    /**
     * Used when opening from a notification. After each page load, MessageListFragment reads the
     * message id extra under this exact key to open that message. NEW_TASK is needed because the
     * context may not be an Activity.
     */
    public static void startWithMessage(Context context, String category, NotificationMessage message) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("meesage_id", message.getMsgId());
        intent.putExtra("isSystemMessage",true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getPageType(int pageType) {
        // Ignores its argument and always returns 0.
        return 0;
    }
}
