// Stand-in for the Getui GTC SDK's DbManager (com.getui.gtc.base.db), which no registry serves: opens
// one SQLite database per database class (file named after it) with the given tables, creates each
// table from its createSql, and loads each table's cache once.
package com.getui.gtc.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DbManager {
    private static final int VERSION = 1;
    private static final Map<Class<?>, Map<Class<?>, AbstractTable>> DATABASES = new ConcurrentHashMap<>();

    private DbManager() {
    }

    @SafeVarargs
    public static synchronized void init(Context context, Class<?> database, Class<? extends AbstractTable>... tableClasses)
            throws ReflectiveOperationException {
        if (DATABASES.containsKey(database)) {
            return;
        }
        final Map<Class<?>, AbstractTable> tables = new LinkedHashMap<>();
        for (Class<? extends AbstractTable> tableClass : tableClasses) {
            tables.put(tableClass, tableClass.getDeclaredConstructor().newInstance());
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, database.getSimpleName() + ".db", null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (AbstractTable table : tables.values()) {
                    db.execSQL(table.createSql());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        for (AbstractTable table : tables.values()) {
            table.attach(helper);
            table.initCache();
        }
        DATABASES.put(database, tables);
    }

    /** The table of an opened database, or null when init did not open it. */
    public static <T extends AbstractTable> T getTable(Class<?> database, Class<T> tableClass) {
        Map<Class<?>, AbstractTable> tables = DATABASES.get(database);
        return tables == null ? null : tableClass.cast(tables.get(tableClass));
    }
}
