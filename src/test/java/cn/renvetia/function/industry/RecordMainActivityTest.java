/*
 * Runs RecordMainActivity against replies for the industry types and the enterprise list. It waits
 * until the "全部" entry and the one enterprise are on screen, then types a key into the search
 * field and fires the IME search action. It then waits until the latest getEnterpriseList request
 * carries that key as searchKey, and the field helper lets this wait poll before any request is
 * recorded.
 */
package cn.renvetia.function.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Enterprise archive: the park's industries and the enterprises of the selected one, searched by name. */
@RunWith(RobolectricTestRunner.class)
public class RecordMainActivityTest extends IndustryServerTest {

    @Test
    public void listsIndustriesAndEnterprisesAndSearches() {
        server.put("ZhyqIndustryManageResponse", "getIndustryTypeList",
                "{\"errorCode\":\"0\",\"list\":[{\"ID\":\"7\",\"NAME\":\"软件信息\",\"CODE\":\"I65\"}]}");
        server.put("ZhyqIndustryManageResponse", "getEnterpriseList",
                "{\"errorCode\":\"0\",\"list\":[{\"YEMI00\":\"E1\",\"YEMI01\":\"蓝海科技有限公司\",\"YEMI59\":\"蓝海科技有限公司\"}]}");
        RecordMainActivity activity = Robolectric.buildActivity(RecordMainActivity.class).setup().get();
        // The reply lists only one industry, so the "全部" entry must be added by the screen itself.
        await(() -> texts(activity).contains("全部") && texts(activity).contains("蓝海科技有限公司"));
        assertTrue(texts(activity).toString(), texts(activity).contains("全部"));
        assertTrue(texts(activity).toString(), texts(activity).contains("蓝海科技有限公司"));

        EditText search = activity.findViewById(R.id.search);
        search.setText("蓝海");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The enterprise reply stays the same, so the wait checks the request that was sent rather
        // than the screen.
        await(() -> "蓝海".equals(field(server.lastRequest("ZhyqIndustryManageResponse", "getEnterpriseList"), "searchKey")));
        assertEquals("蓝海", server.lastRequest("ZhyqIndustryManageResponse", "getEnterpriseList").field("searchKey"));
    }

    /**
     * Gives null while no getEnterpriseList request has been received, so the polling condition
     * stays false instead of throwing.
     */
    private static String field(StubServer.Received received, String name) {
        return received == null ? null : received.field(name);
    }
}
