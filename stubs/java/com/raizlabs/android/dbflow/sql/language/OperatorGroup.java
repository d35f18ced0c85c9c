package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for DBFlow 4 (not served): conditions joined by AND / OR. */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> mOperators = new ArrayList<>();
    private final List<String> mJoins = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        return add(" AND ", operator);
    }

    public OperatorGroup or(SQLOperator operator) {
        return add(" OR ", operator);
    }

    private OperatorGroup add(String join, SQLOperator operator) {
        mJoins.add(join);
        mOperators.add(operator);
        return this;
    }

    public boolean isEmpty() {
        return mOperators.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append('(');
        for (int i = 0; i < mOperators.size(); i++) {
            if (i > 0) query.append(mJoins.get(i));
            mOperators.get(i).appendConditionToQuery(query, args);
        }
        query.append(')');
    }
}
