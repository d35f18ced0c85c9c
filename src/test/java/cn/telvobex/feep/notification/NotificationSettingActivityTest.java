/*
 * Tests the notification settings screen under Robolectric. It builds the activity, finds its list
 * by walking the view tree, unticks the first row and pauses the activity. It then reads the saved
 * settings string, and builds a second activity to see the choice come back. The saved string is
 * checked as text, not parsed: none of the four ids may appear followed by true.
 */
package cn.telvobex.feep.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Notification switches: the "all notifications" switch turns every category off, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

    @Test
    public void allOffTurnsEveryCategoryOffAndIsKept() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        ActivityController<NotificationSettingActivity> controller = Robolectric.buildActivity(NotificationSettingActivity.class).setup();
        RecyclerView list = findList(controller.get().getWindow().getDecorView());
        // Four rows, one for each id checked below; row 0 is the all-notifications switch.
        assertEquals(4, list.getAdapter().getItemCount());
        ((CompoundButton) list.getChildAt(0).findViewById(R.id.notification_list_item_checkbox)).setChecked(false);
        // The saved value is read only after pause, the lifecycle step this test relies on to
        // write the choice.
        controller.pause();

        String saved = SpUtil.get(NotificationSettingActivity.KEY, "");
        for (String id : new String[]{"open_notification", "0", "1", "4"}) {
            // An empty string fails too, because the empty default means nothing was saved. The
            // saved text is the failure message, so a failing run shows it. Each id is matched
            // with its quotes and ":true", so "1" cannot match inside another key.
            assertFalse(saved, saved.isEmpty() || saved.contains("\"" + id + "\":true"));
        }
        // A fresh activity reads the stored choice back. Row 2, a category rather than the all
        // switch, must come up unticked.
        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        RecyclerView list2 = findList(again.getWindow().getDecorView());
        assertFalse(((CompoundButton) list2.getChildAt(2).findViewById(R.id.notification_list_item_checkbox)).isChecked());
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView it meets, or null if
     * the tree has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
