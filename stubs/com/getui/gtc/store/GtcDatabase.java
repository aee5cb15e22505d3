// Stand-in for the Getui GTC SDK's GtcDatabase (com.getui.gtc.store), which no registry serves: names
// the SDK's own database for DbManager (the file is GtcDatabase.db).
package com.getui.gtc.store;

public final class GtcDatabase {
    private GtcDatabase() {
    }
}
