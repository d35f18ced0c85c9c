package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** Stand-in for DBFlow 4 (not served): a cursor with getters that default when a column is missing or NULL. */
public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i == -1 || isNull(i) ? null : getString(i);
    }

    public long getLongOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i == -1 || isNull(i) ? 0L : getLong(i);
    }

    public int getIntOrDefault(String columnName) {
        int i = getColumnIndex(columnName);
        return i == -1 || isNull(i) ? 0 : getInt(i);
    }

    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
