/*
 * Each value is bound as a '?' parameter here. DBFlow writes the values into the SQL text.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** Stand-in for DBFlow 4 (not served): one column compared with one value. */
public class Operator<T> implements SQLOperator {

    private final String mColumn;
    private final String mOperation;
    private final Object mValue;

    public Operator(String column, String operation, Object value) {
        mColumn = column;
        mOperation = operation;
        mValue = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (mValue == null) {
            query.append(mColumn).append("=".equals(mOperation) ? " IS NULL" : " IS NOT NULL");
            return;
        }
        query.append(mColumn).append(mOperation).append('?');
        args.add(mValue instanceof Boolean ? ((Boolean) mValue ? 1 : 0) : mValue);
    }
}
