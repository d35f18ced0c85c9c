package com.raizlabs.android.dbflow.sql;

/** Stand-in for DBFlow 4 (not served): SQL name quoting. */
public class QueryBuilder {

    /** Wraps a name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`"))) return name;
        return "`" + name.replace(".", "`.`") + "`";
    }
}
