/*
 * Opens the tools screen through a module code's intent and checks that the first tool type is
 * shown along with its files. The files reply is registered only under key t1, so the file name
 * can appear only if the screen asks for the list with the first type's id.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Investment tools. */
@RunWith(RobolectricTestRunner.class)
public class BusinessToolsCenterActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void theFirstToolTypeOpensWithItsFiles() {
        park.server.put("EnterpriseInvesToolsTypeListRequest", "", json("{'errorCode':'0','invesToolsType':["
                + "{'toolsTypeId':'t1','toolsTypeName':'政策文件'}]}"));
        park.server.put("EnterpriseInvesToolsListRequest", "t1", json("{'errorCode':'0','list':[{'id':'f1',"
                + "'fileName':'招商手册.pdf','fileType':'pdf','downloadUrl':'/servlet/mobileAttachmentServlet?fileGuid=f1'}]}"));

        // The screen comes from module code 002_009 resolved the way a grid tile opens it, not
        // from a class built directly.
        View root = Robolectric.buildActivity(BusinessToolsCenterActivity.class, ParkServer.moduleIntent("002_009")).setup().get().getWindow().getDecorView();

        awaitText(root, "政策文件");
        awaitText(root, "招商手册.pdf");
        // The layout it shares with the files screen holds that screen's toolbar too: not shown here.
        assertFalse(root.findViewById(R.id.yq_toolBar).isShown());
    }
}
