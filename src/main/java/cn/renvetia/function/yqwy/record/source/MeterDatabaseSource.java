/*
 * Reads and writes the offline meter tasks in the downloaded SQLite file. Rows become objects by
 * building a JSON object from the column names and letting Gson fill the matching fields. Objects
 * go back by the reverse path, keeping only the fields the table has. Each public method is a thin
 * query or update over those two helpers. Each one does nothing, or returns an empty list, null,
 * false or 0, when the file was absent at construction or closeDb has run.
 */
package cn.renvetia.function.yqwy.record.source;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Offline meter data read from the downloaded meter.db (SQLite). Its tables: TASK_MAIN holds the
 * task forms (columns named as the MainForm fields), TASK_FORM the meters of every form (columns
 * named as the Meter fields, PID = form id) and ROOMPATH the park tree (lv "0" park to "3" room,
 * oId, pId, name, unitCode). Rows map to objects by column name.
 */
public class MeterDatabaseSource implements IMeterDataSource {

    private static final String TABLE_FORM = "TASK_MAIN";
    private static final String TABLE_METER = "TASK_FORM";
    private static final String TABLE_ROOM = "ROOMPATH";

    private final Gson mGson = new Gson();
    /**
     * Null when meter.db was missing at construction, or after closeDb; the public methods test
     * this before touching the database.
     */
    private SQLiteDatabase mDb;

