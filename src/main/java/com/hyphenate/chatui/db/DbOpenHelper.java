/*
 * Opens the chat module's SQLite database through one shared helper and creates the message
 * settings table when the file is first made; callers get the helper from getInstance.
 */
package com.hyphenate.chatui.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.telvobex.feep.core.CoreZygote;

/**
 * The chat module's own database (chatui.db) with the message settings table.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static DbOpenHelper sInstance;

    private DbOpenHelper() {
        // Schema version 1; SQLiteOpenHelper calls onCreate only when the database file does not
        // yet exist.
        super(CoreZygote.getContext(), "chatui.db", null, 1);
    }

    public static synchronized DbOpenHelper getInstance() {
        if (sInstance == null) sInstance = new DbOpenHelper();
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user_id is the primary key, so each user has at most one settings row; the flags are
        // INTEGER columns because SQLite has no boolean type.
        db.execSQL("CREATE TABLE MessageSettingTable (user_id TEXT PRIMARY KEY, receive_msg INTEGER, msg_notify INTEGER,"
                + " msg_sound INTEGER, msg_vibrate INTEGER, msg_silence_mode INTEGER, msg_silence_start_time TEXT,"
                + " msg_silence_end_time TEXT, msg_delete INTEGER, msg_speaker_on INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
