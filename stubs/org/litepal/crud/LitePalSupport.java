package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalStore;

/**
 * Stand-in for LitePal's LitePalSupport, the base class of stored entities: {@link #save()}
 * inserts the object as a row of its class's table, or updates that row once it has been saved.
 */
public class LitePalSupport {

    /** Row id; 0 until saved or loaded (set by LitePalStore.assignId). */
    private transient long baseObjId;

    /** Inserts (first time) or updates the row; returns false when the write failed. */
    public boolean save() {
        // Only IllegalAccessException gives false here, and an SQLite error or a missing
        // initialize call throws, unlike LitePal's save(), which returns false on any exception.
        try {
            SQLiteDatabase db = LitePalStore.db(getClass());
            String table = LitePalStore.tableName(getClass());
            ContentValues values = LitePalStore.toValues(this);
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id < 0) {
                return false;
            }
            LitePalStore.assignId(this, id);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
