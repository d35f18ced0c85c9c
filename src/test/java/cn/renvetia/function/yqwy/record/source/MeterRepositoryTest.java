/*
 * Builds a small meter.db with SQLite in the app's meter directory, with the TASK_MAIN, TASK_FORM
 * and ROOMPATH tables the repository reads, and tests MeterRepository over it. setUp rewrites the
 * file and calls initDataSource before every test. Each test therefore starts from the same one
 * form, three meters and four-level park tree, and changes from one test do not carry into the
 * next. writeMeterDb is public and static so other tests can get the same database, either opened
 * in place or served as a download.
 */
package cn.renvetia.function.yqwy.record.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import cn.renvetia.function.yqwy.record.download.MeterDbExceptionInvoker;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.Screenkey;
import cn.telvobex.feep.core.CoreZygote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** The offline meter store over a downloaded meter.db: forms, the park tree, meters, counts. */
@RunWith(RobolectricTestRunner.class)
public class MeterRepositoryTest {

    /** Writes a meter.db as the server hands it out: one form, a park tree, three meters. */
    public static File writeMeterDb() {
        // Initialised here so getPathServices can give the meter directory even when another test
        // class calls this without this class's setUp.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        File file = new File(CoreZygote.getPathServices().getMeterDirPath(), "meter.db");
        // Deleting first lets openOrCreateDatabase start empty, so the CREATE TABLE statements
        // never meet existing tables.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Every column is TEXT, so counts, flags and readings are stored and read back as strings.
        db.execSQL("CREATE TABLE TASK_MAIN (id TEXT, name TEXT, taskNo TEXT, range TEXT, status TEXT, recheck TEXT,"
                + " meterType TEXT, timeLimit TEXT, meterFinishCount TEXT, meterUnFinishCount TEXT)");
        db.execSQL("CREATE TABLE TASK_FORM (ID TEXT, PID TEXT, METER_NO TEXT, METER_TYPE TEXT, FINISH TEXT,"
                + " LP_ID TEXT, LD_ID TEXT, LC_ID TEXT, ROOM_ID TEXT, READ_L TEXT, READ_T TEXT, RATE TEXT,"
                + " READ_NUM TEXT, CHAIN_RATIO TEXT, READ_T_T TEXT)");
        db.execSQL("CREATE TABLE ROOMPATH (lv TEXT, name TEXT, unitCode TEXT, oId TEXT, pId TEXT)");
        // Form F1 has meterType '1', one finished and two unfinished meters, which matches the
        // three meters below, where only M3 is finished.
        db.execSQL("INSERT INTO TASK_MAIN VALUES ('F1', 'June water', 'T-06', 'B1', '', '0', '1', '2099-12-31', '1', '2')");
        // M1 has FINISH '0' and M2 has FINISH NULL, and both count as unfinished, which is why the
        // unfinished query gives two. M1's last reading is 10.
        db.execSQL("INSERT INTO TASK_FORM VALUES ('M1', 'F1', 'W-101', '1', '0', 'P1', 'B1', 'L1', 'R101', '10', NULL, '1', NULL, NULL, NULL)");
        db.execSQL("INSERT INTO TASK_FORM VALUES ('M2', 'F1', 'W-102', '1', NULL, 'P1', 'B1', 'L1', 'R102', '20', NULL, '1', NULL, NULL, NULL)");
        // M3 is on floor L2 and already finished, read at 35 after a last reading of 30.
        db.execSQL("INSERT INTO TASK_FORM VALUES ('M3', 'F1', 'W-201', '1', '1', 'P1', 'B1', 'L2', 'R201', '30', '35', '1', NULL, NULL, NULL)");
        // The tree links each row's pId to its parent's oId: park P1, building B1, floor L1, room
        // R101.
        db.execSQL("INSERT INTO ROOMPATH VALUES ('0', 'North park', 'U', 'P1', '')");
        db.execSQL("INSERT INTO ROOMPATH VALUES ('1', 'Building 1', 'U', 'B1', 'P1')");
        db.execSQL("INSERT INTO ROOMPATH VALUES ('2', 'Floor 1', 'U', 'L1', 'B1')");
        db.execSQL("INSERT INTO ROOMPATH VALUES ('3', 'Room 101', 'U', 'R101', 'L1')");
        // Closed before returning so the repository opens the file afresh.
        db.close();
        return file;
    }

