package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 4 (not served on Maven Central): one SQLite database on the platform's
 * SQLite. The adapter of a model class is its generated {@code <Model>_Table} class; its table is
 * created on first use.
 */
public final class FlowManager {

    private static Context sContext;
    private static DatabaseDefinition sDatabase;
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new HashMap<>();

    private FlowManager() {
    }

    /** Binds the database to the application (afresh); until then the current application is used. */
    public static synchronized void init(Context context) {
        destroy();
        sContext = context.getApplicationContext();
    }

    public static synchronized DatabaseDefinition getDatabase() {
        if (sDatabase == null) {
            if (sContext == null) sContext = currentApplication();
            sDatabase = new DatabaseDefinition(sContext);
        }
        return sDatabase;
    }

    /** Closes the database and forgets the adapters (a new init starts afresh). */
    public static synchronized void destroy() {
        if (sDatabase != null) sDatabase.close();
        sDatabase = null;
        sContext = null;
        ADAPTERS.clear();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) ADAPTERS.get(modelClass);
        if (adapter == null) {
            DatabaseDefinition db = getDatabase();
            try {
                Class<?> cls = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
                adapter = (ModelAdapter<T>) cls.getConstructor(DatabaseDefinition.class).newInstance(db);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no table adapter for " + modelClass.getName(), e);
            }
            ADAPTERS.put(modelClass, adapter);
            db.getWritableDatabase().execSQL(adapter.getCreationQuery());
        }
        return adapter;
    }

    public static String getTableName(Class<?> modelClass) {
        return getModelAdapter(modelClass).getTableName();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FlowManager.init(Context) was not called", e);
        }
    }
}
