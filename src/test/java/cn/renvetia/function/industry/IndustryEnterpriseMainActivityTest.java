package cn.renvetia.function.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvetia.yq_parks.binding.IndustryEnterpriseDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.databinding.DataBindingUtil;

/** B13 enterprise archive: the enterprise's head and key contacts for its id; a tile opens its section with that id. */
@RunWith(RobolectricTestRunner.class)
public class IndustryEnterpriseMainActivityTest extends IndustryServerTest {

    @Test
    public void showsTheArchiveAndOpensTheStaffSection() {
        server.put("ZhyqIndustryManageResponse", "getEnterpriseDetail",
                "{\"errorCode\":\"0\",\"detail\":{\"YEMI00\":\"E1\",\"YEMI01\":\"蓝海科技有限公司\",\"YEMI24\":\"科技路 8 号\"}}");
        server.put("ZhyqIndustryManageResponse", "getPortalContactsList",
                "{\"errorCode\":\"0\",\"list\":[{\"PNAME\":\"王敏\",\"MOBILE\":\"13800001111\"}]}");
        IndustryEnterpriseMainActivity activity = Robolectric.buildActivity(IndustryEnterpriseMainActivity.class,
                IndustryEnterpriseMainActivity.newIntent(RuntimeEnvironment.getApplication(), "E1")).setup().get();
        await(() -> texts(activity).contains("蓝海科技有限公司") && texts(activity).contains("王敏"));
        assertTrue(texts(activity).toString(), texts(activity).contains("蓝海科技有限公司"));
        assertTrue(texts(activity).toString(), texts(activity).contains("王敏"));
        assertEquals("E1", server.lastRequest("ZhyqIndustryManageResponse", "getPortalContactsList").field("eid"));

        activity.onClick(((IndustryEnterpriseDetailBinding) DataBindingUtil.getBinding(
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))).panelOne);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EducationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("E1", next.getStringExtra("id"));
    }
}
