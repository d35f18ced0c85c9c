/*
 * Only eq, notEq and like are offered here. DBFlow's Property also builds comparisons such as
 * greaterThan, lessThan, in and between.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/** Stand-in for DBFlow 4 (not served): a typed column with its conditions. */
public class Property<T> implements IProperty {

    private final Class<?> mTable;
    private final String mName;

    public Property(Class<?> table, String columnName) {
        mTable = table;
        mName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(mName);
    }

    public Class<?> getTable() {
        return mTable;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), "=", value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(getQuery(), "!=", value);
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(getQuery(), " LIKE ", pattern);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
