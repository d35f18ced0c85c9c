/*
 * Only conditions, column ordering, limit and offset are offered here. DBFlow's Where also has
 * groupBy and having, and it serves UPDATE queries as well.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4 (not served): a SELECT or DELETE on one table with its conditions, run on
 * the platform's SQLite with the values bound as parameters.
 */
public class Where<T> {

    private final Select mSelect;
    private final Class<T> mTable;
    private final OperatorGroup mConditions = OperatorGroup.clause();
    private final StringBuilder mOrder = new StringBuilder();
    private int mLimit = -1;
    private int mOffset;

    Where(Select select, Class<T> table) {
        mSelect = select;
        mTable = table;
    }

    public Where<T> and(SQLOperator condition) {
        mConditions.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        mConditions.or(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        mOrder.append(mOrder.length() == 0 ? " ORDER BY " : ",").append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        mLimit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        mOffset = offset;
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(mTable);
    }

    private String sql(List<Object> args) {
        StringBuilder q = new StringBuilder(mSelect.mColumns == null ? "DELETE" : "SELECT " + mSelect.mColumns);
        q.append(" FROM ").append(adapter().getTableName());
        if (!mConditions.isEmpty()) {
            q.append(" WHERE ");
            mConditions.appendConditionToQuery(q, args);
        }
        q.append(mOrder);
        if (mLimit >= 0 || mOffset > 0) q.append(" LIMIT ").append(mLimit).append(" OFFSET ").append(mOffset);
        return q.toString();
    }

    private FlowCursor query(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(args.get(i));
        return wrapper.rawQuery(sql, values);
    }

    private DatabaseWrapper db() {
        adapter();
        return FlowManager.getDatabase().getWritableDatabase();
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = adapter();
        List<T> result = new ArrayList<>();
        try (FlowCursor c = query(db())) {
            while (c.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(c, model);
                result.add(model);
            }
        }
        return result;
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        limit(1);
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    public long count(DatabaseWrapper wrapper) {
        try (FlowCursor c = query(wrapper)) {
            return c.moveToFirst() ? c.getLong(0) : 0L;
        }
    }

    public long count() {
        return count(db());
    }

    public long longValue() {
        return count();
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public boolean hasData() {
        return count() > 0;
    }

    /** Runs a DELETE. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = sql(args);
        db().getDatabase().execSQL(sql, args.toArray());
    }
}
