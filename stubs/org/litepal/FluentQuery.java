package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's FluentQuery: a chained query (where / order / limit) run by
 * {@link #find(Class)} against the class's table, with the values bound as "?" args.
 */
public class FluentQuery {

    private String mWhere;
    private String[] mArgs;
    private String mOrder;
    private String mLimit;

    /** conditions[0] is the WHERE clause, the rest are the values for its "?" marks. */
    public FluentQuery where(String... conditions) {
        mWhere = conditions != null && conditions.length > 0 ? conditions[0] : null;
        mArgs = LitePalStore.args(conditions);
        return this;
    }

    /** ORDER BY text, e.g. "id desc". */
    public FluentQuery order(String column) {
        mOrder = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    /** Runs the query and builds one object per row. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        Cursor cursor = LitePalStore.db(modelClass).query(LitePalStore.tableName(modelClass), null,
                mWhere, mArgs, null, null, mOrder, mLimit);
        try {
            while (cursor.moveToNext()) {
                result.add(LitePalStore.fromCursor(modelClass, cursor));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return result;
    }
}
