/*
 * Maps ContactsDeptTable objects to and from a SQLite table of five TEXT columns keyed by deptId,
 * as a DBFlow ModelAdapter. DBFlow fills the placeholders of the fixed INSERT, UPDATE and DELETE
 * strings below by calling the matching bind method, so the order of binds must follow the column
 * order written in those strings. loadFromCursor reads rows back by column name. The deptId
 * condition from getPrimaryConditionClause drives exists(), and the same key is bound as the WHERE
 * value for update and delete.
 */
package cn.telvobex.feep.dbmodul.table;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ContactsDeptTable_Table extends ModelAdapter<ContactsDeptTable> {
  /**
   * Typed column handles for building queries; each name must equal a column in the creation
   * query, since getProperty and loadFromCursor look columns up by these names.
   */
  public static final Property<String> deptId = new Property<String>(ContactsDeptTable.class, "deptId");

  public static final Property<String> name = new Property<String>(ContactsDeptTable.class, "name");

  public static final Property<String> unitcode = new Property<String>(ContactsDeptTable.class, "unitcode");

  public static final Property<String> level = new Property<String>(ContactsDeptTable.class, "level");

  public static final Property<String> fatherId = new Property<String>(ContactsDeptTable.class, "fatherId");

  /**
   * The order here is the same as the column order in the CREATE and INSERT strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deptId,name,unitcode,level,fatherId};

  public ContactsDeptTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactsDeptTable> getModelClass() {
    return ContactsDeptTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ContactsDeptTable`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(
      String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "deptId" and "`deptId`" both reach the
    // "`deptId`" case; any other name, including one that differs only in case, falls to the
    // exception.
    String columnNameTemp = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameTemp) {
      case "`deptId`":
        return deptId;
        case "`name`":
        return name;
        case "`unitcode`":
        return unitcode;
        case "`level`":
        return level;
        case "`fatherId`":
        return fatherId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without error, but an existing table keeps its old
    // columns even if this definition changes.
    return "CREATE TABLE IF NOT EXISTS `ContactsDeptTable`(`deptId` TEXT, `name` TEXT, `unitcode` TEXT, `level` TEXT, `fatherId` TEXT, PRIMARY KEY(`deptId`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsDeptTable model,
      int start) {
    // start shifts every placeholder so these values can follow earlier ones in a shared
    // statement; with start 0, deptId goes to placeholder 1 and fatherId to 5. A null field is
    // bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.deptId);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindStringOrNull(3 + start, model.unitcode);
    statement.bindStringOrNull(4 + start, model.level);
    statement.bindStringOrNull(5 + start, model.fatherId);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsDeptTable model) {

    // Keys are the backtick-quoted column names, matching the names used in the SQL strings.
    values.put("`deptId`", model.deptId);

    values.put("`name`", model.name);

    values.put("`unitcode`", model.unitcode);

    values.put("`level`", model.level);

    values.put("`fatherId`", model.fatherId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactsDeptTable model) {
    // The only placeholder is the deptId in the WHERE clause of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.deptId);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactsDeptTable model) {
    // Placeholders 1 to 5 are the SET values and 6 is the WHERE key; both come from the same
    // deptId field, so the row updated is the one whose key equals the model's current deptId.
    statement.bindStringOrNull(1, model.deptId);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.unitcode);
    statement.bindStringOrNull(4, model.level);
    statement.bindStringOrNull(5, model.fatherId);
    statement.bindStringOrNull(6, model.deptId);
  }

  @Override
  public final boolean exists(ContactsDeptTable model, DatabaseWrapper wrapper) {
    // Counts rows matching the deptId clause on the given connection to report whether the model
    // already has a row.
    return SQLite.selectCountOf()
    .from(ContactsDeptTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactsDeptTable model) {
    OperatorGroup clause = OperatorGroup.clause();
        clause.and(deptId.eq(model.deptId));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactsDeptTable model) {
        // Each column is read by name, so the order of these reads does not matter; a missing or
        // NULL column yields the cursor's default.
        model.deptId = cursor.getStringOrDefault("deptId");
        model.name = cursor.getStringOrDefault("name");
        model.unitcode = cursor.getStringOrDefault("unitcode");
        model.level = cursor.getStringOrDefault("level");
        model.fatherId = cursor.getStringOrDefault("fatherId");
  }

  @Override
  public final ContactsDeptTable newInstance() {
    return new ContactsDeptTable();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ContactsDeptTable`(`deptId`,`name`,`unitcode`,`level`,`fatherId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values, then the deptId for WHERE, as bound in
    // bindToUpdateStatement.
    return "UPDATE `ContactsDeptTable` SET `deptId`=?,`name`=?,`unitcode`=?,`level`=?,`fatherId`=? WHERE `deptId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ContactsDeptTable` WHERE `deptId`=?";
  }
}
