// Stand-in for the Getui GTC SDK's SecondaryTable (com.getui.gtc.store), which no registry serves: the
// database's third table, key/value rows in table "s"; the app reads none of it, so it caches
// nothing.
package com.getui.gtc.store;

import com.getui.gtc.base.db.AbstractTable;

public class SecondaryTable extends AbstractTable {
    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS " + getTableName() + " (a TEXT PRIMARY KEY, b TEXT)";
    }

    @Override
    public String getTableName() {
        return "s";
    }

    @Override
    public void initCache() {
    }
}
