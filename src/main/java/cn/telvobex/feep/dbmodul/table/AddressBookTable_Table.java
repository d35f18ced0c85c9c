/*
 * Maps AddressBookTable models to the SQLite table `AddressBookTable` and back for the DBFlow
 * library. Static Property constants name the 23 columns for queries, and getProperty resolves
 * column names to them. The bind methods write model fields into ContentValues or statement slots
 * in one fixed column order, and loadFromCursor reads them back. Two referenced models are
 * flattened into foreign-key columns: one DepartmentTable key (deptId) and a two-part
 * ContactsPersonnelTable key (id, type). The id column auto-increments, so inserts leave it out
 * and updateAutoIncrement writes the database-assigned value back into the model.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AddressBookTable_Table extends ModelAdapter<AddressBookTable> {
  public static final Property<Long> id = new Property<Long>(AddressBookTable.class, "id");

  public static final Property<String> userID = new Property<String>(AddressBookTable.class, "userID");

  public static final Property<String> name = new Property<String>(AddressBookTable.class, "name");

  public static final Property<String> departmentName = new Property<String>(AddressBookTable.class, "departmentName");

  public static final Property<String> imageHref = new Property<String>(AddressBookTable.class, "imageHref");

  public static final Property<String> position = new Property<String>(AddressBookTable.class, "position");

  public static final Property<String> tel = new Property<String>(AddressBookTable.class, "tel");

  public static final Property<String> phone = new Property<String>(AddressBookTable.class, "phone");

  public static final Property<String> email = new Property<String>(AddressBookTable.class, "email");

  public static final Property<String> charType = new Property<String>(AddressBookTable.class, "charType");

  public static final Property<String> py = new Property<String>(AddressBookTable.class, "py");

  public static final Property<String> deptPY = new Property<String>(AddressBookTable.class, "deptPY");

  public static final Property<Boolean> IsChar = new Property<Boolean>(AddressBookTable.class, "IsChar");

  public static final Property<String> address = new Property<String>(AddressBookTable.class, "address");

  public static final Property<String> phone1 = new Property<String>(AddressBookTable.class, "phone1");

  public static final Property<String> phone2 = new Property<String>(AddressBookTable.class, "phone2");

  public static final Property<String> pinyin = new Property<String>(AddressBookTable.class, "pinyin");

  public static final Property<String> sex = new Property<String>(AddressBookTable.class, "sex");

  public static final Property<String> brithday = new Property<String>(AddressBookTable.class, "brithday");

  public static final Property<String> imid = new Property<String>(AddressBookTable.class, "imid");

  public static final Property<String> queenForeignKeyContainer_deptId = new Property<String>(AddressBookTable.class, "queenForeignKeyContainer_deptId");

  public static final Property<Long> queenForeignKeyContactsTable_id = new Property<Long>(AddressBookTable.class, "queenForeignKeyContactsTable_id");

  public static final Property<String> queenForeignKeyContactsTable_type = new Property<String>(AddressBookTable.class, "queenForeignKeyContactsTable_type");

  /**
   * Same order as the columns in getCreationQuery and the statement binding indexes; 23 entries,
   * id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,userID,name,departmentName,imageHref,position,tel,phone,email,charType,py,deptPY,IsChar,address,phone1,phone2,pinyin,sex,brithday,imid,queenForeignKeyContainer_deptId,queenForeignKeyContactsTable_id,queenForeignKeyContactsTable_type};

  public AddressBookTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AddressBookTable> getModelClass() {
    return AddressBookTable.class;
  }

  @Override
  public final String getTableName() {
    return "`AddressBookTable`";
  }

  @Override
  public final AddressBookTable newInstance() {
    return new AddressBookTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both name and `name` match the backtick-quoted cases below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`userID`": {
        return userID;
      }
      case "`name`": {
        return name;
      }
      case "`departmentName`": {
        return departmentName;
      }
      case "`imageHref`": {
        return imageHref;
      }
      case "`position`": {
        return position;
      }
      case "`tel`": {
        return tel;
      }
      case "`phone`": {
        return phone;
      }
      case "`email`": {
        return email;
      }
      case "`charType`": {
        return charType;
      }
      case "`py`": {
        return py;
      }
      case "`deptPY`": {
        return deptPY;
      }
      case "`IsChar`": {
        return IsChar;
      }
      case "`address`": {
        return address;
      }
      case "`phone1`": {
        return phone1;
      }
      case "`phone2`": {
        return phone2;
      }
      case "`pinyin`": {
        return pinyin;
      }
      case "`sex`": {
        return sex;
      }
      case "`brithday`": {
        return brithday;
      }
      case "`imid`": {
        return imid;
      }
      case "`queenForeignKeyContainer_deptId`": {
        return queenForeignKeyContainer_deptId;
      }
      case "`queenForeignKeyContactsTable_id`": {
        return queenForeignKeyContactsTable_id;
      }
      case "`queenForeignKeyContactsTable_type`": {
        return queenForeignKeyContactsTable_type;
      }
      // Any name that is not one of this table's 23 columns ends here, including a column from
      // another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(AddressBookTable model) {
    return model.id;
  }

  @Override
  public final void bindToContentValues(ContentValues values, AddressBookTable model) {
    values.put("`id`", model.id);

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AddressBookTable model) {
    values.put("`userID`", model.userID);

    values.put("`name`", model.name);

    values.put("`departmentName`", model.departmentName);

    values.put("`imageHref`", model.imageHref);

    values.put("`position`", model.position);

    values.put("`tel`", model.tel);

    values.put("`phone`", model.phone);

    values.put("`email`", model.email);

    values.put("`charType`", model.charType);

    values.put("`py`", model.py);

    values.put("`deptPY`", model.deptPY);

    // The boolean is stored as INTEGER 1 or 0, matching the `IsChar` INTEGER column;
    // loadFromCursor turns it back into a boolean.
    values.put("`IsChar`", model.IsChar ? 1 : 0);

    values.put("`address`", model.address);

    values.put("`phone1`", model.phone1);

    values.put("`phone2`", model.phone2);

    values.put("`pinyin`", model.pinyin);

    values.put("`sex`", model.sex);

    values.put("`brithday`", model.brithday);

    values.put("`imid`", model.imid);

    // Only the referenced department's deptId is stored; a missing department becomes SQL NULL
    // instead of failing.
    DepartmentTable queenForeignKeyContainer = model.queenForeignKeyContainer;
    if (queenForeignKeyContainer != null) {
      values.put("`queenForeignKeyContainer_deptId`", queenForeignKeyContainer.deptId);
    } else {
      values.putNull("`queenForeignKeyContainer_deptId`");
    }

    ContactsPersonnelTable queenForeignKeyContactsTable = model.queenForeignKeyContactsTable;
    // Both parts of the composite key come from the same referenced row, and a null reference
    // nulls both columns, so they are always set or cleared together.
    if (queenForeignKeyContactsTable != null) {
      values.put("`queenForeignKeyContactsTable_id`", queenForeignKeyContactsTable.id);

      values.put("`queenForeignKeyContactsTable_type`", model.queenForeignKeyContactsTable.type);

    } else {
      values.putNull("`queenForeignKeyContactsTable_id`");
      values.putNull("`queenForeignKeyContactsTable_type`");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AddressBookTable model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AddressBookTable model, int start) {
    statement.bindStringOrNull(1 + start, model.userID);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindStringOrNull(3 + start, model.departmentName);
    statement.bindStringOrNull(4 + start, model.imageHref);
    statement.bindStringOrNull(5 + start, model.position);
    statement.bindStringOrNull(6 + start, model.tel);
    statement.bindStringOrNull(7 + start, model.phone);
    statement.bindStringOrNull(8 + start, model.email);
    statement.bindStringOrNull(9 + start, model.charType);
    statement.bindStringOrNull(10 + start, model.py);
    statement.bindStringOrNull(11 + start, model.deptPY);
    statement.bindLong(12 + start, model.IsChar ? 1L : 0L);
    statement.bindStringOrNull(13 + start, model.address);
    statement.bindStringOrNull(14 + start, model.phone1);
    statement.bindStringOrNull(15 + start, model.phone2);
    statement.bindStringOrNull(16 + start, model.pinyin);
    statement.bindStringOrNull(17 + start, model.sex);
    statement.bindStringOrNull(18 + start, model.brithday);
    statement.bindStringOrNull(19 + start, model.imid);
    DepartmentTable queenForeignKeyContainer = model.queenForeignKeyContainer;
    if (queenForeignKeyContainer != null) {
      statement.bindStringOrNull(20 + start, queenForeignKeyContainer.deptId);
    } else {
      statement.bindNull(20 + start);
    }
    ContactsPersonnelTable queenForeignKeyContactsTable = model.queenForeignKeyContactsTable;
    if (queenForeignKeyContactsTable != null) {
      statement.bindLong(21 + start, queenForeignKeyContactsTable.id);
      statement.bindStringOrNull(22 + start, model.queenForeignKeyContactsTable.type);
    } else {
      statement.bindNull(21 + start);
      statement.bindNull(22 + start);
    }
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AddressBookTable model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userID);
    statement.bindStringOrNull(3, model.name);
    statement.bindStringOrNull(4, model.departmentName);
    statement.bindStringOrNull(5, model.imageHref);
    statement.bindStringOrNull(6, model.position);
    statement.bindStringOrNull(7, model.tel);
    statement.bindStringOrNull(8, model.phone);
    statement.bindStringOrNull(9, model.email);
    statement.bindStringOrNull(10, model.charType);
    statement.bindStringOrNull(11, model.py);
    statement.bindStringOrNull(12, model.deptPY);
    statement.bindLong(13, model.IsChar ? 1L : 0L);
    statement.bindStringOrNull(14, model.address);
    statement.bindStringOrNull(15, model.phone1);
    statement.bindStringOrNull(16, model.phone2);
    statement.bindStringOrNull(17, model.pinyin);
    statement.bindStringOrNull(18, model.sex);
    statement.bindStringOrNull(19, model.brithday);
    statement.bindStringOrNull(20, model.imid);
    DepartmentTable queenForeignKeyContainer = model.queenForeignKeyContainer;
    if (queenForeignKeyContainer != null) {
      statement.bindStringOrNull(21, queenForeignKeyContainer.deptId);
    } else {
      statement.bindNull(21);
    }
    ContactsPersonnelTable queenForeignKeyContactsTable = model.queenForeignKeyContactsTable;
    if (queenForeignKeyContactsTable != null) {
      statement.bindLong(22, queenForeignKeyContactsTable.id);
      statement.bindStringOrNull(23, model.queenForeignKeyContactsTable.type);
    } else {
      statement.bindNull(22);
      statement.bindNull(23);
    }
    statement.bindLong(24, model.id);
  }

  @Override
  public final boolean exists(AddressBookTable model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative is treated as unsaved without touching the database;
    // otherwise a COUNT query keyed on id decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(AddressBookTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AddressBookTable model) {
    // The primary key is only id, so matching a row needs no other column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The table name from FlowManager is put into each REFERENCES clause at call time. The
    // contacts key is composite, so both (id, type) must match a ContactsPersonnelTable row.
    return "CREATE TABLE IF NOT EXISTS `AddressBookTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userID` TEXT, `name` TEXT, `departmentName` TEXT, `imageHref` TEXT, `position` TEXT, `tel` TEXT, `phone` TEXT, `email` TEXT, `charType` TEXT, `py` TEXT, `deptPY` TEXT, `IsChar` INTEGER, `address` TEXT, `phone1` TEXT, `phone2` TEXT, `pinyin` TEXT, `sex` TEXT, `brithday` TEXT, `imid` TEXT, `queenForeignKeyContainer_deptId` TEXT, `queenForeignKeyContactsTable_id` INTEGER ,`queenForeignKeyContactsTable_type` TEXT, FOREIGN KEY(`queenForeignKeyContainer_deptId`) REFERENCES " + FlowManager.getTableName(DepartmentTable.class) + "(`deptId`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`queenForeignKeyContactsTable_id`, `queenForeignKeyContactsTable_type`) REFERENCES " + FlowManager.getTableName(ContactsPersonnelTable.class) + "(`id`, `type`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void updateAutoIncrement(AddressBookTable model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AddressBookTable model) {
    // The ...OrDefault getters tolerate a missing or NULL column by returning the type's default
    // instead of throwing.
    model.id = cursor.getLongOrDefault("id");
    model.userID = cursor.getStringOrDefault("userID");
    model.name = cursor.getStringOrDefault("name");
    model.departmentName = cursor.getStringOrDefault("departmentName");
    model.imageHref = cursor.getStringOrDefault("imageHref");
    model.position = cursor.getStringOrDefault("position");
    model.tel = cursor.getStringOrDefault("tel");
    model.phone = cursor.getStringOrDefault("phone");
    model.email = cursor.getStringOrDefault("email");
    model.charType = cursor.getStringOrDefault("charType");
    model.py = cursor.getStringOrDefault("py");
    model.deptPY = cursor.getStringOrDefault("deptPY");
    int index_IsChar = cursor.getColumnIndex("IsChar");
    // A column absent from the cursor (index -1) or holding NULL reads as false, matching the
    // primitive default.
    if (index_IsChar != -1 && !cursor.isNull(index_IsChar)) {
      model.IsChar = cursor.getBoolean(index_IsChar);
    } else {
      model.IsChar = false;
    }
    model.address = cursor.getStringOrDefault("address");
    model.phone1 = cursor.getStringOrDefault("phone1");
    model.phone2 = cursor.getStringOrDefault("phone2");
    model.pinyin = cursor.getStringOrDefault("pinyin");
    model.sex = cursor.getStringOrDefault("sex");
    model.brithday = cursor.getStringOrDefault("brithday");
    model.imid = cursor.getStringOrDefault("imid");
    int index_queenForeignKeyContainer_deptId = cursor.getColumnIndex("queenForeignKeyContainer_deptId");
    // Only the key is restored: a new DepartmentTable gets just deptId, and its other fields stay
    // at their defaults until it is loaded separately.
    if (index_queenForeignKeyContainer_deptId != -1 && !cursor.isNull(index_queenForeignKeyContainer_deptId)) {
      model.queenForeignKeyContainer = new DepartmentTable();
      model.queenForeignKeyContainer.deptId = cursor.getString(index_queenForeignKeyContainer_deptId);
    } else {
      model.queenForeignKeyContainer = null;
    }
    int index_queenForeignKeyContactsTable_id = cursor.getColumnIndex("queenForeignKeyContactsTable_id");
    int index_queenForeignKeyContactsTable_type = cursor.getColumnIndex("queenForeignKeyContactsTable_type");
    // Both key parts must be present and non-null to rebuild the contact reference; if either is
    // missing the reference is null, so a half key is never kept.
    if (index_queenForeignKeyContactsTable_id != -1 && !cursor.isNull(index_queenForeignKeyContactsTable_id) && index_queenForeignKeyContactsTable_type != -1 && !cursor.isNull(index_queenForeignKeyContactsTable_type)) {
      model.queenForeignKeyContactsTable = new ContactsPersonnelTable();
      model.queenForeignKeyContactsTable.id = cursor.getLong(index_queenForeignKeyContactsTable_id);
      model.queenForeignKeyContactsTable.type = cursor.getString(index_queenForeignKeyContactsTable_type);
    } else {
      model.queenForeignKeyContactsTable = null;
    }
  }

  @Override
  public final ModelSaver<AddressBookTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AddressBookTable>();
  }
}
