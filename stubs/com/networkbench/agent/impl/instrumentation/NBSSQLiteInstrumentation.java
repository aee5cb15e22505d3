// Stand-in for the Tingyun APM agent's SQLite wrapper, put in by its build plugin: runs the statement, times nothing.
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public final class NBSSQLiteInstrumentation {
    private NBSSQLiteInstrumentation() {}

    public static void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }
}
