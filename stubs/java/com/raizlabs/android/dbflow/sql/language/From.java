package com.raizlabs.android.dbflow.sql.language;

/** Stand-in for DBFlow 4 (not served): a query on one table; where(..) narrows it. */
public class From<T> extends Where<T> {

    From(Select select, Class<T> table) {
        super(select, table);
    }

    public Where<T> where(SQLOperator... conditions) {
        for (SQLOperator c : conditions) and(c);
        return this;
    }
}
