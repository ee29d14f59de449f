/*
 * Maps TimeBean objects to rows of the TIME_BEAN SQLite table for greenDAO's AbstractDao, which
 * runs the generic insert, query, update and delete work and calls back into the hooks here.
 * Column position is the shared contract. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal)
 * must all agree, so adding or reordering a column means changing all four together. A null id is
 * left for SQLite to assign, and the new id is written back after insert.
 */
package com.zenmeza.ycworkcounter.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TIME_BEAN".
*/
public class TimeBeanDao extends AbstractDao<TimeBean, Long> {

    public static final String TABLENAME = "TIME_BEAN";

    /**
     * Properties of entity TimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal used as the cursor offset, "_id" is the column name,
         * and true marks it as the primary key that matches the DAO's Long key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TIME is declared UNIQUE in createTable, so two beans with the same time string cannot
         * both be stored, and a replace-style insert removes the older row.
         */
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Hour = new Property(2, int.class, "hour", false, "HOUR");
        public final static Property Min = new Property(3, int.class, "min", false, "MIN");
        public final static Property Second = new Property(4, int.class, "second", false, "SECOND");
    }


    public TimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT UNIQUE ," + // 1: time
                "\"HOUR\" INTEGER NOT NULL ," + // 2: hour
                "\"MIN\" INTEGER NOT NULL ," + // 3: min
                "\"SECOND\" INTEGER NOT NULL );"); // 4: second
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeBean entity) {
        // The statement is reused across entities, so clearing first makes a null id or time bind
        // as NULL instead of keeping a value left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound (NULL), so the AUTOINCREMENT primary key gets a fresh value on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        // Hour, min and second are primitive ints and their columns are NOT NULL, so they are
        // bound on every call.
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getSecond());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeBean entity) {
        // Performs the same binding as the DatabaseStatement overload, for the raw Android
        // statement type, and the two must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getSecond());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the same reader also
        // works when other columns come first; index 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimeBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, and the isNull checks keep a nullable id
        // or time as null rather than turning it into 0 or some default.
        TimeBean entity = new TimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.getInt(offset + 2), // hour
            cursor.getInt(offset + 3), // min
            cursor.getInt(offset + 4) // second
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeBean entity, int offset) {
        // Fills an existing instance instead of creating a new one, so an entity can be refreshed
        // in place from a row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHour(cursor.getInt(offset + 2));
        entity.setMin(cursor.getInt(offset + 3));
        entity.setSecond(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TimeBean entity, long rowId) {
        // Copies the SQLite row id into the entity, so a bean inserted with a null id carries its
        // generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TimeBean entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimeBean entity) {
        // A bean with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements against existing rows of this
        // table.
        return true;
    }
    
}
