package com.raizlabs.android.dbflow.sql.language.property;

/** Stand-in for DBFlow 4 (not served): a column of a table. */
public interface IProperty {

    /** The quoted column name. */
    String getQuery();
}
