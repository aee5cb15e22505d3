/*
 * Persists per-event timing data in SQLite table "e", keyed by an int event id, with a last time,
 * a start time and a number per event. Three in-memory sparse maps mirror the rows. initCache
 * fills them from the table, and the getters read only from them. The save methods write a full
 * row and update the maps only if the write succeeded. Times are stored as text and parsed back to
 * long.
 */
package com.getui.gtc.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.getui.gtc.base.db.AbstractTable;
import com.getui.gtc.i.log.GtcLog;

public class EventTable extends AbstractTable {

    private SparseArray<Long> eventLastTime;
    private SparseArray<Long> eventStartTime;
    private SparseIntArray eventNumber;

    public EventTable() {
        eventLastTime = new SparseArray<>();
        eventStartTime = new SparseArray<>();
        eventNumber = new SparseIntArray();
    }

    /**
     * Returns 0 for an event with no cached last time, so callers cannot tell "never saved" from a
     * stored 0.
     */
    public final long getLastTime(int event) {
        Long time = eventLastTime.get(event);
        return time == null ? 0 : time;
    }

    /**
     * replace keyed on the event id rewrites the whole row, so the cached start time and number are
     * written with it.
     */
    public final void saveLastTime(int event, long newLastTime) {
        ContentValues values = new ContentValues();
        values.put(EVENT_ID, event);
        values.put(EVENT_LAST_TIME, String.valueOf(newLastTime));
        // Columns not being changed are filled from the cache; a column with nothing cached is
        // left out of the row.
        Long startTime = eventStartTime.get(event);
        if (startTime != null) values.put(EVENT_START_TIME, String.valueOf(startTime));
        // indexOfKey is checked because SparseIntArray.get returns 0 for absent keys. For example,
        // with event 3 cached with start 1000 and number 2, saveLastTime(3, 5000) writes the row
        // (3, "5000", "1000", 2).
        if (eventNumber.indexOfKey(event) >= 0) values.put(EVENT_START_NUMBER, eventNumber.get(event));

        // The cache changes only after replace returns something other than -1, so a failed write
        // leaves the maps matching the stored row.
        if (replace(null, values) != -1) {
            eventLastTime.put(event, newLastTime);
        }
    }

    /**
     * Same whole-row replace as saveLastTime, so the cached last time for this event is written
     * with it.
     */
    public final void saveStartAndNumber(int event, long startTime, int number) {
        ContentValues values = new ContentValues();
        values.put(EVENT_ID, event);
        values.put(EVENT_START_TIME, String.valueOf(startTime));
        values.put(EVENT_START_NUMBER, number);
        Long lastTime = eventLastTime.get(event);
        if (lastTime != null) values.put(EVENT_LAST_TIME, String.valueOf(lastTime));

        if (replace(null, values) != -1) {
            eventStartTime.put(event, startTime);
            eventNumber.put(event, number);
        }
    }

    public final long getStartTime(int event) {
        Long startTime = eventStartTime.get(event);
        return startTime == null ? 0 : startTime;
    }

    /**
     * SparseIntArray.get yields 0 when the event has no entry.
     */
    public final int getNumber(int event) {
        return eventNumber.get(event);
    }

    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS "
                + getTableName()
                + " ("
                + EVENT_ID
                + " INTEGER PRIMARY KEY, "
                + EVENT_LAST_TIME
                + " TEXT, "
                + EVENT_START_TIME
                + " TEXT, "
                + EVENT_START_NUMBER
                + " INTEGER)";
    }

    @Override
    public String getTableName() {
        return "e";
    }

    @Override
    public void initCache() {
        Cursor cursor = null;
        try {
            cursor = query(new String[]{EVENT_ID, EVENT_LAST_TIME, EVENT_START_TIME, EVENT_START_NUMBER}, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int event = cursor.getInt(cursor.getColumnIndex(EVENT_ID));

                    // A null or non-numeric text makes Long.parseLong throw; the catch skips just
                    // that column, so the rest of the row and later rows still load.
                    try {
                        long lastTime = Long.parseLong(cursor.getString(cursor.getColumnIndex(EVENT_LAST_TIME)));
                        eventLastTime.put(event, lastTime);
                    } catch (Exception ignore) {
                    }

                    try {
                        long startTime = Long.parseLong(cursor.getString(cursor.getColumnIndex(EVENT_START_TIME)));
                        eventStartTime.put(event, startTime);
                    } catch (Exception ignore) {
                    }

                    int number = cursor.getInt(cursor.getColumnIndex(EVENT_START_NUMBER));
                    eventNumber.put(event, number);
                }
            }
        } catch (Exception e) {
            // A failure of the query or the iteration is logged as a warning, and rows loaded
            // before it stay in the caches.
            GtcLog.warn(e);
        } finally {
            // Closing in finally releases the cursor on the error path too.
            if (cursor != null) cursor.close();
        }
    }

    private static final String EVENT_ID = "ei";
    private static final String EVENT_LAST_TIME = "elt";
    private static final String EVENT_START_TIME = "est";
    private static final String EVENT_START_NUMBER = "esn";
}
