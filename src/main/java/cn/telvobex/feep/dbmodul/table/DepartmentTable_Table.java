/*
 * Persists DepartmentTable objects in a table keyed by the text column deptId and carries each
 * write on to the department's user list. The binding methods fill the ? slots of the SQL strings
 * in column order, with deptId supplied by the model rather than generated. Every insert, save,
 * update and delete override first runs the base operation on the department row and then, if
 * getUsers returns a list, runs the matching bulk operation for those rows through the
 * AddressBookTable adapter. The overloads taking a DatabaseWrapper hand that same wrapper to the
 * user writes, so both steps go to one connection. Loading fills the five string fields from a
 * cursor and then calls getUsers.
 */
package cn.telvobex.feep.dbmodul.table;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DepartmentTable_Table extends ModelAdapter<DepartmentTable> {

    /**
     * Primary Key
     */
    public static final Property<String> deptId = new Property<String>(DepartmentTable.class, "deptId");

    public static final Property<String> name = new Property<String>(DepartmentTable.class, "name");

    public static final Property<String> unitcode = new Property<String>(DepartmentTable.class, "unitcode");

    public static final Property<String> level = new Property<String>(DepartmentTable.class, "level");

    public static final Property<String> fatherId = new Property<String>(DepartmentTable.class, "fatherId");

    /**
     * Same order as the columns in the creation query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deptId, name, unitcode, level, fatherId};

    public DepartmentTable_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public Class<DepartmentTable> getModelClass() {
        return DepartmentTable.class;
    }

    @Override
    public String getTableName() {
        return "`DepartmentTable`";
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Backticks are added when absent, so plain and quoted names both match; any unknown name
        // throws.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`deptId`": {
                return deptId;
            }
            case "`name`": {
                return name;
            }
            case "`unitcode`": {
                return unitcode;
            }
            case "`level`": {
                return level;
            }
            case "`fatherId`": {
                return fatherId;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // deptId is a TEXT primary key with no auto-increment, so each insert must carry its own
        // deptId, and inserting a second department with the same deptId conflicts with the
        // existing row.
        return "CREATE TABLE IF NOT EXISTS `DepartmentTable`(`deptId` TEXT, `name` TEXT, `unitcode` TEXT, `level` TEXT, `fatherId` TEXT, PRIMARY KEY(`deptId`))";
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull DepartmentTable model, int start) {
        // Unlike an auto-increment key, deptId is bound here too; the five values take slots
        // start+1 to start+5, which is ?1 to ?5 of the compiled insert when start is 0.
        statement.bindStringOrNull(1 + start, model.deptId);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.unitcode);
        statement.bindStringOrNull(4 + start, model.level);
        statement.bindStringOrNull(5 + start, model.fatherId);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, @NonNull DepartmentTable model) {
        contentValues.put("`deptId`", model.deptId);
        contentValues.put("`name`", model.name);
        contentValues.put("`unitcode`", model.unitcode);
        contentValues.put("`level`", model.level);
        contentValues.put("`fatherId`", model.fatherId);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, @NonNull DepartmentTable model) {
        // ?1 to ?5 are the SET values and ?6 is the WHERE key, both from model.deptId; because the
        // row is matched by the object's current deptId, changing deptId on the object does not
        // rename the stored row but targets a row with the new key.
        statement.bindStringOrNull(1, model.deptId);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.unitcode);
        statement.bindStringOrNull(4, model.level);
        statement.bindStringOrNull(5, model.fatherId);
        statement.bindStringOrNull(6, model.deptId);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, @NonNull DepartmentTable model) {
        statement.bindStringOrNull(1, model.deptId);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull DepartmentTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(deptId.eq(model.deptId));
        return clause;
    }

    @Override
    public final DepartmentTable newInstance() {
        return new DepartmentTable();
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull DepartmentTable model) {
        model.deptId = cursor.getStringOrDefault("deptId");
        model.name = cursor.getStringOrDefault("name");
        model.unitcode = cursor.getStringOrDefault("unitcode");
        model.level = cursor.getStringOrDefault("level");
        model.fatherId = cursor.getStringOrDefault("fatherId");
        // Called once every column, including deptId, has been set on the model; this method does
        // not keep its return value.
        model.getUsers();
    }

    @Override
    public final boolean exists(@NonNull DepartmentTable model, @NonNull DatabaseWrapper wrapper) {
        // There is no key guard before the query, so every call runs a count for the model's
        // deptId.
        return SQLite.selectCountOf()
                .from(DepartmentTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DepartmentTable`(`deptId`,`name`,`unitcode`,`level`,`fatherId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DepartmentTable` WHERE `deptId`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `DepartmentTable` SET `deptId`=?,`name`=?,`unitcode`=?,`level`=?,`fatherId`=? WHERE `deptId`=?";
    }

    @Override
    public boolean delete(@NonNull DepartmentTable model) {
        // The department row is deleted first; the user rows are deleted even when this returns
        // false, and the returned flag reflects only the department row.
        boolean successful = super.delete(model);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).deleteAll(model.getUsers());
        }
        // Clears the list after the delete so the object no longer holds the users that were
        // removed with it.
        model.users = null;
        return successful;
    }

    @Override
    public long insert(@NonNull DepartmentTable model) {
        // The returned id comes from the department insert alone; the result of inserting the
        // users is not checked.
        long id = super.insert(model);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).insertAll(model.getUsers());
        }
        return id;
    }

    @Override
    public boolean save(@NonNull DepartmentTable model) {
        // Saving the department and saving its users are separate steps, and only the first one
        // decides the result.
        boolean successful = super.save(model);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).saveAll(model.getUsers());
        }
        return successful;
    }

    @Override
    public boolean update(@NonNull DepartmentTable model) {
        // The users are updated whether or not the department update succeeded.
        boolean successful = super.update(model);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).updateAll(model.getUsers());
        }
        return successful;
    }

    @Override
    public long insert(@NonNull DepartmentTable model, @NonNull DatabaseWrapper wrapper) {
        // Same order as the overload without a wrapper; passing the wrapper on lets both inserts
        // run on the caller's connection, for example inside a transaction the caller opened.
        long id = super.insert(model, wrapper);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).insertAll(model.getUsers(), wrapper);
        }
        return id;
    }

    @Override
    public boolean save(@NonNull DepartmentTable model, @NonNull DatabaseWrapper wrapper) {
        boolean successful = super.save(model, wrapper);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).saveAll(model.getUsers(), wrapper);
        }
        return successful;
    }

    @Override
    public boolean update(@NonNull DepartmentTable model, @NonNull DatabaseWrapper wrapper) {
        boolean successful = super.update(model, wrapper);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).updateAll(model.getUsers(), wrapper);
        }
        return successful;
    }

    @Override
    public boolean delete(@NonNull DepartmentTable model, @NonNull DatabaseWrapper wrapper) {
        // Same steps as the overload without a wrapper, including clearing users once the rows are
        // deleted.
        boolean successful = super.delete(model, wrapper);
        if (model.getUsers() != null) {
            FlowManager.getModelAdapter(AddressBookTable.class).deleteAll(model.getUsers(), wrapper);
        }
        model.users = null;
        return successful;
    }
}
