/*
 * Stores DownloadFileNameTable objects as rows of three text columns keyed by taskId, mapping
 * fields to columns through DBFlow's ModelAdapter. Writes bind the model's fields into the
 * positional slots of the SQL strings at the bottom in the column order taskId, saveName,
 * showName, and reads copy the same three columns back by name into an object from newInstance.
 * The key comes from the model, so taskId must be set before a row is written, and the exists
 * check decides whether a save becomes an insert or an update.
 */
package cn.telvobex.feep.dbmodul.table;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DownloadFileNameTable_Table extends ModelAdapter<DownloadFileNameTable> {

    /**
     * Primary Key
     */
    public static final Property<String> taskId = new Property<String>(DownloadFileNameTable.class, "taskId");

    public static final Property<String> saveName = new Property<String>(DownloadFileNameTable.class, "saveName");

    public static final Property<String> showName = new Property<String>(DownloadFileNameTable.class, "showName");

    /**
     * Same order as the columns in the creation and insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{taskId, saveName, showName};

    public DownloadFileNameTable_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public Class<DownloadFileNameTable> getModelClass() {
        return DownloadFileNameTable.class;
    }

    @Override
    public String getTableName() {
        return "`DownloadFileNameTable`";
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Bare names get backticks first, so "taskId" and "`taskId`" both match; any other name
        // throws.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`taskId`": {
                return taskId;
            }
            case "`saveName`": {
                return saveName;
            }
            case "`showName`": {
                return showName;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // taskId is a TEXT primary key without auto-increment, so inserting a second row with an
        // existing taskId conflicts with the first.
        return "CREATE TABLE IF NOT EXISTS `DownloadFileNameTable`(`taskId` TEXT, `saveName` TEXT, `showName` TEXT, PRIMARY KEY(`taskId`))";
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull DownloadFileNameTable model, int start) {
        // The three values take slots start+1 to start+3; with start 0 that is ?1 to ?3 of the
        // compiled insert.
        statement.bindStringOrNull(1 + start, model.taskId);
        statement.bindStringOrNull(2 + start, model.saveName);
        statement.bindStringOrNull(3 + start, model.showName);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, @NonNull DownloadFileNameTable model) {
        contentValues.put("`taskId`", model.taskId);
        contentValues.put("`saveName`", model.saveName);
        contentValues.put("`showName`", model.showName);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, @NonNull DownloadFileNameTable model) {
        // ?1 to ?3 are the SET values and ?4 is the WHERE key; both use the object's current
        // taskId, so a changed taskId matches the row with the new key, not the old one.
        statement.bindStringOrNull(1, model.taskId);
        statement.bindStringOrNull(2, model.saveName);
        statement.bindStringOrNull(3, model.showName);
        statement.bindStringOrNull(4, model.taskId);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, @NonNull DownloadFileNameTable model) {
        statement.bindStringOrNull(1, model.taskId);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull DownloadFileNameTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(taskId.eq(model.taskId));
        return clause;
    }

    @Override
    public final DownloadFileNameTable newInstance() {
        return new DownloadFileNameTable();
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull DownloadFileNameTable model) {
        // Columns are read by name, so their order in the cursor does not matter; a null column
        // leaves the field null.
        model.taskId = cursor.getStringOrDefault("taskId");
        model.saveName = cursor.getStringOrDefault("saveName");
        model.showName = cursor.getStringOrDefault("showName");
    }

    @Override
    public final boolean exists(@NonNull DownloadFileNameTable model, @NonNull DatabaseWrapper wrapper) {
        // No guard on the key, so every call runs a count query for the model's taskId.
        return SQLite.selectCountOf()
                .from(DownloadFileNameTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Three slots in the same order as bindToInsertStatement binds them when start is 0.
        return "INSERT INTO `DownloadFileNameTable`(`taskId`,`saveName`,`showName`) VALUES (?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // One slot, filled by bindToDeleteStatement with the model's taskId.
        return "DELETE FROM `DownloadFileNameTable` WHERE `taskId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Four slots: the three new values followed by the key used to find the row.
        return "UPDATE `DownloadFileNameTable` SET `taskId`=?,`saveName`=?,`showName`=? WHERE `taskId`=?";
    }
}
