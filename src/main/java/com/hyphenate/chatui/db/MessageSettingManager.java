/*
 * Reads and writes per-user message settings as rows of MessageSettingTable, keyed by user_id,
 * through the shared DbOpenHelper instance. insert creates a row, and update rewrites every column
 * except user_id on an existing row. query returns a filled MessageSetting or the defaults, and
 * delete removes the user's row. Boolean settings are stored as integers and read back as true
 * only when the value is 1. update never creates a row, so a new user needs insert before update
 * has any effect.
 */
package com.hyphenate.chatui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hyphenate.chatui.domain.MessageSetting;

public final class MessageSettingManager {

    private DbOpenHelper mDBHelper;

    public MessageSettingManager() {
        mDBHelper = DbOpenHelper.getInstance();
    }


    // 删除
    public int delete(String userId) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        return db.delete("MessageSettingTable", "user_id = ?", new String[]{userId});
    }

    // 添加
    public long insert(MessageSetting setting) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", setting.userId);
        // Explicit 1 or 0 matches query, which treats only 1 as true.
        values.put("receive_msg", setting.receiveMsg ? 1 : 0);
        values.put("msg_notify", setting.notify ? 1 : 0);
        values.put("msg_sound", setting.sound ? 1 : 0);
        values.put("msg_vibrate", setting.vibrate ? 1 : 0);
        values.put("msg_silence_mode", setting.silence ? 1 : 0);
        values.put("msg_silence_start_time", setting.silenceST);
        values.put("msg_silence_end_time", setting.silenceET);
        values.put("msg_delete", setting.deleteMsg);
        values.put("msg_speaker_on", setting.speakerOn);
        return db.insert("MessageSettingTable", null, values);
    }

    // 查询
    public MessageSetting query(String userId) {
        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        Cursor cursor = null;
        MessageSetting setting = null;
        try {
            cursor = db.rawQuery("select * from MessageSettingTable where user_id = ?",
                    new String[]{userId});
            if (cursor.moveToNext()) {
                // The object is created before its columns are read. If a later column lookup
                // throws, the partly filled object is returned instead of the defaults.
                setting = new MessageSetting();
                setting.userId = cursor.getString(cursor.getColumnIndex("user_id"));
                setting.silenceST = cursor.getString(cursor.getColumnIndex("msg_silence_start_time"));
                setting.silenceET = cursor.getString(cursor.getColumnIndex("msg_silence_end_time"));
                setting.receiveMsg = cursor.getInt(cursor.getColumnIndex("receive_msg")) == 1;
                setting.notify = cursor.getInt(cursor.getColumnIndex("msg_notify")) == 1;
                setting.sound = cursor.getInt(cursor.getColumnIndex("msg_sound")) == 1;
                setting.vibrate = cursor.getInt(cursor.getColumnIndex("msg_vibrate")) == 1;
                setting.silence = cursor.getInt(cursor.getColumnIndex("msg_silence_mode")) == 1;
                setting.deleteMsg = cursor.getInt(cursor.getColumnIndex("msg_delete")) == 1;
                setting.speakerOn = cursor.getInt(cursor.getColumnIndex("msg_speaker_on")) == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // No row, or a failure before a row was read, gives MessageSetting.defaultSetting(), so
        // callers never receive null.
        return setting == null ? MessageSetting.defaultSetting() : setting;
    }

    // 更新
    public int update(MessageSetting setting) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("receive_msg", setting.receiveMsg ? 1 : 0);
        values.put("msg_notify", setting.notify ? 1 : 0);
        values.put("msg_sound", setting.sound ? 1 : 0);
        values.put("msg_vibrate", setting.vibrate ? 1 : 0);
        values.put("msg_silence_mode", setting.silence ? 1 : 0);
        values.put("msg_silence_start_time", setting.silenceST);
        values.put("msg_silence_end_time", setting.silenceET);
        values.put("msg_delete", setting.deleteMsg);
        values.put("msg_speaker_on", setting.speakerOn);
        // user_id is used only to find the row and is not among the updated values.
        return db.update("MessageSettingTable", values, "user_id = ?", new String[]{setting.userId});
    }

}
