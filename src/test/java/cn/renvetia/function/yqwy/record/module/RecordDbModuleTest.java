/*
 * Drives the meter database download from start to finish. The server gets a meterDb reply that
 * names a path, and it serves a real SQLite file, built by MeterRepositoryTest, at that path.
 * RecordDbModule starts MeterDbDownloadServices, which the test then creates by hand from the
 * recorded intent. After the service's download broadcast, the test checks the file size and that
 * MeterRepository reads the form from the new file. The server field and await come from
 * PropertyServerTest.
 */
package cn.renvetia.function.yqwy.record.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.renvetia.function.property.PropertyServerTest;
import cn.renvetia.function.yqwy.record.download.MeterDbDownloadServices;
import cn.renvetia.function.yqwy.record.source.MeterRepository;
import cn.renvetia.function.yqwy.record.source.MeterRepositoryTest;
import cn.telvobex.feep.core.CoreZygote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Meter database download (started by the park home): path from meterDb, file fetched, store opened. */
@RunWith(RobolectricTestRunner.class)
public class RecordDbModuleTest extends PropertyServerTest {

    @Test
    public void downloadsTheDatabaseThePathNamesAndOpensIt() throws Exception {
        // writeMeterDb builds the file at the same local path the download writes to, so its bytes
        // are kept in memory and the file is deleted before the download.
        byte[] db = Files.readAllBytes(MeterRepositoryTest.writeMeterDb().toPath());
        File local = new File(CoreZygote.getPathServices().getMeterDirPath(), "meter.db");
        local.delete();
        // The file is served at the same path that DBPATH names in the meterDb reply.
        server.putFile("/meter/u7/meter.db", db);
        server.put("YqwyRequest", "meterDb", "{\"errorCode\":\"0\",\"detail\":{\"DBPATH\":\"/meter/u7/meter.db\"}}");
        Application app = RuntimeEnvironment.getApplication();

        new RecordDbModule().downloadMeterDbFile(app);
        // The service is only started after the meterDb reply comes in, so the test waits for it.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MeterDbDownloadServices.class.getName(), started.getComponent().getClassName());

        // Robolectric records started services without running them, so creating the service from
        // the recorded intent is what runs the download.
        Robolectric.buildService(MeterDbDownloadServices.class, started).create();
        await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        assertEquals("fly_rise_meter_db_download_action", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // An equal length shows the whole served file was written to the local path.
        assertEquals(db.length, local.length());
        assertNotNull(server.lastRequest("YqwyRequest", "meterDb"));
        // The name comes from the TASK_MAIN row of the served database, which shows the repository
        // opened the downloaded file.
        assertEquals("June water", MeterRepository.get().queryAllForms().get(0).getName());
    }
}