    public MeterDatabaseSource() {
        File file = new File(CoreZygote.getPathServices().getMeterDirPath() + File.separator + "meter.db");
        if (file.exists()) {
            // Opened read-write because the update and delete methods change the same file.
            mDb = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public void closeDb() {
        if (mDb != null) {
            mDb.close();
            // Reset to null so that later calls behave as if no file existed, instead of using a
            // closed handle.
            mDb = null;
        }
    }

    /** Reads every row of the query into objects of the given class, matching columns to fields. */
    private <T> List<T> query(Class<T> type, String table, String where, String... args) {
        List<T> result = new ArrayList<>();
        if (mDb == null) return result;
        try (Cursor cursor = mDb.query(table, null, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // NULL cells are left out so the field keeps its Java default; other cells are
                    // read as text and Gson converts them, for example "5" into an int field.
                    if (!cursor.isNull(i)) row.addProperty(cursor.getColumnName(i), cursor.getString(i));
                }
                result.add(mGson.fromJson(row, type));
            }
        }
        return result;
    }

    /** The object's non-null fields that are columns of the table. */
    private ContentValues values(Object object, String table) {
        List<String> columns = new ArrayList<>();
        // Asks SQLite for the table's column names, so fields without a column are not written.
        try (Cursor cursor = mDb.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        ContentValues values = new ContentValues();
        for (Map.Entry<String, JsonElement> e : mGson.toJsonTree(object).getAsJsonObject().entrySet()) {
            // Skipping null fields means an update never blanks a column that the object left
            // unset.
            if (columns.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                values.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return values;
    }

    private <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<RoomPath> obtainAllParks() {
        return query(RoomPath.class, TABLE_ROOM, "lv = ?", YTPE_LOUPAN);
    }

    @Override
    public List<RoomPath> obtainAllLD(String parkId) {
        return query(RoomPath.class, TABLE_ROOM, "lv = ? AND pId = ?", YTPE_LOUDONG, String.valueOf(parkId));
    }

    @Override
    public RoomPath getParkInfor(String parkId) {
        return first(query(RoomPath.class, TABLE_ROOM, "lv = ? AND oId = ?", YTPE_LOUPAN, String.valueOf(parkId)));
    }

    @Override
    public RoomPath getLdInfor(String parkId) {
        return first(query(RoomPath.class, TABLE_ROOM, "lv = ? AND oId = ?", YTPE_LOUDONG, String.valueOf(parkId)));
    }

    @Override
    public List<RoomPath> obtainAllLC(String ldId) {
        return query(RoomPath.class, TABLE_ROOM, "lv = ? AND pId = ?", YTPE_LOUCENG, String.valueOf(ldId));
    }

    @Override
    public List<RoomPath> obtainAllRoom(String ceng) {
        return query(RoomPath.class, TABLE_ROOM, "lv = ? AND pId = ?", YTPE_LOUROOM, String.valueOf(ceng));
    }

    @Override
    public List<MainForm> obtainAllForm() {
        return query(MainForm.class, TABLE_FORM, null);
    }

    /**
     * Meters of one form that are finished ("1") or not ("0": FINISH empty or not "1"). The
     * screen key narrows to park, building, floor and room where set; a recheck (upload) takes
     * the whole form.
     */
    @Override
    public List<Meter> obtainMeterByScreen(String isFinish, String formId, Screenkey screenkey, boolean isRecheck) {
        // Example: isFinish "0", form "12" and only park "3" set give PID = ? AND (FINISH IS NULL
        // OR FINISH <> '1') AND LP_ID = ?, with arguments "12" and "3".
        StringBuilder where = new StringBuilder("PID = ? AND ");
        List<String> args = new ArrayList<>();
        // A null form id becomes the text "null", which only matches a PID holding that text.
        args.add(String.valueOf(formId));
        where.append("1".equals(isFinish) ? "FINISH = '1'" : "(FINISH IS NULL OR FINISH <> '1')");
        // The recheck flag bypasses every screen filter, so counting and uploading see the whole
        // form.
        if (screenkey != null && !isRecheck) {
            String[][] keys = {{"LP_ID", screenkey.getParkId()}, {"LD_ID", screenkey.getLoudongId()},
                    {"LC_ID", screenkey.getLoucengId()}, {"ROOM_ID", screenkey.getRoomId()}};
            for (String[] key : keys) {
                if (!TextUtils.isEmpty(key[1])) {
                    where.append(" AND ").append(key[0]).append(" = ?");
                    args.add(key[1]);
                }
            }
        }
        return query(Meter.class, TABLE_METER, where.toString(), args.toArray(new String[0]));
    }

    @Override
    public boolean insertMeterIntoDb(Meter meter) {
        if (mDb == null || meter == null) return false;
        // Writes over the row with the same ID and returns true only if such a row existed; a
        // meter with no row is not added.
        return mDb.update(TABLE_METER, values(meter, TABLE_METER), "ID = ?", new String[]{String.valueOf(meter.getId())}) > 0;
    }

    @Override
    public void updateFormIntoDb(MainForm form, String meter_finish_number) {
        if (mDb == null || form == null) return;
        ContentValues values = new ContentValues();
        // The given value lands in the status column unchanged; nothing is counted here.
        values.put("status", meter_finish_number);
        mDb.update(TABLE_FORM, values, "id = ?", new String[]{String.valueOf(form.getId())});
    }

    /** Recounts the form's finished and unfinished meters and stores both counts. */
    @Override
    public void updateFormMeterFinishAmount(MainForm form) {
        if (mDb == null || form == null) return;
        // Passing true makes the screen key irrelevant: a form with 10 meters, 7 of them marked
        // FINISH '1', stores "7" and "3".
        String finish = String.valueOf(obtainMeterByScreen("1", form.getId(), null, true).size());
        String unFinish = String.valueOf(obtainMeterByScreen("0", form.getId(), null, true).size());
        ContentValues values = new ContentValues();
        values.put("meterFinishCount", finish);
        values.put("meterUnFinishCount", unFinish);
        mDb.update(TABLE_FORM, values, "id = ?", new String[]{String.valueOf(form.getId())});
    }

    @Override
    public void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList) {
        if (mDb == null || listBeanList == null) return;
        // One update per entry; an id with no form row changes nothing and raises no error.
        for (MeterTaskInfoResponse.ListBean bean : listBeanList) {
            ContentValues values = new ContentValues();
            values.put("recheck", bean.getRecheck());
            mDb.update(TABLE_FORM, values, "id = ?", new String[]{String.valueOf(bean.getId())});
        }
    }

    @Override
    public int deleteForm(String formId) {
        if (mDb == null) return 0;
        // Meters go first so that no TASK_FORM row is left pointing at a deleted form; the result
        // counts only the form rows removed.
        mDb.delete(TABLE_METER, "PID = ?", new String[]{String.valueOf(formId)});
        return mDb.delete(TABLE_FORM, "id = ?", new String[]{String.valueOf(formId)});
    }
}
