/*
 * Saves an event time, a client id, tags and a token through the Getui table singleton. It then
 * clears the record table's in-memory fields and calls initCache, so the values read afterwards
 * can only have come from the database.
 */
package com.getui.gtc.store

import com.getui.gtc.base.GtcProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Getui store: the tables keep what was saved (the token encrypted on disk) and read it back into
 *  their caches from the database. */
@RunWith(RobolectricTestRunner::class)
class TableManagerTest {

    @Test
    fun savedRecordsAndEventsComeBackFromTheDatabase() {
        Robolectric.setupContentProvider(GtcProvider::class.java)
        val tables = TableManager.Holder.getInstance()
        val records = tables.recordTable
        tables.eventTable.saveLastTime(3, 1000L)
        records.setClientId("cid")
        records.addTags(listOf("a", "b"))
        records.removeTag("a")
        records.setEncryptedToken("token")

        // Clearing the cached fields before initCache shows that the values are refilled from
        // disk, not left over in memory.
        records.clientId = null
        records.encryptedToken = null
        records.tagSet.clear()
        records.initCache()

        assertEquals(1000L, tables.eventTable.getLastTime(3))
        assertEquals("cid", records.clientId)
        assertEquals(setOf("b"), records.tagSet)
        assertEquals("token", records.encryptedToken)
        records.readableDatabase.rawQuery("SELECT b FROM r WHERE a = ?", arrayOf("11")).use {
            it.moveToFirst()
            // The stored column, read back raw, does not equal the plain token, so the table does
            // not write the token as given.
            assertNotEquals("token", it.getString(0))
        }
    }
}
