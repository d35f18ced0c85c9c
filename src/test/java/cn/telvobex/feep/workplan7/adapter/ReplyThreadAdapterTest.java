/*
 * Renders ReplyThreadAdapter in a plain Activity, inside a RecyclerView measured and laid out at
 * 1080 by 1920 so its rows are bound without a real screen. The replies come from JSON through
 * GsonUtil: r1 without sub-replies, and r2 with one sub-reply, r3. The test collects every text
 * with ScreenProbe.texts and checks that the nested list of a row without sub-replies is gone. It
 * then clicks the second row's reply button to see which id and position reach the ReplyListener.
 * tearDown clears the login services set at the start.
 */
package cn.telvobex.feep.workplan7.adapter;

import static cn.renvetia.function.ScreenProbe.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.workplan7.listener.ReplyListener;

import com.google.gson.reflect.TypeToken;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plan's replies show with their sub-replies, and a row's reply button names that reply. */
@RunWith(RobolectricTestRunner.class)
public class ReplyThreadAdapterTest {

    @After
    public void tearDown() {
        CoreZygote.setLoginUserServices(null);
    }

    @Test
    public void repliesShowWithTheirSubRepliesAndAnswerTheTappedOne() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // An empty anonymous subtype with no overrides; tearDown resets it to null.
        CoreZygote.setLoginUserServices(new LoginUserServices() {
        });
        List<Reply> replies = GsonUtil.getInstance().fromJson("[{\"id\":\"r1\",\"content\":\"Done\",\"sendUser\":\"Li\",\"sendTime\":\"2026-03-02 09:30:00\"},"
                + "{\"id\":\"r2\",\"content\":\"Late\",\"sendUser\":\"Wu\",\"sendTime\":\"2026-03-02 10:00:00\","
                + "\"subReplies\":[{\"id\":\"r3\",\"content\":\"Why?\",\"sendUser\":\"Zhou\",\"sendTime\":\"2026-03-02 10:05:00\"}]}]",
                new TypeToken<List<Reply>>() { }.getType());
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ReplyThreadAdapter adapter = new ReplyThreadAdapter(activity);
        adapter.setData(replies);
        // An array lets the anonymous listener write back: index 0 gets the reply id, index 1 the
        // position.
        String[] tapped = new String[2];
        adapter.setListener(new ReplyListener() {
            @Override
            public void onReplyClick(String replyId, int position) {
                tapped[0] = replyId;
                tapped[1] = String.valueOf(position);
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Explicit measure and layout make the RecyclerView create and bind its rows now; without
        // it getChildAt below would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        List<String> shown = texts(list);
        // The seconds of sendTime are dropped, and a sub-reply's sender is followed by a
        // full-width colon.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Li", "Done", "2026-03-02 09:30", "Wu", "Late", "Zhou：", "Why?")));
        // r1 has no subReplies, so its nested list is GONE.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.childReplyList).getVisibility());
        list.getChildAt(1).findViewById(R.id.ivReply).performClick();
        assertEquals("r2", tapped[0]);
        // r2 is the second reply, so the listener receives position 1.
        assertEquals("1", tapped[1]);
    }
}
