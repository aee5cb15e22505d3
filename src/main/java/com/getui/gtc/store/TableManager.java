/*
 * Opens the shared database once and exposes its tables. The private constructor registers
 * GtcDatabase with EventTable, RecordTable and SecondaryTable through DbManager.init, then fetches
 * each table instance. Holder creates the single TableManager when it is first initialized.
 */
package com.getui.gtc.store;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.db.DbManager;
import com.getui.gtc.i.log.GtcLog;

public final class TableManager {

    public RecordTable recordTable;

    private SecondaryTable secondaryTable;
    public EventTable eventTable;

    private TableManager() {
        try {
            // init must run before getTable, since the tables are looked up under GtcDatabase. Any
            // throwable is logged, and tables not yet fetched stay null for callers of recordTable
            // or eventTable.
            DbManager.init(GtcProvider.context(), GtcDatabase.class, EventTable.class, RecordTable.class, SecondaryTable.class);

            recordTable = DbManager.getTable(GtcDatabase.class, RecordTable.class);
            secondaryTable = DbManager.getTable(GtcDatabase.class, SecondaryTable.class);
            eventTable = DbManager.getTable(GtcDatabase.class, EventTable.class);
        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    public static final class Holder {

        private static TableManager instance = new TableManager();

        public static TableManager getInstance() {
            return instance;
        }
    }
}
