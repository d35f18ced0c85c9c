package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for DBFlow 4 (not served): the base of the generated {@code <Model>_Table} classes.
 * Rows are written through the ContentValues the subclass binds, and matched by its primary
 * condition clause; everything runs on the platform's SQLite.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition mDatabase;
    private ModelSaver<T> mSaver;

    public ModelAdapter(DatabaseDefinition database) {
        mDatabase = database;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    /** Every column including an auto-increment id; tables without one bind their insert values. */
    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    /**
     * Gives an empty array unless a subclass overrides it, whereas in DBFlow this method is
     * abstract and each generated table supplies its columns.
     */
    public IProperty[] getAllColumnProperties() {
        return new IProperty[0];
    }

    /** The auto-increment column, or null when the table has none. */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * The three statement binders bind nothing unless overridden, whereas in DBFlow each generated
     * table implements them.
     */
    public void bindToInsertStatement(DatabaseStatement statement, T model, int start) {
    }

    public void bindToUpdateStatement(DatabaseStatement statement, T model) {
    }

    public void bindToDeleteStatement(DatabaseStatement statement, T model) {
    }

    /**
     * These query getters give null unless a subclass overrides them, whereas in DBFlow each
     * generated table supplies its SQL.
     */
    public String getCompiledStatementQuery() {
        return null;
    }

    public String getUpdateStatementQuery() {
        return null;
    }

    public String getDeleteStatementQuery() {
        return null;
    }

    public String getInsertStatementQuery() {
        return null;
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public ModelSaver<T> getModelSaver() {
        if (mSaver == null) {
            mSaver = createSingleModelSaver();
            mSaver.setModelAdapter(this);
        }
        return mSaver;
    }

    public DatabaseWrapper getDatabase() {
        return mDatabase.getWritableDatabase();
    }

    public boolean exists(T model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(getModelClass()).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    public boolean exists(T model) {
        return exists(model, getDatabase());
    }

    /** The WHERE text of the primary condition, with its values in args. */
    public String getPrimaryWhere(T model, List<Object> args) {
        StringBuilder where = new StringBuilder();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        return where.toString();
    }

    /** Reloads the model's row into it; false when the row is gone. */
    public boolean load(T model) {
        List<Object> args = new ArrayList<>();
        String where = getPrimaryWhere(model, args);
        try (FlowCursor c = getDatabase().rawQuery("SELECT * FROM " + getTableName() + " WHERE " + where, strings(args))) {
            if (!c.moveToFirst()) return false;
            loadFromCursor(c, model);
            return true;
        }
    }

    public boolean save(T model) {
        return save(model, getDatabase());
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    public long insert(T model) {
        return insert(model, getDatabase());
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        return getModelSaver().insert(model, wrapper);
    }

    public boolean update(T model) {
        return update(model, getDatabase());
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        return getModelSaver().update(model, wrapper);
    }

    public boolean delete(T model) {
        return delete(model, getDatabase());
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        return getModelSaver().delete(model, wrapper);
    }

    public void saveAll(Collection<T> models) {
        saveAll(models, getDatabase());
    }

    public void saveAll(Collection<T> models, DatabaseWrapper wrapper) {
        inTransaction(wrapper, () -> { for (T m : models) save(m, wrapper); });
    }

    public void insertAll(Collection<T> models) {
        insertAll(models, getDatabase());
    }

    public void insertAll(Collection<T> models, DatabaseWrapper wrapper) {
        inTransaction(wrapper, () -> { for (T m : models) insert(m, wrapper); });
    }

    public void updateAll(Collection<T> models) {
        updateAll(models, getDatabase());
    }

    public void updateAll(Collection<T> models, DatabaseWrapper wrapper) {
        inTransaction(wrapper, () -> { for (T m : models) update(m, wrapper); });
    }

    public void deleteAll(Collection<T> models) {
        deleteAll(models, getDatabase());
    }

    public void deleteAll(Collection<T> models, DatabaseWrapper wrapper) {
        inTransaction(wrapper, () -> { for (T m : models) delete(m, wrapper); });
    }

    private static void inTransaction(DatabaseWrapper wrapper, Runnable work) {
        SQLiteDatabase db = wrapper.getDatabase();
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static String[] strings(List<Object> args) {
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(args.get(i));
        return values;
    }
}
