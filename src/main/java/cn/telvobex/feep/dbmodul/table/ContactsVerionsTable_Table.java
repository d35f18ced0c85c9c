/*
 * Maps ContactsVerionsTable objects to a seven-column table keyed by an integer id, as a DBFlow
 * ModelAdapter. The bind methods fill the placeholders of the fixed INSERT, UPDATE and DELETE
 * strings in the column order those strings list, and loadFromCursor reads rows back by column
 * name. The id condition from getPrimaryConditionClause serves exists(), and the same id is bound
 * as the WHERE value for update and delete. Every column except id is stored as text, including
 * departmentNums and personNums.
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

public final class ContactsVerionsTable_Table extends ModelAdapter<ContactsVerionsTable> {
  /**
   * The only key column; every WHERE clause in this adapter matches on it alone.
   */
  public static final Property<Long> id = new Property<Long>(ContactsVerionsTable.class, "id");

  public static final Property<String> userId = new Property<String>(ContactsVerionsTable.class, "userId");

  public static final Property<String> serviceUrl = new Property<String>(ContactsVerionsTable.class, "serviceUrl");

  public static final Property<String> allVersion = new Property<String>(ContactsVerionsTable.class, "allVersion");

  public static final Property<String> personsVersion = new Property<String>(ContactsVerionsTable.class, "personsVersion");

  public static final Property<String> departmentNums = new Property<String>(ContactsVerionsTable.class, "departmentNums");

  public static final Property<String> personNums = new Property<String>(ContactsVerionsTable.class, "personNums");

  /**
   * The order here is the column order used by the CREATE, INSERT and UPDATE strings.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,serviceUrl,allVersion,personsVersion,departmentNums,personNums};

  public ContactsVerionsTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactsVerionsTable> getModelClass() {
    return ContactsVerionsTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ContactsVerionsTable`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(
      String columnName) {
    // quoteIfNeeded lets callers pass "userId" or "`userId`" alike; unknown names throw instead of
    // returning null.
    String columnNameTemp = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameTemp) {
      case "`id`":
        return id;
        case "`userId`":
        return userId;
        case "`serviceUrl`":
        return serviceUrl;
        case "`allVersion`":
        return allVersion;
        case "`personsVersion`":
        return personsVersion;
        case "`departmentNums`":
        return departmentNums;
        case "`personNums`":
        return personNums;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // departmentNums and personNums are declared TEXT, so they are compared and sorted as strings,
    // not numbers.
    return "CREATE TABLE IF NOT EXISTS `ContactsVerionsTable`(`id` INTEGER, `userId` TEXT, `serviceUrl` TEXT, `allVersion` TEXT, `personsVersion` TEXT, `departmentNums` TEXT, `personNums` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsVerionsTable model,
      int start) {
    // With start 0, id goes to placeholder 1 and personNums to 7; a non-zero start shifts all
    // seven by the same amount.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.userId);
    statement.bindStringOrNull(3 + start, model.serviceUrl);
    statement.bindStringOrNull(4 + start, model.allVersion);
    statement.bindStringOrNull(5 + start, model.personsVersion);
    statement.bindStringOrNull(6 + start, model.departmentNums);
    statement.bindStringOrNull(7 + start, model.personNums);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsVerionsTable model) {

    // Keys are the quoted column names, the same spelling used in the SQL strings.
    values.put("`id`", model.id);

    values.put("`userId`", model.userId);

    values.put("`serviceUrl`", model.serviceUrl);

    values.put("`allVersion`", model.allVersion);

    values.put("`personsVersion`", model.personsVersion);

    values.put("`departmentNums`", model.departmentNums);

    values.put("`personNums`", model.personNums);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactsVerionsTable model) {
    // Binds the single WHERE id=? placeholder of the delete query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactsVerionsTable model) {
    // Placeholders 1 to 7 are the SET values and 8 is the WHERE id; both come from model.id, so
    // the update targets the row whose id equals the model's current id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.serviceUrl);
    statement.bindStringOrNull(4, model.allVersion);
    statement.bindStringOrNull(5, model.personsVersion);
    statement.bindStringOrNull(6, model.departmentNums);
    statement.bindStringOrNull(7, model.personNums);
    statement.bindLong(8, model.id);
  }

  @Override
  public final boolean exists(ContactsVerionsTable model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id on the given connection to decide whether the row
    // already exists.
    return SQLite.selectCountOf()
    .from(ContactsVerionsTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactsVerionsTable model) {
    OperatorGroup clause = OperatorGroup.clause();
        // A one-part key: for id 3 the clause is id = 3.
        clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactsVerionsTable model) {
        // Reads are by column name, so their order is free; a missing or NULL column gives the
        // cursor's default.
        model.id = cursor.getLongOrDefault("id");
        model.userId = cursor.getStringOrDefault("userId");
        model.serviceUrl = cursor.getStringOrDefault("serviceUrl");
        model.allVersion = cursor.getStringOrDefault("allVersion");
        model.personsVersion = cursor.getStringOrDefault("personsVersion");
        model.departmentNums = cursor.getStringOrDefault("departmentNums");
        model.personNums = cursor.getStringOrDefault("personNums");
  }

  @Override
  public final ContactsVerionsTable newInstance() {
    return new ContactsVerionsTable();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders, filled by bindToInsertStatement in this same column order.
    return "INSERT INTO `ContactsVerionsTable`(`id`,`userId`,`serviceUrl`,`allVersion`,`personsVersion`,`departmentNums`,`personNums`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight placeholders: seven SET values followed by the id for WHERE.
    return "UPDATE `ContactsVerionsTable` SET `id`=?,`userId`=?,`serviceUrl`=?,`allVersion`=?,`personsVersion`=?,`departmentNums`=?,`personNums`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by id alone, matching the one value bound in bindToDeleteStatement.
    return "DELETE FROM `ContactsVerionsTable` WHERE `id`=?";
  }
}
