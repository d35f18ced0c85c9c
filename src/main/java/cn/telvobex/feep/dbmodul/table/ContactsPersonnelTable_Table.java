/*
 * Maps ContactsPersonnelTable objects to a two-column table whose primary key is the pair (id,
 * type), and carries each write on to the AddressBookTable list that the model's getFollows()
 * returns. Each save, insert, update and delete first runs the parent operation through the base
 * ModelAdapter. When getFollows() is non-null, it then applies the same operation to that list
 * through the AddressBookTable adapter from FlowManager, and it returns only the parent's result.
 * The overloads that take a DatabaseWrapper pass it on to the children so both run on the same
 * connection. Both delete overloads also clear the model's personnels field.
 */
package cn.telvobex.feep.dbmodul.table;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public final class ContactsPersonnelTable_Table extends ModelAdapter<ContactsPersonnelTable> {
  /**
   * Together with type, this column forms the composite key used by exists, update and delete.
   */
  public static final Property<Long> id = new Property<Long>(ContactsPersonnelTable.class, "id");

  public static final Property<String> type = new Property<String>(ContactsPersonnelTable.class, "type");

  /**
   * Only id and type are columns; the related AddressBookTable list is not stored in this table.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,type};

  public ContactsPersonnelTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactsPersonnelTable> getModelClass() {
    return ContactsPersonnelTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ContactsPersonnelTable`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(
      String columnName) {
    // A bare or backtick-quoted name is matched against the two quoted column names; anything else
    // throws.
    String columnNameTemp = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameTemp) {
      case "`id`":
        return id;
        case "`type`":
        return type;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getCreationQuery() {
    // The key spans both columns, so the same id may appear once for each distinct type.
    return "CREATE TABLE IF NOT EXISTS `ContactsPersonnelTable`(`id` INTEGER, `type` TEXT, PRIMARY KEY(`id`, `type`))";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ContactsPersonnelTable model, int start) {
    // id is bound as an integer and type as text or NULL, at placeholders start+1 and start+2.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.type);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsPersonnelTable model) {

    // Keys are the quoted column names used throughout the SQL strings.
    values.put("`id`", model.id);

    values.put("`type`", model.type);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactsPersonnelTable model) {
    // Both key parts are needed to match the WHERE id=? AND type=? of the delete query.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.type);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactsPersonnelTable model) {
    // Placeholders 1 and 2 are the SET values and 3 and 4 the WHERE key, all taken from the
    // model's current fields, so the row matched is the one with the model's present id and type.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.type);
    statement.bindLong(3, model.id);
    statement.bindStringOrNull(4, model.type);
  }

  @Override
  public final boolean save(ContactsPersonnelTable model) {
    // The parent row is saved first, and the flag returned describes only that row, not the
    // cascaded children.
    boolean result = super.save(model);
    // A null list skips the cascade entirely; an empty list is still handed to saveAll.
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      // The child adapter is fetched from FlowManager on each call rather than held in a field.
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.saveAll(adapters__personnels);
    }
    return result;
  }

  @Override
  public final boolean save(ContactsPersonnelTable model, DatabaseWrapper wrapper) {
    // Same cascade as save(model), but the wrapper is passed to saveAll so parent and children
    // share one connection.
    boolean result = super.save(model, wrapper);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.saveAll(adapters__personnels, wrapper);
    }
    return result;
  }

  @Override
  public final boolean delete(ContactsPersonnelTable model) {
    // The parent row is removed before the children, and the returned flag reflects only the
    // parent delete.
    boolean result = super.delete(model);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.deleteAll(adapters__personnels);
    }
    // Cleared after the children are deleted, so the model no longer holds the removed list.
    model.personnels = null;
    return result;
  }

  @Override
  public final boolean delete(ContactsPersonnelTable model, DatabaseWrapper wrapper) {
    // Wrapper form of delete: children are removed on the same connection, then the field is
    // cleared.
    boolean result = super.delete(model, wrapper);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.deleteAll(adapters__personnels, wrapper);
    }
    model.personnels = null;
    return result;
  }

  @Override
  public final long insert(ContactsPersonnelTable model) {
    // The value returned is the parent insert's result; child inserts run afterwards and do not
    // change it.
    long result = super.insert(model);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.insertAll(adapters__personnels);
    }
    return result;
  }

  @Override
  public final long insert(ContactsPersonnelTable model, DatabaseWrapper wrapper) {
    // Children are inserted through insertAll with the same wrapper as the parent.
    long result = super.insert(model, wrapper);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.insertAll(adapters__personnels, wrapper);
    }
    return result;
  }

  @Override
  public final boolean update(ContactsPersonnelTable model) {
    // The parent update runs first, then updateAll on the non-null child list; only the parent's
    // flag is returned.
    boolean result = super.update(model);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.updateAll(adapters__personnels);
    }
    return result;
  }

  @Override
  public final boolean update(ContactsPersonnelTable model, DatabaseWrapper wrapper) {
    // Wrapper form of update, sharing the connection with the child updateAll.
    boolean result = super.update(model, wrapper);
    if (model.getFollows() != null) {
      List<AddressBookTable> adapters__personnels = model.getFollows();
      com.raizlabs.android.dbflow.structure.ModelAdapter<cn.telvobex.feep.dbmodul.table.AddressBookTable> adapter__personnels = FlowManager.getModelAdapter(cn.telvobex.feep.dbmodul.table.AddressBookTable.class);
      adapter__personnels.updateAll(adapters__personnels, wrapper);
    }
    return result;
  }

  @Override
  public final boolean exists(ContactsPersonnelTable model, DatabaseWrapper wrapper) {
    // The count query uses both key columns, so a row with the same id but another type does not
    // count as present.
    return SQLite.selectCountOf()
    .from(ContactsPersonnelTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactsPersonnelTable model) {
    // Both key parts are joined with AND; for id 7 and type "a" the clause is id = 7 AND type =
    // 'a'.
    OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        clause.and(type.eq(model.type));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactsPersonnelTable model) {
        // Columns are read by name; a missing or NULL column yields the cursor's default.
        model.id = cursor.getLongOrDefault("id");
        model.type = cursor.getStringOrDefault("type");
    // Called only after id and type are set; its return value is discarded, so only its effect on
    // the model matters.
    model.getFollows();
  }

  @Override
  public final ContactsPersonnelTable newInstance() {
    return new ContactsPersonnelTable();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ContactsPersonnelTable`(`id`,`type`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The WHERE needs both key parts, matching placeholders 3 and 4 of bindToUpdateStatement.
    return "UPDATE `ContactsPersonnelTable` SET `id`=?,`type`=? WHERE `id`=? AND `type`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ContactsPersonnelTable` WHERE `id`=? AND `type`=?";
  }
}
