/*
 * Feeds server replies, parsed by Gson from literal JSON, straight into the parseList methods of
 * the ask detail and activity detail fragments, without starting any screen or server. For the ask
 * thread, the rows are the question header followed by one item per reply, and only the last reply
 * is flagged. A thread with no reply list gives the header alone. For the park activity, the rows
 * are a supplement row, one row holding every applicant, then each comment followed by its
 * replies, and an empty supplement list drops its row while the applicant row stays.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.renvetia.model.entity.servicecenter.ServiceActivityWrap;
import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rows the detail lists of the online ask thread and the park activity build from one
 * server reply: their order, their kinds and the flag on the last reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailRowsTest {

    @Test
    public void askThreadIsTheQuestionThenItsRepliesWithTheLastMarked() {
        // One question with two replies, so the expected rows are one header plus two items.
        ServiceAskOnlineDetailResponse reply = new Gson().fromJson("{\"errorCode\":\"0\",\"detail\":{\"MasterKey\":\"a1\","
                + "\"Title\":\"入驻条件\",\"Content\":\"需要哪些材料？\",\"UserName\":\"李四\",\"replyList\":["
                + "{\"Content\":\"营业执照\",\"IsAsked\":\"0\"},{\"Content\":\"还有租赁合同吗？\",\"IsAsked\":\"1\"}]}}",
                ServiceAskOnlineDetailResponse.class);
        // The fragment is created but never attached; parseList is called on the parsed reply
        // directly.
        List rows = new AskOnlineDetailFragment().parseList(reply);
        assertEquals(3, rows.size());
        ServiceAskWrap question = (ServiceAskWrap) rows.get(0);
        assertEquals(ServiceAskWrap.HEADER, question.getType());
        assertEquals("入驻条件", question.getTitle());
        assertEquals(ServiceAskWrap.ITEM, ((ServiceAskWrap) rows.get(1)).getType());
        // Only the final row is marked last; the first reply keeps the flag false.
        assertFalse(((ServiceAskWrap) rows.get(1)).getReplyBean().isLastOne());
        assertEquals("还有租赁合同吗？", ((ServiceAskWrap) rows.get(2)).getReplyBean().getContent());
        assertTrue(((ServiceAskWrap) rows.get(2)).getReplyBean().isLastOne());
    }

    @Test
    public void askWithoutRepliesIsTheQuestionAlone() {
        // The reply has no replyList key at all, which must still give the question row and
        // nothing more.
        ServiceAskOnlineDetailResponse reply = new Gson().fromJson(
                "{\"errorCode\":\"0\",\"detail\":{\"MasterKey\":\"a2\",\"Title\":\"停车\"}}", ServiceAskOnlineDetailResponse.class);
        List rows = new AskOnlineDetailFragment().parseList(reply);
        assertEquals(1, rows.size());
        assertEquals("停车", ((ServiceAskWrap) rows.get(0)).getTitle());
    }

    @Test
    public void activityIsSupplementApplicantsThenEachCommentFollowedByItsReplies() {
        // One supplement, two applicants and two comments, the first with one reply and the second
        // with none.
        ServiceActivityDetailResponse reply = new Gson().fromJson("{\"errorCode\":\"0\",\"detail\":{"
                + "\"activityAppend\":[{\"appendDesc\":\"地点改到二楼\"}],"
                + "\"applyUser\":[{\"userName\":\"王五\"},{\"userName\":\"赵六\"}],"
                + "\"comments\":[{\"commentId\":\"c1\",\"commentDesc\":\"几点开始？\",\"replyList\":[{\"commentDesc\":\"九点\"}]},"
                + "{\"commentId\":\"c2\",\"commentDesc\":\"报名了\",\"replyList\":[]}]}}", ServiceActivityDetailResponse.class);
        List rows = new ActivityDetailFragment().parseList(reply);
        int[] kinds = new int[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            kinds[i] = ((ServiceActivityWrap) rows.get(i)).getType();
        }
        // Traced: supplement (11), both applicants in one row (8), comment c1 (9), its reply 九点
        // (10), comment c2 (9); c2's empty replyList adds no row.
        assertEquals("[11, 8, 9, 10, 9]", java.util.Arrays.toString(kinds));
        // Both applicants share the single row at index 1 instead of getting a row each.
        assertEquals(2, ((ServiceActivityWrap) rows.get(1)).getApplyUser().size());
        assertEquals("九点", ((ServiceActivityWrap) rows.get(3)).getReplyBean().getCommentDesc());
    }

    @Test
    public void activityWithoutSupplementStartsWithItsApplicants() {
        ServiceActivityDetailResponse reply = new Gson().fromJson("{\"errorCode\":\"0\",\"detail\":{\"activityAppend\":[],"
                + "\"applyUser\":[],\"comments\":[]}}", ServiceActivityDetailResponse.class);
        List rows = new ActivityDetailFragment().parseList(reply);
        // The applicant row is still built when applyUser is empty, so the list holds just one
        // row, of kind 8.
        assertEquals(1, rows.size());
        assertEquals(8, ((ServiceActivityWrap) rows.get(0)).getType());
    }
}
