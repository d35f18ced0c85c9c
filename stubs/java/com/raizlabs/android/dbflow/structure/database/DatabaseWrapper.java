/*
 * A class over one SQLiteDatabase, where DBFlow declares DatabaseWrapper as an interface.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for DBFlow 4 (not served): the open platform SQLite database. */
public class DatabaseWrapper {

    private final SQLiteDatabase mDatabase;

    public DatabaseWrapper(SQLiteDatabase database) {
        mDatabase = database;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public void execSQL(String sql) {
        mDatabase.execSQL(sql);
    }

    public FlowCursor rawQuery(String sql, String[] args) {
        return new FlowCursor(mDatabase.rawQuery(sql, args));
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(mDatabase.compileStatement(sql));
    }
}
