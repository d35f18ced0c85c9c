package com.raizlabs.android.dbflow.sql.saveable;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4 (not served): a saver for tables with an auto-increment id. A model whose
 * id is unset (null or 0) is inserted without it, so the database assigns one; a set id is kept.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        Number id = getModelAdapter().getAutoIncrementingId(model);
        ContentValues values = new ContentValues();
        if (id == null || id.longValue() == 0) {
            getModelAdapter().bindToInsertValues(values, model);
        } else {
            getModelAdapter().bindToContentValues(values, model);
        }
        return insertValues(model, values, wrapper);
    }
}
