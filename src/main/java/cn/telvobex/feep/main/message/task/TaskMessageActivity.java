/*
 * Opens a message screen that shows only the task category "0" list, under the mission title. The
 * screen has a single page, with no tabs and a fixed page type.
 */
package cn.telvobex.feep.main.message.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.main.message.BaseMessageActivity;
import cn.telvobex.feep.main.message.other.MessageListFragment;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Collections;
import java.util.List;

/**
 * The Mine tab's messages: the task category ("0") of the message list.
 */
public class TaskMessageActivity extends BaseMessageActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TaskMessageActivity.class));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.message_misson_title);
    }

    @Override
    protected List<String> getTabTitles() {
        // Null tab titles: this screen has one page and no tabs.
        return null;
    }

    @Override
    protected List<Fragment> createFragments() {
        // A single MessageListFragment for category "0"; BaseMessageActivity shows the first
        // entry.
        return Collections.singletonList(MessageListFragment.newInstance("0"));
    }

    @Override
    protected int getPageType(int pageType) {
        // The page type is always 0, whatever is passed in.
        return 0;
    }
}
