/*
 * A class wrapping one platform SQLiteStatement, where DBFlow declares DatabaseStatement as an
 * interface.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/** Stand-in for DBFlow 4 (not served): a compiled statement whose slots are bound by position. */
public class DatabaseStatement {

    private final SQLiteStatement mStatement;

    public DatabaseStatement(SQLiteStatement statement) {
        mStatement = statement;
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) mStatement.bindNull(index);
        else mStatement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        mStatement.bindLong(index, value);
    }

    public void bindNull(int index) {
        mStatement.bindNull(index);
    }

    public long executeInsert() {
        return mStatement.executeInsert();
    }

    public long executeUpdateDelete() {
        return mStatement.executeUpdateDelete();
    }

    public void close() {
        mStatement.close();
    }
}
