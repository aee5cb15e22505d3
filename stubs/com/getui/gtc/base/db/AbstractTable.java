// Stand-in for the Getui GTC SDK's AbstractTable (com.getui.gtc.base.db), which no registry serves: one
// table of a database that DbManager opened; the table says its name, its CREATE statement and how it
// loads its rows into memory.
package com.getui.gtc.base.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class AbstractTable {
    private SQLiteOpenHelper helper;

    final void attach(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public abstract String createSql();

    public abstract String getTableName();

    /** Reads the table's rows into the fields that cache them. */
    public abstract void initCache();

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Inserts the row or replaces the one with the same key: its row id, -1 on failure. */
    public long replace(String nullColumnHack, ContentValues values) {
        try {
            return getWritableDatabase().replace(getTableName(), nullColumnHack, values);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public Cursor query(String[] columns, String selection, String[] selectionArgs) {
        return getReadableDatabase().query(getTableName(), columns, selection, selectionArgs, null, null, null);
    }
}
