/*
 * The open helper's onCreate and onUpgrade are empty here. DBFlow creates its tables and runs
 * migrations in them, while this stub creates each table when FlowManager first loads its adapter.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Stand-in for DBFlow 4 (not served): the app's one database file. */
public class DatabaseDefinition {

    public static final String NAME = "FEDatabase.db";
    private final SQLiteOpenHelper mHelper;
    private DatabaseWrapper mWrapper;

    DatabaseDefinition(Context context) {
        mHelper = new SQLiteOpenHelper(context, NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (mWrapper == null) mWrapper = new DatabaseWrapper(mHelper.getWritableDatabase());
        return mWrapper;
    }

    void close() {
        mHelper.close();
    }
}
