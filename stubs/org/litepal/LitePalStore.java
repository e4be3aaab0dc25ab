package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

/**
 * Part of the LitePal stand-in (no counterpart in the library's API): the table mapping. Each
 * entity class gets one table (named after the class) whose columns are its non-static,
 * non-transient fields of simple types plus an auto "id"; the table is created on first use.
 * A field named "id" of type int/long in the entity mirrors the id column.
 */
public final class LitePalStore {

    private static final String DB_NAME = "litepal.db";
    private static SQLiteOpenHelper sHelper;
    /** The context sHelper was opened with; a new initialize() context reopens the database. */
    private static Context sHelperContext;
    private static final Set<String> sTables = new HashSet<>();

    private LitePalStore() {
    }

    /** The args after the clause in a conditions array, or null. */
    public static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The writable database, with the table of the class created if it is not there yet. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (sHelper == null || sHelperContext != context) {
            sHelperContext = context;
            sTables.clear();
            sHelper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        String table = tableName(modelClass);
        if (!sTables.contains(table)) {
            // The table is built once from the fields present at that time, and later fields never
            // get a column, unlike LitePal, which adds columns when the version in litepal.xml
            // goes up.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                if (!f.getName().equals("id")) {
                    sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
            sTables.add(table);
        }
        return db;
    }

    /** Persisted fields of the class and its superclasses below LitePalSupport. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && sqlType(f.getType()) != null) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** SQLite column type of a simple Java type, null for types that are not stored. */
    public static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        // short, char and Date fields get no column in this stub, while LitePal stores them.
        return null;
    }

    /** Field values of the object as column values (the id column left out). */
    public static ContentValues toValues(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            String name = f.getName();
            Object v = f.get(model);
            if (name.equals("id")) {
                continue;
            } else if (v == null) {
                values.putNull(name);
            } else if (v instanceof String) {
                values.put(name, (String) v);
            } else if (v instanceof Boolean) {
                values.put(name, (Boolean) v ? 1 : 0);
            } else if (v instanceof Integer || v instanceof Long) {
                values.put(name, ((Number) v).longValue());
            } else {
                values.put(name, ((Number) v).doubleValue());
            }
        }
        return values;
    }

    /** Builds an object of the class from the cursor's current row. */
    public static <T> T fromCursor(Class<T> modelClass, Cursor cursor) throws Exception {
        java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
        ctor.setAccessible(true);
        T model = ctor.newInstance();
        for (Field f : columns(modelClass)) {
            int i = cursor.getColumnIndex(f.getName());
            if (i < 0 || cursor.isNull(i)) {
                continue;
            }
            Class<?> t = f.getType();
            if (t == String.class) {
                f.set(model, cursor.getString(i));
            } else if (t == int.class || t == Integer.class) {
                f.set(model, cursor.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(model, cursor.getLong(i));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(model, cursor.getInt(i) != 0);
            } else if (t == double.class || t == Double.class) {
                f.set(model, cursor.getDouble(i));
            } else {
                f.set(model, cursor.getFloat(i));
            }
        }
        assignId(model, cursor.getLong(cursor.getColumnIndex("id")));
        return model;
    }

    /** Sets the saved row's id on the object: its base id and its own "id" field if it has one. */
    public static void assignId(Object model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
            for (Field f : columns(model.getClass())) {
                if (f.getName().equals("id")) {
                    if (f.getType() == int.class || f.getType() == Integer.class) {
                        f.set(model, (int) id);
                    } else if (f.getType() == long.class || f.getType() == Long.class) {
                        f.set(model, id);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
