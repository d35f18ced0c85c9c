/*
 * Five tests of the enterprise archive and the screens it leads to, against replies registered in
 * the inherited stub server under ZhyqIndustryManageResponse. Each builds its activity for
 * enterprise E1 and then checks the texts shown, the fields of recorded requests, or the intent
 * the activity started. Replies are registered before each activity is built; most tests then wait
 * for a text or a request before asserting.
 */
package cn.renvetia.function.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvetia.yq_parks.R;

import cn.renvetia.function.ScreenProbe;

import com.renvetia.yq_parks.binding.IndustryEnterpriseDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.databinding.DataBindingUtil;

import java.time.Duration;

/**
 * Enterprise archive: the enterprise's head and key contacts for its id; a tile on the screen opens its
 * section with that id; a full page of its contracts scrolled to the end asks for page 2; the qualifications' sections
 * open their lists; the bill's month arrows ask for the month.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryEnterpriseMainActivityTest extends IndustryServerTest {

    @Test
    public void showsTheArchiveAndOpensTheStaffSection() {
        server.put("ZhyqIndustryManageResponse", "getEnterpriseDetail",
                "{\"errorCode\":\"0\",\"detail\":{\"YEMI00\":\"E1\",\"YEMI01\":\"蓝海科技有限公司\",\"YEMI24\":\"科技路 8 号\",\"YEMI02_VAL\":\"120人\"}}");
        server.put("ZhyqIndustryManageResponse", "getPortalContactsList",
                "{\"errorCode\":\"0\",\"list\":[{\"PNAME\":\"王敏\",\"MOBILE\":\"13800001111\"}]}");
        IndustryEnterpriseMainActivity activity = Robolectric.buildActivity(IndustryEnterpriseMainActivity.class,
                IndustryEnterpriseMainActivity.newIntent(RuntimeEnvironment.getApplication(), "E1")).setup().get();
        // The head and the contacts come from two requests, so the wait holds until both names are
        // shown.
        await(() -> texts(activity).contains("蓝海科技有限公司") && texts(activity).contains("王敏"));
        assertTrue(texts(activity).toString(), texts(activity).contains("蓝海科技有限公司"));
        assertTrue(texts(activity).toString(), texts(activity).contains("王敏"));
        // The contacts request carries the enterprise id from the intent as eid.
        assertEquals("E1", server.lastRequest("ZhyqIndustryManageResponse", "getPortalContactsList").field("eid"));

        // The first tile is reached through the data binding of the content view's first child, by
        // its panelOne field rather than by a view id.
        View tile = ((IndustryEnterpriseDetailBinding) DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).panelOne;
        ScreenProbe.texts(tile);
        assertTrue(tile.isShown() && tile.getHeight() > 0);
        tile.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EducationActivity.class.getName(), next.getComponent().getClassName());
        // The section screen receives the same enterprise id as its id extra.
        assertEquals("E1", next.getStringExtra("id"));
    }

    @Test
    public void scrollingToTheEndOfAFullContractPageAsksForPageTwo() {
        StringBuilder rows = new StringBuilder();
        // Builds twenty contract rows, 合同1 to 合同20, with a comma before each row after the first,
        // forming the full page the test name speaks of.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"ZWC01\":\"合同").append(i).append("\"}");
        }
        server.put("ZhyqIndustryManageResponse", "getEnterpriseCompactDatas", "{\"errorCode\":\"0\",\"list\":[" + rows + "]}");
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class,
                ContractListActivity.newIntent(RuntimeEnvironment.getApplication(), "E1")).setup().get();
        await(() -> texts(activity).contains("合同1"));
        RecyclerView list = activity.getRecyclerView().getListView();
        // Scrolling to the last item is what should ask for the next page; the 3-second idle lets
        // the smooth scroll finish before the wait on the server.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Two recorded requests mean the first page and one more, and the later one must ask for
        // page 2.
        await(() -> server.requests("ZhyqIndustryManageResponse", "getEnterpriseCompactDatas").size() == 2);
        assertEquals("2", server.lastRequest("ZhyqIndustryManageResponse", "getEnterpriseCompactDatas").field("page"));
    }

    @Test
    public void aQualificationSectionOpensItsList() {
        server.put("ZhyqIndustryManageResponse", "countEnterpriseQuality", "{\"errorCode\":\"0\",\"detail\":{\"total\":0,\"charts\":[]}}");
        // Each section list gets an empty reply so every list request the screen sends has an
        // answer.
        for (String list : new String[]{"getPatentList", "getProductCopyrightList", "getAwardsList", "getTradeMarkList"}) {
            server.put("ZhyqIndustryManageResponse", list, "{\"errorCode\":\"0\",\"list\":[]}");
        }
        AptitudesActivity activity = Robolectric.buildActivity(AptitudesActivity.class,
                AptitudesActivity.newIntent(RuntimeEnvironment.getApplication(), "E1", "Q1")).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(texts(root).contains(activity.getString(R.string.industry_enterprise_intelligence)));
        // The patent section's label opens the shared list screen with type aptitudes_1 and the
        // qualification id Q1 as item.
        ScreenProbe.clickText(root, activity.getString(R.string.industry_patent_information));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndustryBaseWrapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("aptitudes_1", next.getStringExtra("type"));
        assertEquals("Q1", next.getStringExtra("item"));
    }

    @Test
    public void aCopyrightShowsItsOrganizationAndItsRegistrationNumber() {
        server.put("ZhyqIndustryManageResponse", "countEnterpriseQuality", "{\"errorCode\":\"0\",\"detail\":{\"total\":0,\"charts\":[]}}");
        for (String list : new String[]{"getPatentList", "getAwardsList", "getTradeMarkList"}) {
            server.put("ZhyqIndustryManageResponse", list, "{\"errorCode\":\"0\",\"list\":[]}");
        }
        server.put("ZhyqIndustryManageResponse", "getProductCopyrightList", "{\"errorCode\":\"0\",\"list\":[{\"PRODUCT_NAME\":"
                + "\"园区管理系统\",\"EMPOWER_ORG\":\"国家版权局\",\"RECORD_NO\":\"2020SR012345\"}]}");
        AptitudesActivity activity = Robolectric.buildActivity(AptitudesActivity.class,
                AptitudesActivity.newIntent(RuntimeEnvironment.getApplication(), "E1", "Q1")).setup().get();
        await(() -> texts(activity).contains("园区管理系统"));
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.authorization_institute) + " : 国家版权局"));
        assertTrue(texts(activity).toString(), texts(activity).contains(activity.getString(R.string.login_No) + " : 2020SR012345"));
    }

    @Test
    public void theBillsNextMonthArrowAsksForThatMonth() {
        server.put("ZhyqIndustryManageResponse", "getCostDetailDatas", "{\"errorCode\":\"0\",\"detail\":{\"headDatas\":"
                + "{\"dataTotal\":\"12000\"},\"listDatas\":[]}}");
        BillMainActivity activity = Robolectric.buildActivity(BillMainActivity.class,
                BillMainActivity.newIntent(RuntimeEnvironment.getApplication(), "E1")).setup().get();
        View root = activity.getWindow().getDecorView();
        // Switches the bill to its monthly segment first, which sends its own request, before the
        // next-month arrow is tapped.
        ScreenProbe.clickText(root, activity.getString(R.string.industry_pay_month));
        View next = activity.findViewById(R.id.show_next_img);
        ScreenProbe.texts(root);
        assertTrue(next.isShown() && next.getHeight() > 0);
        next.performClick();
        // The expected date is next month in yyyy-MM from the current clock; in December the add
        // rolls over to January of the next year.
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.add(java.util.Calendar.MONTH, 1);
        String expected = new java.text.SimpleDateFormat("yyyy-MM").format(month.getTime());
        // The segment's request and the arrow's may reach the server in either order.
        java.util.function.BooleanSupplier asked = () -> server.requests("ZhyqIndustryManageResponse", "getCostDetailDatas")
                .stream().anyMatch(r -> expected.equals(r.field("date")) && "MONTHLY".equals(r.field("type")));
        // The wait succeeds on any recorded request with that date and type MONTHLY, whichever
        // request reached the server first.
        await(asked);
        assertTrue(asked.getAsBoolean());
    }
}
