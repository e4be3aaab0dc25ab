package org.litepal;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the LitePal ORM's entry point: a small store over Android's SQLite (see
 * {@link LitePalStore} for the table mapping).
 */
public class LitePal {

    /** Remembers the application context; the database is opened on first use. */
    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    /** Starts a query: conditions[0] is the WHERE clause with "?" marks, the rest are its args. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** The first stored row of the class (lowest id), or null when there is none. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = new FluentQuery().order("id asc").limit(1).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Deletes the rows matching the conditions (all rows when none are given); returns the count. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return LitePalStore.db(modelClass).delete(LitePalStore.tableName(modelClass), clause,
                LitePalStore.args(conditions));
    }
}
