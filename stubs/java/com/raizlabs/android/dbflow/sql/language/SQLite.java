/*
 * Here delete() returns a Select without columns, where DBFlow returns a Delete. Where turns the
 * null columns into a DELETE statement.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** Stand-in for DBFlow 4 (not served): where queries start. */
public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties.length == 0 ? "*" : join(properties));
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(" + (properties.length == 0 ? "*" : join(properties)) + ")");
    }

    /** DELETE FROM ...; finish with from(..).where(..).execute(). */
    public static Select delete() {
        return new Select(null);
    }

    public static <T> From<T> delete(Class<T> table) {
        return delete().from(table);
    }

    private static String join(IProperty[] properties) {
        StringBuilder b = new StringBuilder();
        for (IProperty p : properties) b.append(b.length() == 0 ? "" : ",").append(p.getQuery());
        return b.toString();
    }
}
