/*
 * No change notifications are sent here. DBFlow notifies model listeners after each insert, update
 * and delete.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for DBFlow 4 (not served): writes one model's row through its adapter. */
public class ModelSaver<T> {

    private ModelAdapter<T> mAdapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return mAdapter;
    }

    /** Updates the row when it exists, else inserts it. */
    public boolean save(T model, DatabaseWrapper wrapper) {
        // There is no fallback here: if exists answers true but the update changes no row, this
        // returns false. DBFlow's save then tries an insert instead.
        return mAdapter.exists(model, wrapper) ? update(model, wrapper) : insert(model, wrapper) > -1;
    }

    /** Inserts the row; a table with an auto-increment column gets the new id back in the model. */
    public long insert(T model, DatabaseWrapper wrapper) {
        ContentValues values = new ContentValues();
        mAdapter.bindToInsertValues(values, model);
        return insertValues(model, values, wrapper);
    }

    protected long insertValues(T model, ContentValues values, DatabaseWrapper wrapper) {
        long id = wrapper.getDatabase().insertWithOnConflict(mAdapter.getTableName(), null, values, SQLiteDatabase.CONFLICT_ABORT);
        if (id > -1 && mAdapter.getAutoIncrementingColumnName() != null) mAdapter.updateAutoIncrement(model, id);
        return id;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        ContentValues values = new ContentValues();
        mAdapter.bindToContentValues(values, model);
        List<Object> args = new ArrayList<>();
        String where = mAdapter.getPrimaryWhere(model, args);
        return wrapper.getDatabase().update(mAdapter.getTableName(), values, where, ModelAdapter.strings(args)) > 0;
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String where = mAdapter.getPrimaryWhere(model, args);
        boolean deleted = wrapper.getDatabase().delete(mAdapter.getTableName(), where, ModelAdapter.strings(args)) > 0;
        if (deleted && mAdapter.getAutoIncrementingColumnName() != null) mAdapter.updateAutoIncrement(model, 0);
        return deleted;
    }
}
