/*
 * Tests the park activity detail page and the supplement editor. The detail page opens for
 * activity key act9, loads its detail and shows the comments. Tapping reply with an empty box
 * toasts and sends nothing, while typed text goes out as the content of addActivityReply.
 * AppendActivity opens with the current supplement text, sends the edited text with act9 as
 * masterKey, and then finishes.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.restaurant.SignedInServerTest;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Park activity: its applicants and comments are shown, an empty comment is refused, a typed one sent; the supplement is saved. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest extends SignedInServerTest {

    @Test
    public void showsTheActivityAndSendsAComment() {
        // One applicant and one comment with no replies; the comment text is what the wait looks
        // for.
        server.put("ServiceRequest", "getActivityDetailDatas", "{\"errorCode\":\"0\",\"detail\":{\"activityAppend\":[],"
                + "\"applyUser\":[{\"userName\":\"王五\"}],\"comments\":[{\"commentId\":\"c1\",\"userName\":\"赵六\","
                + "\"commentDesc\":\"几点开始？\",\"replyList\":[]}]}}");
        server.put("ServiceRequest", "addActivityReply", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"SUCCESS\"}}");
        ActivityDetailActivity activity = Robolectric.buildActivity(ActivityDetailActivity.class,
                ActivityDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "act9")).setup().get();
        await(() -> texts(activity).contains("几点开始？"));
        // The key given to newIntent is sent as activityKey.
        assertEquals("act9", server.lastRequest("ServiceRequest", "getActivityDetailDatas").field("activityKey"));

        // The detail between the toolbar and the reply bar, the bar at the bottom.
        tap(activity.findViewById(R.id.reply_btn));
        // tap() has just laid out the window at 720x1280, so these heights come from that layout.
        assertTrue(activity.findViewById(R.id.content).getHeight() > 0);
        View bar = activity.findViewById(R.id.reply_lyt);
        // The reply bar's bottom equals its parent's height, so it sits at the parent's bottom
        // edge.
        assertEquals(((View) bar.getParent()).getHeight(), bar.getBottom());
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // The empty reply is refused before any request is made.
        assertNull(server.lastRequest("ServiceRequest", "addActivityReply"));

        ((EditText) activity.findViewById(R.id.reply_edt)).setText("我也参加");
        tap(activity.findViewById(R.id.reply_btn));
        // The success toast shows the addActivityReply reply was handled before its request is
        // read.
        await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我也参加", server.lastRequest("ServiceRequest", "addActivityReply").field("content"));
    }

    @Test
    public void savesTheSupplementAndCloses() {
        // A detail page left open reloads when the supplement is saved.
        server.put("ServiceRequest", "getActivityDetailDatas", "{\"errorCode\":\"0\",\"detail\":{\"applyUser\":[],\"comments\":[]}}");
        server.put("ServiceRequest", "addActivityDesc", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"SUCCESS\"}}");
        AppendActivity activity = Robolectric.buildActivity(AppendActivity.class,
                AppendActivity.newIntent(RuntimeEnvironment.getApplication(), "act9", "地点在一楼")).setup().get();
        EditText input = activity.findViewById(R.id.editText2);
        // The text passed to newIntent prefills the editor.
        assertEquals("地点在一楼", input.getText().toString());
        input.setText("地点改到二楼");
        ((cn.renvetia.support.view.toolbar.YQToolbar) activity.findViewById(R.id.yq_toolBar)).getRightTextView().performClick();
        // Saving finishes the activity once the reply arrives, so wait for that.
        await(activity::isFinishing);
        // The activity key is sent as masterKey and the edited text, not the original, as content.
        assertEquals("act9", server.lastRequest("ServiceRequest", "addActivityDesc").field("masterKey"));
        assertEquals("地点改到二楼", server.lastRequest("ServiceRequest", "addActivityDesc").field("content"));
        assertTrue(activity.isFinishing());
    }
}
