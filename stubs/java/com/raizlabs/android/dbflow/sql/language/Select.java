package com.raizlabs.android.dbflow.sql.language;

/** Stand-in for DBFlow 4 (not served): the column part of a query (null for a DELETE). */
public class Select {

    final String mColumns;

    Select(String columns) {
        mColumns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
