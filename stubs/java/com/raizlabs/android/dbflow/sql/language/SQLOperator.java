package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** Stand-in for DBFlow 4 (not served): a condition that writes itself with '?' and its values. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