    private MeterRepository repository;

    @Before
    public void setUp() {
        writeMeterDb();
        repository = MeterRepository.get();
        // Runs after the file is rewritten, so the repository reads the new contents.
        repository.initDataSource();
    }

    @Test
    public void formsAndParkTreeComeFromTheDownloadedDatabase() {
        List<MainForm> forms = repository.queryAllForms();
        assertEquals(1, forms.size());
        assertEquals("June water", forms.get(0).getName());
        // meterType '1' from TASK_MAIN is returned as this display label, not the raw code.
        assertEquals("水表", forms.get(0).getMeterType());
        assertEquals("Building 1", repository.queryLdInfor("B1").getName());
        // The building's pId, P1, leads to the park row.
        assertEquals("North park", repository.queryParkInfor(repository.queryLdInfor("B1").getpId()).getName());
        assertEquals("Floor 1", repository.queryAllLC("B1").get(0).getName());
        assertEquals("Room 101", repository.queryAllRoom("L1").get(0).getName());
        // An unknown id gives null rather than an exception.
        assertNull(repository.queryLdInfor("nowhere"));
    }

    @Test
    public void metersSplitByFinishAndNarrowByFloorAndRoom() {
        // A null Screenkey applies no floor or room filter.
        assertEquals(2, repository.queryAllMetersUnFinish("F1", null).size());
        // With the flag true, the finished query returns M3.
        assertEquals("W-201", repository.queryAllMetersFinish("F1", null, true).get(0).getMeterNo());
        Screenkey key = new Screenkey();
        key.setLoucengId("L1");
        key.setRoomId("R102");
        // Floor L1 and room R102 leave only M2 of the two unfinished meters.
        List<Meter> meters = repository.queryAllMetersUnFinish("F1", key);
        assertEquals(1, meters.size());
        assertEquals("W-102", meters.get(0).getMeterNo());
        // Floor L2 with an empty room id: the only meter there, M3, is already finished, so the
        // unfinished list is empty.
        key.setLoucengId("L2");
        key.setRoomId("");
        assertTrue(repository.queryAllMetersUnFinish("F1", key).isEmpty());
    }

    @Test
    public void savedReadingMovesTheMeterToFinishedAndRecountsTheForm() {
        // Takes the first unfinished meter; a reading and FINISH '1' move it to finished once
        // saved.
        Meter meter = repository.queryAllMetersUnFinish("F1", null).get(0);
        meter.setReadT("12.5");
        meter.setFINISH("1");
        assertTrue(repository.saveMeterDataInDb(meter));
        MainForm form = repository.queryAllForms().get(0);
        // Recounts the form's meters from TASK_FORM: after the save two are finished and one is
        // not.
        repository.updateFormMeterFinishAmount(form);
        // Marks the form as being edited, which the download check at the end relies on.
        repository.updateFormEditState(form, "EDIT");

        form = repository.queryAllForms().get(0);
        assertEquals("2", form.getMeterFinishCount());
        assertEquals("1", form.getMeterUnFinishCount());
        assertEquals(1, repository.queryAllMetersUnFinish("F1", null).size());
        // A form being edited keeps the database from being downloaded again.
        assertFalse(MeterDbExceptionInvoker.needToDownLoadMeterDb());
    }

    @Test
    public void recheckStateIsStoredAndAFormCanBeDeleted() {
        // A task-info row as the server gives it: id picks the form and recheck '1' is the state
        // to store.
        MeterTaskInfoResponse.ListBean bean = new MeterTaskInfoResponse.ListBean();
        bean.setId("F1");
        bean.setRecheck("1");
        repository.updateFormRecheck(Collections.singletonList(bean));
        // Recheck '1' is stored as this display label, not as the raw code.
        assertEquals("已复核", repository.queryAllForms().get(0).getRecheck());

        // deleteForm returns the number of form rows removed, here 1.
        assertEquals(1, repository.deleteForm("F1"));
        assertTrue(repository.queryAllForms().isEmpty());
        // The form's meters are removed with it.
        assertTrue(repository.queryAllMetersFinish("F1", null, true).isEmpty());
        // With no form left, the database has to be downloaded again.
        assertTrue(MeterDbExceptionInvoker.needToDownLoadMeterDb());
    }
}
