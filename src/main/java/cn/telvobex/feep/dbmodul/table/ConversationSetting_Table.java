/*
 * Persists ConversationSetting objects in the SQLite table of the same name through DBFlow's
 * ModelAdapter, pairing each model field with a column Property used to build typed queries. The
 * binding methods fill the positional ? slots of the SQL strings returned further down, so the
 * order of bind calls must follow the column order in those strings. The id column is
 * auto-incremented: the plain insert query leaves it out so SQLite picks the value, and the saver
 * created at the end copies the new row id back onto the model through updateAutoIncrement. Reads
 * go the other way, with loadFromCursor filling an object obtained from newInstance.
 */
package cn.telvobex.feep.dbmodul.table;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class ConversationSetting_Table extends ModelAdapter<ConversationSetting> {

    /**
     * Primary Key
     */
    public static final Property<Long> id = new Property<Long>(ConversationSetting.class, "id");

    public static final Property<String> convId = new Property<String>(ConversationSetting.class, "convId");

    public static final Property<String> conversation = new Property<String>(ConversationSetting.class, "conversation");

    public static final Property<Integer> silence = new Property<Integer>(ConversationSetting.class, "silence");

    /**
     * Same order as the columns in the creation query, so code that selects every column gets them
     * in this order.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, convId, conversation, silence};

    public ConversationSetting_Table(DatabaseDefinition database) {
        super(database);
    }

    @Override
    public Class<ConversationSetting> getModelClass() {
        return ConversationSetting.class;
    }

    @Override
    public String getTableName() {
        return "`ConversationSetting`";
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Together with getAutoIncrementingColumnName, this tells the saver which column and which
     * model field hold the generated key.
     */
    @Override
    public Number getAutoIncrementingId(@NonNull ConversationSetting model) {
        return model.id;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "silence" and "`silence`" both reach the
        // silence case; any other name, including a column of another table, ends in the
        // exception.
        columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`convId`": {
                return convId;
            }
            case "`conversation`": {
                return conversation;
            }
            case "`silence`": {
                return silence;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ConversationSetting`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `convId` TEXT, `conversation` TEXT, `silence` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull ConversationSetting model, int start) {
        // Slots are offset by start: with start 0 these fill ?1 to ?3 of the insert query that has
        // no id, while bindToStatement passes 1 so they land on ?2 to ?4 after the id.
        statement.bindStringOrNull(1 + start, model.convId);
        statement.bindStringOrNull(2 + start, model.conversation);
        statement.bindLong(3 + start, model.silence);
    }

    @Override
    public final void bindToContentValues(@NonNull ContentValues contentValues, @NonNull ConversationSetting model) {
        // Unlike bindToInsertValues, this set also carries id, for writes that must keep the
        // existing key.
        contentValues.put("`id`", model.id);

        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, @NonNull ConversationSetting model) {
        contentValues.put("`convId`", model.convId);
        contentValues.put("`conversation`", model.conversation);
        contentValues.put("`silence`", model.silence);
    }

    @Override
    public final void bindToStatement(@NonNull DatabaseStatement statement, @NonNull ConversationSetting model) {
        // Fills ?1 of the compiled insert query, which lists id as its first column.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, @NonNull ConversationSetting model) {
        // Five slots: ?1 to ?4 are the SET values and ?5 is the WHERE key, all taken from the same
        // model, so the row is found by its current id and that id is written back unchanged.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.convId);
        statement.bindStringOrNull(3, model.conversation);
        statement.bindLong(4, model.silence);
        statement.bindLong(5, model.id);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, @NonNull ConversationSetting model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void updateAutoIncrement(@NonNull ConversationSetting model, @NonNull Number id) {
        // Receives the row id SQLite assigned after an insert; longValue keeps the full 64-bit
        // value.
        model.id = id.longValue();
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull ConversationSetting model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final ConversationSetting newInstance() {
        return new ConversationSetting();
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull ConversationSetting model) {
        // Columns are read by name, so the cursor's column order does not matter; FlowCursor's
        // OrDefault getters return the type's default, such as 0 or null, when a column is null or
        // absent.
        model.id = cursor.getLongOrDefault("id");
        model.convId = cursor.getStringOrDefault("convId");
        model.conversation = cursor.getStringOrDefault("conversation");
        model.silence = cursor.getIntOrDefault("silence");
    }

    @Override
    public final boolean exists(@NonNull ConversationSetting model, @NonNull DatabaseWrapper wrapper) {
        // An id of 0 or less means the model has no row yet, so the result is false without a
        // query; for example a new object with id 0 is reported as absent and gets inserted rather
        // than updated.
        return model.id > 0 && SQLite.selectCountOf()
                .from(ConversationSetting.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id so a model can be written with an explicit key; the insert query below
        // leaves it out.
        return "INSERT INTO `ConversationSetting`(`id`,`convId`,`conversation`,`silence`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ConversationSetting` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Three slots, filled by bindToInsertStatement when start is 0.
        return "INSERT INTO `ConversationSetting`(`convId`,`conversation`,`silence`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ConversationSetting` SET `id`=?,`convId`=?,`conversation`=?,`silence`=? WHERE `id`=?";
    }

    @Override
    public final ModelSaver<ConversationSetting> createSingleModelSaver() {
        // Inserts done through this saver hand the new row id to updateAutoIncrement, so the model
        // knows its key afterwards.
        return new AutoIncrementModelSaver<>();
    }

}
