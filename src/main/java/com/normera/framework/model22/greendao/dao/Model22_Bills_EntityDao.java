/*
 * Maps Model22_Bills_Entity to the six-column bills table for greenDAO's AbstractDao. Properties
 * gives each column's index and name, createTable builds the table, the bindValues pair writes an
 * entity's fields into statement slots 1 to 6, and the readEntity pair rebuilds fields from a
 * cursor starting at an offset. All of them share one column order, so the Properties indices, the
 * CREATE statement, the bind slots and the cursor offsets must change together. The Long id is the
 * key, and insert fills it from the new row id.
 */
package com.normera.framework.model22.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.framework.model22.greendao.bean.entity.Model22_Bills_Entity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODEL22__BILLS__ENTITY", written by hand in the form greenDAO's generator gives
 * (its Gradle plugin can't run here).
 */
public class Model22_Bills_EntityDao extends AbstractDao<Model22_Bills_Entity, Long> {

    public static final String TABLENAME = "MODEL22__BILLS__ENTITY";

    /**
     * Properties of entity Model22_Bills_Entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key; cursor offsets use these indices and bind slots use index +
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AccountName = new Property(2, String.class, "accountName", false, "ACCOUNT_NAME");
        /**
         * Type is a primitive int, so unlike the other columns it is never null and is stored NOT
         * NULL.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Price = new Property(4, String.class, "price", false, "PRICE");
        public final static Property Date = new Property(5, String.class, "date", false, "DATE");
    }


    public Model22_Bills_EntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL22__BILLS__ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ACCOUNT_NAME\" TEXT," + // 2: accountName
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"PRICE\" TEXT," + // 4: price
                "\"DATE\" TEXT);"); // 5: date
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Model22_Bills_Entity entity) {
        // The statement is reused and a null field skips its bind, so without this clear the slot
        // would keep the previous entity's value instead of going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Slot 1 is bound only when an id exists; left unbound, the id is NULL and SQLite
            // picks a new one.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
        // Bound unconditionally, matching the NOT NULL TYPE column.
        stmt.bindLong(4, entity.getType());

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Model22_Bills_Entity entity) {
        // Same binding as the DatabaseStatement version above, for the platform SQLiteStatement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(3, accountName);
        }
        stmt.bindLong(4, entity.getType());

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(6, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, so it sits at offset itself; the offset lets the
        // entity be read from a joined row whose columns don't start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Model22_Bills_Entity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which is the column order; a NULL
        // column gives a null field, except type, which getInt reads directly.
        Model22_Bills_Entity entity = new Model22_Bills_Entity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountName
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Model22_Bills_Entity entity, int offset) {
        // Fills an existing object in place, so greenDAO can refresh a cached entity instead of
        // building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(Model22_Bills_Entity entity, long rowId) {
        // After an insert the generated row id becomes the entity's id, so a later update or
        // delete of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Model22_Bills_Entity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Model22_Bills_Entity entity) {
        // Having a key means the entity has an id, which readEntity and updateKeyAfterInsert set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run UPDATE statements for these entities, matched by id.
        return true;
    }

}
