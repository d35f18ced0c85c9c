/*
 * Seeds the local server with the home figures, one contract warning and a batch-save reply,
 * stores one offline meter reading under ObjectStore's off_line_data key, then opens
 * YqwyMainActivity for a module. The title comes from the module, and the figures and the warning
 * text must appear. The upload view is visible because stored readings exist. Clicking it sends
 * them in one saveBatchMeterReading request, then the view hides and the stored list is gone.
 */
package cn.renvetia.function.yqwy;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.util.ObjectStore;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.server.StubServer;

/** The eco-property home shows its title, the server's figures and warnings, and uploads the stored offline readings in one batch. */
@RunWith(RobolectricTestRunner.class)
public class YqwyMainActivityTest {
    /**
     * Namespace under which the server keeps the property requests and replies.
     */
    static final String NS = "YqwyRequest";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void figuresWarningsAndBatchUpload() {
        server.put(NS, "getPropertyMainDatas", "{\"errorCode\":\"0\",\"detail\":{\"allCount\":\"204\",\"allCountArea\":\"31000\","
                + "\"nowLeaseRate\":\"72.3%\"}}");
        server.put(NS, "getContractWarnDatas", "{\"errorCode\":\"0\",\"list\":[{\"DAYS\":\"5\",\"ZWC11\":\"Acme Ltd\"}]}");
        // A successful save reply; after it the stored readings are expected to be cleared.
        server.put(NS, "saveBatchMeterReading", "{\"errorCode\":\"0\",\"detail\":{\"isSuccess\":\"YES\"}}");
        OffLineMeterBoxRecord record = new OffLineMeterBoxRecord();
        record.setMeterid("M-3");
        record.setReadingthis("1520");
        ArrayList<OffLineMeterBoxRecord> stored = new ArrayList<>();
        stored.add(record);
        // Stored before the activity is built, so the activity finds pending readings when it
        // starts and shows the upload view.
        ObjectStore.saveObject("off_line_data", stored);
        YqModuleVO module = new YqModuleVO();
        // The module's name becomes the screen title checked below.
        module.setModule("生态管理");
        module.setDirectedUrl("0_011");
        Activity activity = Robolectric.buildActivity(YqwyMainActivity.class,
                YqwyMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "生态管理");
        awaitText(root, "204");
        awaitText(root, "出租率");
        awaitTextPart(root, "Acme Ltd");
        View upload = root.findViewById(R.id.off_line_wrap);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        // await polls until the server has seen the upload, and the body is read back as JSON
        // text.
        String sent = await(() -> server.lastRequest(NS, "saveBatchMeterReading")).content().toString();
        // Only checks that the record's meter id and reading appear in the body, not the exact
        // JSON layout.
        assertEquals(true, sent.contains("\"meterid\":\"M-3\"") && sent.contains("\"readingthis\":\"1520\""));
        // Waiting for the view to turn GONE places the store check below after the reply has been
        // handled.
        await(() -> upload.getVisibility() == View.GONE ? Boolean.TRUE : null);
        assertEquals(null, ObjectStore.loadObject("off_line_data"));
    }
}
